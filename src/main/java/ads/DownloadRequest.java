package ads;

import android.os.Build;
import android.text.TextUtils;

/**
 * The ad SDK's core checks: the platform level it runs on and whether an id or a URL it was
 * handed is usable.
 */
public final class DownloadRequest {
    private static final DownloadRequest INSTANCE = new DownloadRequest();

    private DownloadRequest() {
    }

    public static DownloadRequest instance() {
        return INSTANCE;
    }

    public boolean isSdkAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /** An id or message that is missing or empty is unusable. */
    public boolean isInvalid(String value) {
        return TextUtils.isEmpty(value);
    }

    /** A URI that is missing or empty cannot be opened. */
    public boolean isBlocked(String uri) {
        return TextUtils.isEmpty(uri);
    }
}
