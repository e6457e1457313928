/*
 * Moves a video ad payload through caching and showing using a VideoRepository, and reports to one
 * weakly held AdShowListener. handleLoadResult first checks the payload and its unit, then routes
 * on the payload's PlaybackStep. The show steps either show at once if the video is available or
 * fetch it. The cache step requests a download without showing, and any other step reports a
 * playback error. A fetched video notifies the listener through a one-second delayed post on the
 * UI handler.
 */
package app.ads

import app.impression.AdError2
import android.os.Handler
import androidx.annotation.VisibleForTesting
import java.lang.ref.WeakReference

class VideoAdPresenter(
    val videoRepository: VideoRepository,
    private val uiHandler: Handler,
) {
    /**
     * Held weakly, so notifications are silently skipped before setCallback is called or once the
     * listener is collected.
     */
    private var callback: WeakReference<AdShowListener>? = null

    fun setCallback(listener: AdShowListener) {
        callback = WeakReference(listener)
    }

    /**
     * Marks the payload READY even without a unit, but notifies the listener only when a unit
     * exists.
     */
    fun showAd(payload: AdListPayload) {
        payload.state = PlaybackStep.READY
        payload.adUnit?.let {
            callback?.get()?.onAdShown(payload)
        }
    }

    fun cacheAdOnly(payload: AdListPayload?) {
        if (payload == null) {
            callback?.get()?.onAdError(null, AdError2.AssetErrorType.NO_AD_FOUND)
            return
        }

        val adUnit = payload.adUnit
        if (adUnit == null) {
            callback?.get()?.onAdError(payload, AdError2.AssetErrorType.NO_AD_FOUND)
            return
        }

        // Cache-only path: passes show = false and no completion callback, so the listener is
        // never told when the download ends.
        videoRepository.requestVideo(adUnit.videoUrl, adUnit.videoId, show = false, null)
    }

    fun handleLoadResult(payload: AdListPayload?) {
        if (payload == null) {
            callback?.get()?.onAdError(null, AdError2.AssetErrorType.NO_AD_FOUND)
            return
        }

        val unit = payload.adUnit
        if (unit == null) {
            callback?.get()?.onAdError(payload, AdError2.AssetErrorType.NO_AD_FOUND)
            return
        }

        val videoId = unit.videoId
        val currentState = payload.state
        val isCached = videoRepository.isAvailable(videoId)

        // Example: READY with the video already available calls showAd directly, while
        // DOWNLOADING_TO_CACHE with it missing starts a silent download.
        when (currentState) {
            PlaybackStep.DOWNLOADING_TO_SHOW,
            PlaybackStep.READY -> showOrFetch(payload, isCached)
            PlaybackStep.DOWNLOADING_TO_CACHE -> cacheVideo(payload, isCached)
            else -> callback?.get()?.onAdError(payload, AdError2.AssetErrorType.ERROR_PLAYING_VIDEO)
        }
    }

    fun showOrFetch(
        payload: AdListPayload,
        isCached: Boolean,
    ) {
        if (isCached) {
            showAd(payload)
        } else {
            fetchVideo(payload)
        }
    }

    fun cacheVideo(
        payload: AdListPayload,
        isCached: Boolean,
    ) {
        // Set before the download request, so the payload reads READY even while its video is
        // still being fetched.
        payload.state = PlaybackStep.READY
        if (!isCached) {
            videoRepository.requestVideo(
                payload.adUnit!!.videoUrl,
                payload.adUnit!!.videoId,
                show = false,
                null,
            )
        }
    }

    fun fetchVideo(payload: AdListPayload) {
        val unit = payload.adUnit!!
        val location = unit.videoUrl
        val videoId = unit.videoId

        // True for every call routed through handleLoadResult, since only the two show steps reach
        // fetchVideo there.
        val wasShownBefore =
            payload.state == PlaybackStep.DOWNLOADING_TO_SHOW ||
                payload.state == PlaybackStep.READY

        videoRepository.requestVideo(
            location,
            videoId,
            show = wasShownBefore,
        ) { videoUrl ->
            scheduleDelayedShow(videoUrl, payload)
        }
    }

    // Marks the payload ready and notifies the listener one second later on the UI handler.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun scheduleDelayedShow(
        location: String?,
        payload: AdListPayload,
    ) {
        uiHandler.postDelayed({
            payload.state = PlaybackStep.READY

            if (payload.adUnit != null) {
                callback?.get()?.onAdShown(payload)
            }
        }, 1000L)
    }

    /**
     * Requires a non-null unit with non-empty videoUrl and videoId.
     */
    fun hasValidAdUnit(adUnit: AdUnit?): Boolean {
        return adUnit != null &&
            !adUnit.videoUrl.isNullOrEmpty() &&
            !adUnit.videoId.isNullOrEmpty()
    }
}
