/*
 * Describes a GET download into outputFile and relays its outcome to an optional DownloadCallback.
 * The constructor hands the method, URI, priority and file to the base Request, and buildHeaders
 * supplies app, client and reachability headers. The failure, success and progress hooks each pass
 * along the URI and the output file's name, and with a null callback they do nothing.
 */
package app.ads

import app.impression.AdError2
import app.utils.AppUtils
import com.dravodex.sdk.impl.b1
import java.io.File
import java.util.HashMap

class DownloadRequest(
    private val reachability: b1?,
    private val outputFile: File,
    private val uri: String,
    private val callback: DownloadCallback?,
    private val priorityVal: Priority2,
    private val appId: String
) : Request<Any>(
    "GET",
    uri,
    priorityVal,
    outputFile
) {

    init {
        deliveryMode = 1
    }

    interface DownloadCallback {
        fun onProgress(uri: String, u2: String, downloadProgress: Long, requestCallback: VideoRepository.DownloadCallback?)
        fun onFailure(uri: String, uri1: String, error: AdError2?)
        fun onSuccess(uri: String, uri1: String)
    }

    override fun buildHeaders(): HttpResponse {
        val headers: HashMap<String, String> = HashMap()
        headers["X-Chartboost-App"] = appId
        headers["X-Chartboost-Client"] = AppUtils.getSdkInfo()
        // If reachability is null, the safe call yields null, so the header carries the text
        // "null".
        headers["X-Chartboost-Reachability"] = reachability?.OooO0OO().toString()
        return HttpResponse(headers, null, null)
    }

    override fun onDownloadFailed(cbError: AdError2, y: RawResponse?) {
        callback?.onFailure(uri, outputFile.getName(), cbError)
    }

    override fun onDownloadSuccess(response: Any?, y: RawResponse?) {
        callback?.onSuccess(uri, outputFile.getName())
    }

    override fun onDownloadProgress(s1: String, s2: Long) {
        callback?.onProgress(s1, outputFile.getName(), s2, null)
    }

}
