package app.toolkit;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

/**
 * Helpers the toolkit classes share: main-thread posting, blank check, launch intent of an app and
 * file-system sizes.
 */
public final class CoreUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** True for null, "" and text made only of whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The package's launcher intent, started as a new task; null when it has none. */
    public static Intent getLaunchAppIntent(String packageName) {
        Intent intent = AppContext.getApp().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return null;
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Total bytes of the file system holding path; 0 for an empty or unreadable path. */
    public static long getFsTotalSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            return new StatFs(path).getTotalBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Bytes available to the app on the file system holding path; 0 for an empty or unreadable path. */
    public static long getFsAvailableSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }
}
