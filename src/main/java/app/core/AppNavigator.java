package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

import ads.loader.AppBootstrap;
import app.menu2.MenuSection;
import app.scan.AppScanActivity;
import app.scan.AppScanActivity2;
import app.scan.ENCHURCH;
import app.scan.VIOLAND;
import dallarel.LEGUAN;
import dradetro.BRIKE;
import obnetec.CATHERN;
import obnetec.FINANCES;
import obnetec.MOOLS;
import obnetec.SUBMANIA;
import ug.FIGGERY;
import wf.ABRICOT;
import wf.ApkPagerActivity;
import wf.DocumentListActivity;
import wf.PhotoPickActivity;
import wf.QUAVERED;
import wf.TYROLITE;
import wf.WHITEOUT;
import xa.GREATEN;

/**
 * Opens the app's screens. Callers use both forms: AppNavigator.instance.x(...) and the static
 * AppNavigator.x(...).
 */
public final class AppNavigator {

    public static final AppNavigator instance = new AppNavigator();

    /** The main screen (Storage and Home tabs). */
    public void openMain(Activity activity) {
        activity.startActivity(new Intent(activity, FIGGERY.class));
    }

    /** The splash, which goes on to the main screen. */
    public void openNext(Activity activity) {
        activity.startActivity(new Intent(activity, BRIKE.class));
    }

    /** The privacy policy (the setting "privacy.url"), from the splash's link. */
    public void navigate(Activity activity) {
        openUrl(activity, AppBootstrap.instance.getSetting("privacy.url"));
    }

    /** Junk clean of the sections the scan found. */
    public void navigateToResults(Activity activity, List<MenuSection> items) {
        MOOLS.Companion.replaceListData(items);
        activity.startActivity(new Intent(activity, MOOLS.class));
    }

    /** The location picker, starting at path. */
    public void openLocation(Activity activity, String path, String fileName) {
        Intent intent = new Intent(activity, TYROLITE.class);
        // The path goes in last, so it is what the screen reads should the two keys be equal.
        intent.putExtra(ConfigKeys.getFileNameKey(), fileName);
        intent.putExtra(ConfigKeys.getPathKey(), path);
        activity.startActivity(intent);
    }

    /** The file browser at path, titled title. */
    public static void openFolder(Activity activity, String path, String title) {
        Intent intent = new Intent(activity, ABRICOT.class);
        // The path goes in last, so it is what the screen reads should the two keys be equal.
        intent.putExtra(ConfigKeys.getTitleExtraKey(), title);
        intent.putExtra(ConfigKeys.getPathExtraKey(), path);
        activity.startActivity(intent);
    }

    public static void openPhoto(Activity activity) {
        activity.startActivity(new Intent(activity, PhotoPickActivity.class));
    }

    public static void openVideo(Activity activity) {
        activity.startActivity(new Intent(activity, WHITEOUT.class));
    }

    public static void openAudio(Activity activity) {
        activity.startActivity(new Intent(activity, QUAVERED.class));
    }

    public static void openDocument(Activity activity) {
        activity.startActivity(new Intent(activity, DocumentListActivity.class));
    }

    public static void openApk(Activity activity) {
        activity.startActivity(new Intent(activity, ApkPagerActivity.class));
    }

    /** The junk scan. */
    public static void openStorage(Activity activity) {
        activity.startActivity(new Intent(activity, VIOLAND.class));
    }

    /** The result screen for the feature of the given Tier type. */
    public static void openStorageWithType(Activity activity, int type) {
        navigate(activity, type);
    }

    /** The result screen for the feature of the given Tier type. */
    public static void navigate(Activity activity, int type) {
        Intent intent = new Intent(activity, LEGUAN.class);
        intent.putExtra(ConfigKeys.extraSourceType(), type);
        activity.startActivity(intent);
    }

    /** The junk scan (the result screen's entry for the other features). */
    public static void openAll(Activity activity) {
        openStorage(activity);
    }

    /** App scan of the Tier80 feature. */
    public static void openCamera(Activity activity) {
        activity.startActivity(new Intent(activity, AppScanActivity2.class));
    }

    /** App scan of the Tier90 feature. */
    public static void openGallery(Activity activity) {
        activity.startActivity(new Intent(activity, AppScanActivity.class));
    }

    /** App scan of the Tier100 feature. */
    public static void openDocuments(Activity activity) {
        activity.startActivity(new Intent(activity, ENCHURCH.class));
    }

    /** The running apps of a scan, for the feature of the given Tier type. */
    public static void navigate(Activity activity, List<String> packages, int type) {
        GREATEN.Companion.replaceItems(packages, type);
        activity.startActivity(new Intent(activity, GREATEN.class));
    }

    public static void showScanResult(Activity activity, List<String> packages, int type) {
        navigate(activity, packages, type);
    }

    public static void navigateTo(Activity activity, List<String> packages, int type) {
        navigate(activity, packages, type);
    }

    /** Boost of the Tier80 feature. */
    public static void navigateToFirst(Activity activity) {
        activity.startActivity(new Intent(activity, SUBMANIA.class));
    }

    /** Boost of the Tier90 feature. */
    public static void navigateToSecond(Activity activity) {
        activity.startActivity(new Intent(activity, CATHERN.class));
    }

    /** Boost of the Tier100 feature. */
    public static void navigateToThird(Activity activity) {
        activity.startActivity(new Intent(activity, FINANCES.class));
    }

    /** A mail to the address of the setting "feedback.email". */
    public static void openFeedback(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppBootstrap.instance.getSetting("feedback.email")));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        start(activity, intent);
    }

    /** Shares the app's store page. */
    public static void openShare(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        start(activity, Intent.createChooser(intent, null));
    }

    /** The system page about this app (version, storage, permissions). */
    public static void openAbout(Activity activity) {
        start(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }

    private static void openUrl(Activity activity, String url) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * A device without an app for the intent opens nothing.
     */
    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
