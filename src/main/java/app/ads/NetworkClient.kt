package app.ads

import ads.loader.AppBootstrap
import app.impression.AdError2
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * The SDK's prefetcher: tells the server which videos are cached (POST /api/video-prefetch) and
 * downloads the files it answers with ("videos": [{name, url}]) ahead of any ad, unless the
 * config has no pre-caching.
 */
class NetworkClient(
    private val assetDownloader: AssetDownloader,
    private val fileCache: FileCache,
    private val networkService: NetworkRequestService,
    private val requestBodyBuilder: ConfigProvider,
    private val sdkConfig: AtomicReference<AdState>
) {
    fun start() {
        if (sdkConfig.get()?.preCaching() == null) {
            return
        }
        val local = JSONArray()
        fileCache.videoFiles()?.forEach { local.put(it.name) }
        val request = NetworkRequest(
            AppBootstrap.instance.buildProcessTag(), "/api/video-prefetch", requestBodyBuilder.getConfig(), Priority2.LOW,
            object : NetworkRequest.Listener {
                override fun onSuccess(request: NetworkRequest?, response: JSONObject?) {
                    val videos = response?.optJSONArray("videos") ?: return
                    val assets = HashMap<String, AssetInfo>()
                    for (i in 0 until videos.length()) {
                        val video = videos.optJSONObject(i) ?: continue
                        val name = video.optString("name")
                        if (name.isNotEmpty()) {
                            assets[name] = AssetInfo(name, video.optString("url"))
                        }
                    }
                    assetDownloader.download(Priority2.LOW, assets, AtomicInteger(), null, "prefetch")
                }

                override fun onFailure(request: NetworkRequest?, error: AdError2?) {
                    AdLog2.logInfo("Prefetcher", "Prefetch failed: ${error?.errorDesc}")
                }
            })
        request.put("local-videos", local)
        request.deliveryMode = 1
        networkService.execute(request)
    }
}
