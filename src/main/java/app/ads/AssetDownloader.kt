package app.ads

import app.impression.AdError2
import com.dravodex.sdk.impl.b1
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Downloads the files an ad needs (template, images) into the asset cache. Files already cached
 * are skipped. The callback hears once: success when every file arrived, failure at the first file
 * that did not. Requests made before startDownloads wait until it runs.
 */
class AssetDownloader(
    private val executor: ScheduledExecutorService,
    private val fileCache: FileCache,
    private val networkService: NetworkRequestService,
    private val reachability: b1,
    private val sdkConfig: AtomicReference<AdState>,
    private val clock: Clock
) {
    private val pending = ConcurrentLinkedQueue<PrioritizedTask>()
    @Volatile
    private var started = false

    fun startDownloads() {
        started = true
        runPending()
    }

    /** Drops the downloads that have not started yet. */
    fun cancel() {
        pending.clear()
    }

    fun download(
        priority: Priority2,
        assets: Map<String, AssetInfo>,
        downloads: AtomicInteger,
        callback: DownloadCallback?,
        tag: String
    ) {
        val directory = fileCache.getCacheLocation().directory
        val refCount = AtomicInteger()
        val result = AtomicReference(callback)
        val start = clock.nanoTime()
        for (asset in assets.values) {
            val file = asset.resolve(directory)
            if (file == null || file.exists() || asset.url.isEmpty()) {
                continue
            }
            downloads.incrementAndGet()
            pending.add(PrioritizedTask(clock, priority, asset.url, asset.name, tag, refCount, result, start, downloads, tag))
        }
        if (refCount.get() == 0) {
            // Everything is cached already.
            result.getAndSet(null)?.let { executor.execute(ReleaseRunnable(it, true, 0, downloads.get())) }
            return
        }
        if (started) {
            runPending()
        }
    }

    private fun runPending() {
        val directory = fileCache.getCacheLocation().directory
        while (true) {
            val task = pending.poll() ?: break
            val request = DownloadRequest(reachability, java.io.File(directory, task.cacheKey), task.requestKey,
                object : DownloadRequest.DownloadCallback {
                    override fun onProgress(uri: String, u2: String, downloadProgress: Long, requestCallback: VideoRepository.DownloadCallback?) {
                    }

                    override fun onFailure(uri: String, uri1: String, error: AdError2?) {
                        AdLog2.logInfo("AssetDownloader", "Asset download failed: $uri ${error?.errorDesc}")
                        task.release(executor, false)
                    }

                    override fun onSuccess(uri: String, uri1: String) {
                        task.release(executor, true)
                    }
                }, task.priority, networkService.getBaseUrl())
            networkService.execute(request)
        }
    }
}
