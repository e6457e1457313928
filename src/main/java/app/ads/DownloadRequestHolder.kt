package app.ads

import android.content.Context

/**
 * Implementations receive the application context and expose a nullable DownloadResponse.
 */
public interface DownloadRequestHolder {
    public fun setRequest(request: Context?)
    public fun getResponse(): DownloadResponse?
}
