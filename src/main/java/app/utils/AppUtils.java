/*
 * Screen orientation helpers for activities, plus small utilities. lockOrientation reads the
 * current orientation through getCurrentOrientation and pins the activity to a matching requested
 * orientation, and resetOrientation releases it. Both do nothing when the window is unusable or
 * the given state turns locking off. The remaining methods classify orientations, format an SDK
 * info string and the time zone offset, and list the files under a folder.
 */
package app.utils;

import app.ads.AdState;
import app.ads.Orientation;

import static app.ads.Orientation.*;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class AppUtils {
    /**
     * Locks the activity's screen orientation to the current one.
     *
     * @param activity The activity whose screen orientation to lock.
     */
    public static void lockOrientation(Activity activity, AdState state) {
        // A null activity is checked before state is read, so state only has to be non-null for a
        // real activity.
        if (activity == null || isWindowUnusable(activity) || !state.orientationLockEnabled || !state.orientationLockAllowed) {
            return;
        }
        Orientation orientation = getCurrentOrientation(activity);
        // PORTRAIT and PORTRAIT_RIGHT share one requested value, PORTRAIT_REVERSE and
        // PORTRAIT_LEFT a second, LANDSCAPE and LANDSCAPE_LEFT a third; every other orientation
        // falls to the last.
        if (orientation == PORTRAIT || orientation == PORTRAIT_RIGHT) {
            activity.setRequestedOrientation(1);
        } else if (orientation == PORTRAIT_REVERSE || orientation == PORTRAIT_LEFT) {
            activity.setRequestedOrientation(9);
        } else if (orientation == LANDSCAPE || orientation == LANDSCAPE_LEFT) {
            activity.setRequestedOrientation(0);
        } else {
            activity.setRequestedOrientation(8);
        }
    }

    /**
     * Sets the activity's screen orientation to default.
     *
     * @param activity The activity whose screen orientation to set.
     */
    public static void resetOrientation(Activity activity, AdState state) {
        if (activity == null || isWindowUnusable(activity) || !state.orientationLockEnabled || !state.orientationLockAllowed) {
            return;
        }
        // Releases any locked orientation, under the same guards as lockOrientation.
        activity.setRequestedOrientation(-1);
    }

    /**
     * Convenience function for detecting the device's current screen orientation, based on
     * {@link Display#getRotation()} and the display's dimensions.
     *
     * @param context A valid context for the current runtime environment.
     * @return The device's current screen orientation.
     */
    public static Orientation getCurrentOrientation(Context context) {
        // A missing context, window manager or display each gives PORTRAIT.
        if (context == null) {
            return PORTRAIT;
        }

        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return PORTRAIT;
        }

        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return PORTRAIT;
        }

        int rotation = display.getRotation();

        // Square displays fall back to the configured orientation
        boolean isCurrentlyPortrait;
        // With equal width and height the dimensions cannot decide, so any configuration other
        // than landscape counts as portrait.
        if (display.getWidth() == display.getHeight()) {
            isCurrentlyPortrait = context.getResources().getConfiguration().orientation
                    != Configuration.ORIENTATION_LANDSCAPE;
        } else {
            isCurrentlyPortrait = display.getWidth() < display.getHeight();
        }

        boolean isUpright = (rotation == Surface.ROTATION_0 ||
                rotation == Surface.ROTATION_180);

        // Natural orientation of the device is portrait
        if (isCurrentlyPortrait == isUpright) {
            // Example: a device held sideways at ROTATION_90 with width greater than height is
            // neither portrait nor upright, so both flags match and it returns LANDSCAPE_LEFT.
            switch (rotation) {
                case Surface.ROTATION_90:
                    return LANDSCAPE_LEFT;
                case Surface.ROTATION_180:
                    return PORTRAIT_REVERSE;
                case Surface.ROTATION_270:
                    return LANDSCAPE_RIGHT;
                default:
                    return PORTRAIT;
            }
        } else {
            // Here the flags disagree, so the natural orientation is landscape. Example: at
            // ROTATION_0 with width greater than height, portrait is false while upright is true,
            // which gives LANDSCAPE.
            switch (rotation) {
                case Surface.ROTATION_90:
                    return PORTRAIT_LEFT;
                case Surface.ROTATION_180:
                    return LANDSCAPE_REVERSE;
                case Surface.ROTATION_270:
                    return PORTRAIT_RIGHT;
                default:
                    return LANDSCAPE;
            }
        }
    }

    public static String getSdkInfo() {
        // Joins three fixed parts with spaces; the middle part is empty, so the result holds two
        // spaces in a row.
        return String.format("%s %s %s", "Chartboost-Android-SDK", "", "9.1.1");
    }

    public static boolean isLandscape(Orientation orientation) {
        return orientation == LANDSCAPE ||
                orientation == LANDSCAPE_REVERSE ||
                orientation == LANDSCAPE_RIGHT ||
                orientation == LANDSCAPE_LEFT;
    }

    public static boolean isPortrait(Orientation orientation) {
        return orientation == PORTRAIT ||
                orientation == PORTRAIT_REVERSE ||
                orientation == PORTRAIT_LEFT ||
                orientation == PORTRAIT_RIGHT;
    }

    public static String getTimeZoneOffset() {
        // Formats the default time zone's offset for the current date with a fixed US locale, so
        // the text does not follow the device language.
        SimpleDateFormat tz = new SimpleDateFormat("ZZZZ", Locale.US);
        tz.setTimeZone(TimeZone.getDefault());
        return tz.format(new Date());
    }

    public static String getOrientationName(Context context) {
        // Stays "unknown" only for an Orientation value outside the eight listed cases.
        String result = "unknown";

        switch (getCurrentOrientation(context)) {
            case PORTRAIT:
            case PORTRAIT_REVERSE:
            case PORTRAIT_LEFT:
            case PORTRAIT_RIGHT:
                result = "portrait";
                break;
            case LANDSCAPE:
            case LANDSCAPE_REVERSE:
            case LANDSCAPE_LEFT:
            case LANDSCAPE_RIGHT:
                result = "landscape";
                break;
        }
        return result;
    }

    public static boolean isWindowUnusable(Activity activity) {
        // The window is unusable when the window, its decor view or the decor view's background is
        // missing, or, on API level O for apps targeting above 26, when that background is not
        // fully opaque.
        return (activity == null
                || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null
                || activity.getWindow().getDecorView().getBackground() == null
                || (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && activity.getApplicationInfo().targetSdkVersion > 26
                && activity.getWindow().getDecorView().getBackground().getAlpha() != 255));
    }

    /**
     * Returns null for a null folder. Files named .nomedia are skipped, and a folder whose
     * listFiles returns null yields an empty list.
     */
    public static ArrayList<File> listFilesRecursive(
            File f,
            boolean includeSubFolders
    ) {
        if (f == null) {
            return null;
        }

        ArrayList<File> fileList = new ArrayList<>();
        File[] list = f.listFiles();
        if (list != null) {
            for (File file : list) {
                if (file.isFile() && !file.getName().equals(".nomedia")) {
                    fileList.add(file);
                } else if (file.isDirectory() && includeSubFolders) {
                    // Nested calls always pass true, so once subfolders are included every depth
                    // is walked.
                    fileList.addAll(listFilesRecursive(file, true));
                }
            }
        }
        return fileList;
    }
}
