package app.core;

import android.app.Activity;
import android.content.Intent;

import wf.ABRICOT;
import wf.ApkPagerActivity;
import wf.DocumentListActivity;
import wf.PhotoPickActivity;
import wf.QUAVERED;
import wf.TYROLITE;
import wf.WHITEOUT;

/**
 * Opens the app's screens. Callers use both forms: AppNavigator.instance.x(...) and the static
 * AppNavigator.x(...).
 */
public final class AppNavigator {

    public static final AppNavigator instance = new AppNavigator();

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
}
