/*
 * Storage queries through Environment: external storage counts only when it is mounted, and
 * otherwise its path is the empty string passed on to CoreUtils. getExternalStorageSize reports
 * the total size, and getDataStorageSize reports the available size of the data directory.
 */
package app.toolkit;

import android.os.Environment;

public final class StorageUtils {

    public static long getExternalStorageSize() {
        return CoreUtils.getFsTotalSize(getExternalPath());
    }

    public static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getDataStorageSize() {
        return CoreUtils.getFsAvailableSize(Environment.getDataDirectory().getAbsolutePath());
    }

    public static String getExternalPath() {
        return isExternalMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
    }
}
