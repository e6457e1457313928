package app.ads

/** Learns how the download of an ad's assets ended: success, time taken (ms) and files fetched. */
fun interface DownloadCallback {
    fun onDownloadResult(success: Boolean, latencyMs: Int, downloads: Int)
}
