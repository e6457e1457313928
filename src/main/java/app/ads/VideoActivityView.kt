/*
 * Drives a video ad inside a web view: createView builds a VideoHtmlWebView and a VideoController
 * bound to a shared SurfaceView, then prepares the controller with the cached video file. Player
 * callbacks arrive through PlaybackListener and go to templateProxy as started, progress,
 * completed or failed messages. Finish events with timing go to Analytics. releaseVideo drops the
 * controller and web view, after which every controller call becomes a no-op and adMetadata is
 * null.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.view.SurfaceView
import app.impression.Impression
import app.core.AppContext
import com.dravodex.sdk.impl.BaseAdView2
import com.dravodex.sdk.impl.VideoHtmlWebView

class VideoActivityView internal constructor(
    context: Context,
    impression: Impression,
    handler: Handler,
    manager: UiManager,
    callback: TransitionCallback,
    cache: FileCache,
    private val templateProxy: TemplateProxy,
    private val videoRepository: VideoRepository,
    private val videoFilename: String,
    private val mediation: AppContext?,
) : ViewProtocol(
    context,
    impression,
    handler,
    manager,
    cache,
    callback,
    videoRepository.networkService,
    templateProxy,
    mediation
), PlaybackListener {

    companion object {
        private const val logTag = "VideoProtocol"
    }

    /**
     * Holds getVideoDuration's result, taken at prepare time and reported in finish events.
     */
    private var videoDuration: Int = 0
    private var videoBase: VideoHtmlWebView? = null
    private var videoController: VideoController? = null
    private var surfaceView: SurfaceView = SurfaceView(context)
    /**
     * Set when playback pauses; used for failure latency only when the video never started.
     */
    private var startTimeMillis = 0L
    /**
     * Set when playback starts; the base for finish latency.
     */
    private var endTimeMillis = 0L
    /**
     * Position in milliseconds given at prepare time, sent in seconds when the video starts.
     */
    private var videoPosition = 0

    override fun onPause() {
        AdLog2.logWarn(logTag, "Video onBackground")
        videoController?.pause()
        super.onPause()
    }

    override fun onResume() {
        AdLog2.logWarn(logTag, "Video onForeground")
        videoRepository.tryCacheNext(null, 1, false)
        videoController?.setActive(true)
        super.onResume()
    }

    override fun createView(context: Context, newController: VideoController?): BaseAdView2? {
        // Null when the repository has no asset, which skips preparing the controller below.
        val videoAsset: VideoAsset? = videoRepository.getAsset(videoFilename)
        try {
            videoBase = VideoHtmlWebView(
                context, htmlData, webViewCallback, visibilityListener, this,
                handler, fileBaseUrl, surfaceView
            )
        } catch (e: Exception) {
            // A web view that fails to build is reported as a web view error, and videoBase stays
            // null and is returned as such.
            onWebViewError("Can't instantiate VideoBase: $e")
        }
        val videoPlayer = VideoAdPlayer(surfaceView = surfaceView, listener = this, uiHandler = handler)
        // A controller passed in is reused; otherwise a new one wraps the player built just above.
        videoController = newController ?: VideoController(videoPlayer)
        if (videoAsset != null) {
            videoRepository.openVideoFile(videoFilename)?.let { file ->
                videoController?.prepare(
                    file,
                    videoAsset.expectedFileSize
                )
            }
        }
        return videoBase
    }

    override fun releaseWebView() {
        releaseVideo()
        super.releaseWebView()
    }

    override fun onViewReady() {
        // Falls back to 0 by 0 when there is no web view.
        videoController?.setViewSize(
            videoBase?.width ?: 0,
            videoBase?.height ?: 0
        )
    }

    fun releaseVideo() {
        // The controller is released before the surface is detached, then both references are
        // cleared so later calls do nothing.
        videoController?.release()
        videoBase?.detachSurfaceView()
        videoController = null
        videoBase = null
    }

    fun getVideoDuration(): Int {
        val asset = videoRepository.getAsset(videoFilename)
        // Returns the repository's download status for the asset, or 0 when the asset is unknown.
        return asset?.let {
            videoRepository.getDownloadStatus(asset)
        } ?: 0
    }

    override fun onVideoStarted() {
        reportProgress()
        endTimeMillis = System.currentTimeMillis()
    }

    override fun onVideoPrepared(milliseconds: Int) {
        AdLog2.logWarn(logTag, "onVideoDisplayPrepared ready to receive signal from template")
        videoDuration = getVideoDuration()
        videoPosition = milliseconds
        onWebViewLoaded()
    }

    fun onVideoPaused() {
        startTimeMillis = System.currentTimeMillis()
        videoController?.setActive(false)
    }

    fun reportFinish(success: Boolean) {
        val type = impression?.adUnit?.getTypeName() ?: ""
        val location = impression?.location ?: ""
        val duration = videoDuration.toString()
        val event = when (success) {
            true -> FinishEvent("video_finish_success", duration, type, location, mediation).apply {
                // Success latency is the time elapsed since endTimeMillis.
                setLatency((System.currentTimeMillis() - endTimeMillis).toFloat())
            }
            false -> FailureEvent("video_finish_failure", duration, type, location, mediation).apply {
                // Failure latency counts from the start if the video started, else from the last
                // pause, else it is 0; a video started at 10,000 ms that fails at 25,000 ms gives
                // 15,000.
                val latency = if (endTimeMillis == 0L) {
                    if (startTimeMillis == 0L) 0L else System.currentTimeMillis() - startTimeMillis
                } else {
                    System.currentTimeMillis() - endTimeMillis
                }
                setLatency(latency.toFloat())
            }
        }
        Analytics.track(event)
    }

    override fun onVideoProgress(milliseconds: Int) {
        // Converts milliseconds to seconds, so 2500 becomes 2.5.
        val progress = milliseconds / 1000.0f
        if (IS_DEBUG_ENABLED) AdLog2.logWarn(logTag, "onVideoDisplayProgress: $progress.")
        templateProxy.sendVideoProgress(adMetadata, progress)
    }

    override fun onVideoCompleted() {
        AdLog2.logWarn(logTag, "onVideoDisplayCompleted")
        reportFinish(true)
        reportCompletion()
    }

    override fun onVideoError(error: String) {
        // Failure is reported to the template before releaseVideo, because adMetadata is null
        // afterwards.
        reportFinish(false)
        templateProxy?.sendVideoFailed(adMetadata)
        releaseVideo()
        onWebViewError(error)
    }

    fun destroy2() {
        releaseVideo()
    }

    val adMetadata
        get() = videoBase?.webView

    fun resumeVideo() {
        videoController?.resume()
    }

    fun reportCompletion() {
        templateProxy.sendVideoCompleted(adMetadata)
    }

    fun stopVideo() {
        videoController?.stop()
    }

    fun reportProgress() {
        templateProxy.sendVideoStarted(adMetadata, videoPosition / 1000.0f)
    }

    fun playVideo() {
        videoController?.resume()
    }

}
