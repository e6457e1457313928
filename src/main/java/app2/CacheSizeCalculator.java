/*
 * Adds up the sizes of the download cache directory and the app's cache, files and external files
 * directories. It stores the sum in the shared static cacheSize and returns it, so each call
 * overwrites the previous value.
 */
package app2;

import android.content.Context;
import android.os.Environment;

public final class CacheSizeCalculator {
    public static final CacheSizeCalculator INSTANCE = new CacheSizeCalculator();
    public static double cacheSize;

    public final double calculateCacheSize(Context context) {
        try {
            FileSizeHelper fsh = FileSizeHelper.INSTANCE;
            // getExternalFilesDir can return null when shared storage is unavailable, and then
            // that term counts as 0.
            cacheSize = fsh.calculateDirectorySize(Environment.getDownloadCacheDirectory()) + 0.0d + fsh.calculateDirectorySize(context.getCacheDir()) + fsh.calculateDirectorySize(context.getFilesDir()) + (context.getExternalFilesDir((String) null) != null ? fsh.calculateDirectorySize(context.getExternalFilesDir((String) null)) : 0.0d);
            identityIntB(8189);
            identityInt(7899);
            appendHoorayed("overtoe");
            return cacheSize;
        } catch (Exception e) {
            // calculateDirectorySize declares Exception, so a failure goes through
            // rethrowUnchecked. That helper throws the original exception unwrapped, with no
            // throws clause needed here.
            throw rethrowUnchecked(e);
        }
    }

    public final String appendHoorayed(String s) {
        return s + "hoorayed";
    }

    public final int identityInt(int x) {
        return x;
    }

    public final int identityIntB(int x) {
        return x;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
