package mediastore;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Host shadow: the device's media scanner reports every scanned path back to its listener, which
 * Robolectric's shadow never does. Used with MediaStoreStandIn, which lists the files themselves.
 */
@Implements(MediaScannerConnection.class)
public class DeviceMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) callback.onScanCompleted(path, Uri.fromFile(new File(path)));
    }
}
