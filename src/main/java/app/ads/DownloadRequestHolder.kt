package app.ads

/**
 * Implementations receive a NetworkRequest and expose a nullable DownloadResponse.
 */
public interface DownloadRequestHolder {
    public fun setRequest(request: NetworkRequest)
    public fun getResponse(): DownloadResponse?
}
