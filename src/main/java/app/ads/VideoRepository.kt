/*
 * Keeps a disk cache of video files and a queue of downloads waiting to be started, and hands
 * callers a callback once a file is cached or finished. requestVideo queues an asset, tryCacheNext
 * decides whether to start the next one now or retry later on backgroundExecutor, and
 * startDownload runs a DownloadRequest that reports back through onProgress, onSuccess or
 * onFailure. Shared state: pendingAssets (waiting), queuedUrls (started and not yet finished),
 * callbacks keyed by url, and assets keyed by filename. Only requestVideo is synchronized; the
 * other paths rely on the concurrent collections. On construction, files already on disk are
 * loaded into assets.
 */
package app.ads

import app.impression.AdError2
import com.dravodex.sdk.impl.b1
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class VideoRepository(
    val networkService: NetworkRequestService,
    private val cachePolicy: Session,
    private val reachability: b1?,
    private val fileCache: FileCache?,
    private val tempFileHelper: TempFileHelper,
    private val backgroundExecutor: ScheduledExecutorService
): DownloadRequest.DownloadCallback {
    fun interface DownloadCallback {
        fun onVideoReady(url: String)
    }

    /**
     * Assets waiting to start, in FIFO order; an asset leaves it through pollNextAsset or
     * removeQueuedAssets, and a failure with no internet puts it back.
     */
    private val pendingAssets: Queue<VideoAsset> = ConcurrentLinkedQueue()
    /**
     * Urls whose request has been started and not yet finished; while any is present, non-show
     * calls to tryCacheNext do not start another download.
     */
    private val queuedUrls = ConcurrentLinkedQueue<String>()
    /**
     * Callbacks waiting for a url; later registrations for the same url replace earlier ones.
     */
    private val callbacks = ConcurrentHashMap<String, DownloadCallback>()
    /**
     * Every known asset by filename, including files found on disk at startup.
     */
    private val assets = ConcurrentHashMap<String, VideoAsset>()
    /**
     * Multiplier for the retry delay in tryCacheNext; it is raised by each scheduled retry and
     * reset to 1 after a success.
     */
    private var attemptCounter = AtomicInteger(1)
    private val nextCacheTask = Runnable { runCacheTask(this) }

    private class AssetComparator: Comparator<VideoAsset> {
        override fun compare(o1: VideoAsset, o2: VideoAsset): Int {
            // Orders assets oldest first by creationDate, so freeUpSpace evicts the oldest files
            // first.
            return compareValues(o1.creationDate, o2.creationDate)
        }
    }

    /**
     * Runs after the fields above are set, because loadExistingAssets fills assets.
     */
    init {
        this.loadExistingAssets()
    }

    @Synchronized
    fun requestVideo(
        url: String,
        filename: String,
        show: Boolean,
        callback: DownloadCallback?
    ) {
        val videoPath = fileCache?.videoDirectory()
        val file = fileCache?.cachedFile(videoPath, filename)
        val isAvailable = this.isAvailable(filename)
        // A show request for a url that already has a callback, where no file exists yet, only
        // swaps in the new callback and lets the running work report to it.
        if (show && this.callbacks.containsKey(url) && !isAvailable && callback != null) {
            this.callbacks[url] = callback
            return
        }
        // If the file already exists and a callback is registered, the caller is told at once, and
        // the current file length is passed as progress.
        if (show && isAvailable && this.callbacks.containsKey(url)) {
            SdkSettings.trace("Already downloading for show operation: $filename")
            this.onProgress(url, filename, file?.length() ?: 0, callback)
        } else if (
            (
                show || (
                    !this.isQueuedOrDownloading(url, filename) &&
                    !isAvailable
                )
            )
        ) {
            // A show request always queues again and targets its own filename. A cache request
            // queues only if the asset is neither pending nor present on disk.
            if (show && callback != null) {
                SdkSettings.trace("Register callback for show operation: $filename")
                this.callbacks[url] = callback
            }
            this.queueAsset(url, filename, File(videoPath, filename), videoPath)
            if (show) {
                this.tryCacheNext(filename, this.attemptCounter.get(), show)
            } else {
                this.tryCacheNext(null, this.attemptCounter.get(), show)
            }
        } else {
            SdkSettings.trace("Already queued or downloading for cache operation: $filename")
        }
    }

    override fun onProgress(
        url: String,
        filename: String,
        progress: Long,
        callback: DownloadCallback?
    ) {
        // Records the reported value as the asset's expectedFileSize, which getDownloadStatus uses
        // as the denominator.
        this.getAsset(filename)?.expectedFileSize = progress
        // The callback passed in takes precedence; the one registered for the url is used only
        // when none is given.
        callback?.onVideoReady(url) ?: run {
            val callback = this.callbacks[url]
            callback?.onVideoReady(url)
        }
    }

    /**
     * Deletes the partial local file. With INTERNET_UNAVAILABLE, the asset is queued again and its
     * queue marker is refreshed. For any other error, all pending entries for the url are dropped
     * and the waiting callback is notified through onVideoReady.
     */
    override fun onFailure(url: String, filename: String, error: AdError2?) {
        val errorMessage = error?.errorDesc ?: "Unknown error"
        val asset = this.getAsset(filename)
        asset?.localFile?.delete()
        if (error?.reason == AdError2.ErrorReason.INTERNET_UNAVAILABLE) {
            asset?.let { it ->
                this.pendingAssets.add(it)
                this.touchQueueFile(it)
            }
        } else {
            this.removeQueuedAssets(url)
            val callback = this.callbacks[url]
            callback?.let {
                it.onVideoReady(url)
            } ?: run {
                AdLog2.logInfo("VideoRepository", "Missing callback on error")
            }
        }
        this.callbacks.remove(url)
        this.assets.remove(filename)
        // When this runs, url is still in queuedUrls. If other assets are pending, the non-show
        // check therefore sees a download in flight and schedules a delayed retry.
        this.tryCacheNext(null, this.attemptCounter.get(), false)
        AdLog2.logWarn("VideoRepository", "Video download failed: $url with error $errorMessage")
        SdkSettings.trace("Video downloaded failed $url with error $errorMessage")
        this.queuedUrls.remove(url)
    }

    /**
     * Returns null when no filename is given, when the file is missing, or when opening it throws;
     * the exception is logged.
     */
    fun openVideoFile(videoFilename: String?): RandomAccessFile? {
        try {
            val videoFile = videoFilename?.let {
                this.findVideoFile(it)
            }
            return if (videoFile != null && videoFile.exists()) {
                this.tempFileHelper.openRandomAccessFile(videoFile)
            } else {
                null
            }
        } catch (error: Exception) {
            AdLog2.logInfo("VideoRepository", error.toString())
            return null
        }
    }

    /**
     * Evicts assets oldest first until the cache policy no longer reports full. Assets that are
     * not cached are skipped because evictAsset returns false for them.
     */
    fun freeUpSpace() {
        if (!this.shouldFreeUpSpace()) {
            return
        }
        val assets = this.getSortedAssets().iterator()
        while (assets.hasNext()) {
            this.evictAsset(assets.next())
            if (!this.shouldFreeUpSpace()) {
                return
            }
        }
    }

    /**
     * Writes an empty marker file at queueFilePath, only when SdkSettings.enabled, and stamps it
     * with the current time. An IOException is only logged.
     */
    fun touchQueueFile(asset: VideoAsset) {
        if (SdkSettings.enabled) {
            val file = File(asset.queueFilePath)
            try {
                file.createNewFile()
                file.setLastModified(System.currentTimeMillis())
            } catch (error: IOException) {
                AdLog2.logDebug("VideoRepository", "Error while creating queue empty file: $error")
            }
        }
    }

    fun tryCacheNext(
        filename: String?,
        attemptIndex: Int,
        show: Boolean
    ) {
        // Nothing happens when the queue is empty. A show request bypasses the reachability,
        // policy and in-flight checks.
        if (this.pendingAssets.size > 0) {
            val someQueuedOrDownloading = queuedUrls.size > 0
            // True only when reachability is non-null and its OooO0o() returns true.
            val isReachable = this.reachability?.OooO0o() == true
            if (
                show ||
                (isReachable && cachePolicy.canDownload() && !someQueuedOrDownloading)
            ) {
                val nextAsset = pollNextAsset(filename)
                nextAsset?.let {
                    this.startDownload(it)
                }
            } else {
                SdkSettings.trace("Can't cache next video at the moment")
                // The delay grows with attemptIndex, for example 1 gives 5000 ms and 3 gives 15000
                // ms. The scheduled task raises the counter before trying again.
                backgroundExecutor.schedule(nextCacheTask, attemptIndex * 5000L, TimeUnit.MILLISECONDS)
            }
        }
    }

    fun queueAsset(
        url: String,
        filename: String,
        localFile: File?,
        directory: File?
    ) {
        // The marker path is the queue directory plus the filename, so two assets with the same
        // filename share one marker.
        val queueFileDirPath = this.fileCache?.queueDirectory()?.absolutePath
        val queueFilePath = "$queueFileDirPath${File.separator}$filename"
        val videoAsset = VideoAsset(
            url=url,
            filename=filename,
            localFile=localFile,
            directory=directory,
            queueFilePath=queueFilePath
        )
        // The local file's modification time is set to the asset's creationDate, which
        // loadExistingAssets reads back as creationDate on the next start.
        localFile?.setLastModified(videoAsset.creationDate)
        this.touchQueueFile(videoAsset)
        this.assets.set(filename, videoAsset)
        this.pendingAssets.offer(videoAsset)
    }

    fun deleteQueueFile(asset: VideoAsset) {
        if (SdkSettings.enabled) {
            val file = File(asset.queueFilePath)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun removeQueuedAssets(url: String) {
        // Iterates over a copy so entries can be removed from the live queue during the loop.
        LinkedList(this.pendingAssets).forEach { asset ->
            if (asset.url == url) {
                this.pendingAssets.remove(asset)
            }
        }
    }

    /**
     * Only pendingAssets is checked, not queuedUrls, so an asset whose download has already
     * started returns false.
     */
    fun isQueuedOrDownloading(url: String, filename: String): Boolean {
        if (pendingAssets.size > 0) {
            pendingAssets.forEach {
                if (
                    it.url == url &&
                    it.filename == filename
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Passes the current size of the video directory to the policy. Without a fileCache it always
     * returns false.
     */
    fun shouldFreeUpSpace(): Boolean {
        fileCache?.let {
            val userFreeSpace = it.folderSize(it.videoDirectory())
            return this.cachePolicy.isCacheFull(userFreeSpace)
        }
        return false
    }

    /**
     * A null filename takes the head of the queue. Otherwise the last pending asset with that
     * filename is chosen and, unlike poll(), stays in pendingAssets. In both cases the chosen
     * asset's queue marker is deleted.
     */
    fun pollNextAsset(filename: String?): VideoAsset? {
        val asset: VideoAsset?
        if (filename == null) {
            asset = this.pendingAssets.poll()
        }
        else {
            var match: VideoAsset? = null
            this.pendingAssets.forEach {
                if (
                    it.filename == filename
                ) {
                    match = it
                }
            }
            asset = match
        }
        asset?.let {
            this.deleteQueueFile(it)
        }
        return asset
    }

    /**
     * Maps progress to 0–5: 5 when cached, 0 when the asset is null or expectedFileSize is 0,
     * otherwise quarter buckets of file length over expectedFileSize. For example, 300 of 1000
     * gives 0.3, which is status 2.
     */
    fun getDownloadStatus(asset: VideoAsset?): Int {
        asset ?: return 0
        var status: Int = 0
        if (this.hasCachedFile(asset)) {
            status = 5
        }
        else {
            val filesize = this.getAssetFile(asset)?.length() ?: 0
            if (asset.expectedFileSize == 0L) {
                status = 0
            }
            else {
                val downloadProgress = filesize.toFloat() / asset.expectedFileSize
                if (downloadProgress == 0f) {
                    status = 0
                }
                else if (downloadProgress < 0.25f) {
                    status = 1
                }
                else if (downloadProgress < 0.5f) {
                    status = 2
                }
                else if (downloadProgress < 0.75f) {
                    status = 3
                }
                else if (downloadProgress < 1.0f) {
                    status = 4
                }
                else {
                    status = 5
                }
            }
        }
        return status
    }

    /**
     * Rebuilds assets from the video directory. Names containing ".tmp" are deleted, expired files
     * are deleted, and the rest are registered with an empty url, using each file's modification
     * time as creationDate and its length as expectedFileSize.
     */
    fun loadExistingAssets() {
        fileCache?.let {
            val files = it.videoFiles()
            files?.forEach { file ->
                if (file.exists() && file.name.contains(".tmp")) {
                    // A leftover temp file is deleted and the scan moves on to the next file
                    it.deleteFile(file)
                    return@forEach
                }
                if (this.cachePolicy.isExpired(file)) {
                    it.deleteFile(file)
                } else {
                    val asset = VideoAsset(
                        url="",
                        filename=file.name,
                        localFile=file,
                        directory=it.videoDirectory(),
                        creationDate=file.lastModified(),
                        expectedFileSize=file.length()
                    )
                    this.assets[file.name] = asset
                }
            }
        }
    }

    /**
     * True when either a temp file or a cached file exists. An unknown filename gives false.
     */
    fun isAvailable(filename: String): Boolean {
        val asset = this.getAsset(filename)
        val assetExistsInTemp = asset?.let {
            this.existsInTemp(it)
        } ?: false
        val assetIsCached = asset?.let {
            this.hasCachedFile(it)
        } ?: false
        return assetExistsInTemp || assetIsCached
    }

    fun getSortedAssets(): List<VideoAsset> {
        return assets.values.sortedWith(AssetComparator())
    }

    /**
     * Prefers the existing cached file. Otherwise it returns the temp file path without checking
     * that the file exists; openVideoFile performs that check.
     */
    fun findVideoFile(filename: String): File? {
        fileCache?.let {
            val videoDir: File? = it.videoDirectory()
            val videoInMemory: File? = it.cachedFile(videoDir, filename)
            if (videoInMemory != null && videoInMemory.exists()) {
                return videoInMemory
            }
            val videoInTemp = this.tempFileHelper.tempFile(videoDir, filename)
            return videoInTemp
        }
        return null
    }

    fun getAssetFile(asset: VideoAsset): File? {
        return tempFileHelper.tempFile(asset.directory, asset.filename)
    }

    fun getAsset(file: String): VideoAsset? {
        return this.assets[file]
    }

    fun existsInTemp(asset: VideoAsset): Boolean {
        return this.tempFileHelper.tempFileExists(asset.directory, asset.filename)
    }

    fun hasCachedFile(asset: VideoAsset?): Boolean {
        asset ?: return false
        asset.localFile ?: return false
        this.fileCache?.let {
            return it.isCached(asset.localFile)
        }
        return false
    }

    /**
     * If the file is already present, the waiting callback is removed and notified instead of
     * downloading.
     */
    fun startDownload(asset: VideoAsset) {
        if (this.isAvailable(asset.filename)) {
            SdkSettings.trace("File already downloaded or downloading: ${asset.filename}")
            val callback = this.callbacks.remove(asset.url)
            callback?.let { it1 ->
                it1.onVideoReady(asset.url)
            }
        }
        else {
            SdkSettings.trace("Start downloading ${asset.url}")
            // The policy's download window is opened on the first download, when its start is
            // still 0.
            if (this.cachePolicy?.downloadWindowStart() == 0L) {
                this.cachePolicy?.startDownloadWindow(System.currentTimeMillis())
            }
            this.cachePolicy?.countDownload()
            // Adding the url here blocks further non-show starts until onSuccess or onFailure
            // removes it.
            this.queuedUrls.add(asset.url)
            val downloadRequest = DownloadRequest(
                this.reachability,
                asset.localFile!!,
                asset.url,
                this,
                Priority2.NORMAL,
                this.networkService.getBaseUrl()
            )
            this.networkService.execute(downloadRequest)
        }
    }

    /**
     * Only cached assets are evicted, and the asset is removed from assets only if deleting the
     * file succeeded.
     */
    fun evictAsset(videoAsset: VideoAsset?): Boolean {
        if (videoAsset != null && this.hasCachedFile(videoAsset)) {
            val localFile = videoAsset.localFile
            val filename = videoAsset.filename
            if (this.fileCache?.deleteFile(localFile) == true) {
                this.assets.remove(filename)
                return true
            }
        }
        return false
    }

    override fun onSuccess(url: String, filename: String) {
        SdkSettings.trace("Video downloaded success $url")
        // Space is freed before the next download starts. Removing the url from queuedUrls before
        // tryCacheNext lets the next pending asset start immediately.
        this.freeUpSpace()
        this.queuedUrls.remove(url)
        this.callbacks.remove(url)
        // Resets the retry multiplier so the next delay starts again at 5000 ms.
        this.attemptCounter = AtomicInteger(1)
        this.removeQueuedAssets(url)
        this.tryCacheNext(null, this.attemptCounter.get(), false)
    }

    companion object {
        /**
         * Scheduled by tryCacheNext. Each run raises the counter so that, if still blocked, it
         * reschedules itself with a longer delay.
         */
        fun runCacheTask(repo: VideoRepository) {
            val nextAttempt = repo.attemptCounter.incrementAndGet()
            repo.tryCacheNext(
                null,
                nextAttempt,
                false
            )
        }
    }
}
