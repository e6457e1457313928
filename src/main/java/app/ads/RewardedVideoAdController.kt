/*
 * Sends rewarded-video load and show requests for a placement through the same configuration check
 * first. When the check fails, the callback gets a SESSION_NOT_STARTED error posted on uiHandler
 * and a failure is also reported with the placement location. Otherwise loading goes to the
 * inherited cacheAd. Showing first checks for a cached ad, then passes playback to the background
 * executor.
 */
package app.ads

import callbacks.AdCallback as AdCallbackListener
import placement.AdPlacement as AdInfo
import results.AdLoadError
import results.AdLoadedEvent
import results.AdShowError
import results.AdShownEvent2
import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class RewardedVideoAdController(
    private val adUnitManager: AdSession,
    private val uiHandler: Handler,
    sdkConfig: AtomicReference<AdState>,
    private val backgroundExecutor: ScheduledExecutorService,
    adApiCallbackSender: AdApiCallbackSender,
    session: Mediator
) : BaseAdController(
    adUnitManager,
    sdkConfig,
    backgroundExecutor,
    adApiCallbackSender,
    session
) {
    @JvmOverloads
    fun loadAd(
        adInfo: AdInfo,
        callback: AdCallbackListener,
        reloadedFromLocation: String? = null
    ) {
        if (isInvalidConfiguration(adInfo.location)) {
            // The error is posted through uiHandler, so the listener runs on that handler's thread
            // rather than the caller's; the event carries null where an ad would be.
            uiHandler.post {
                callback.onAdLoaded(
                    AdLoadedEvent(null, adInfo),
                    AdLoadError(AdLoadError.LoadErrorCode.SESSION_NOT_STARTED)
                )
            }

            // Reporting happens in addition to the callback and is tagged "cache_finish_failure",
            // so the failure shows up both locally and in reporting.
            reportFailure(
                "cache_finish_failure",
                "Invalid configuration. Check logs for more details.",
                AdType.REWARDED_VIDEO,
                adInfo.location
            )
        } else {
            // The location is passed both on its own and inside adInfo.
            cacheAd(
                adInfo.location,
                adInfo,
                callback,
                reloadedFromLocation
            )
        }
    }

    fun showAd(adInfo: AdInfo, callback: AdCallbackListener) {
        if (isInvalidConfiguration(adInfo.location)) {
            uiHandler.post {
                callback.onAdShown(
                    AdShownEvent2(null, adInfo),
                    AdShowError(AdShowError.ShowErrorCode.SESSION_NOT_STARTED)
                )
            }

            reportFailure(
                "show_finish_failure",
                "Invalid configuration. Check logs for more details.",
                AdType.REWARDED_VIDEO,
                adInfo.location
            )
        } else {
            // A missing cached ad is reported only to the callback with NO_CACHED_AD; unlike the
            // invalid configuration branch, no failure is reported and the method returns early.
            if (!hasCachedAd(adInfo.location)) {
                uiHandler.post {
                    callback.onAdShown(
                        AdShownEvent2(null, adInfo),
                        AdShowError(AdShowError.ShowErrorCode.NO_CACHED_AD)
                    )
                }

                return
            }

            // The show request runs on the background executor, so showAd returns without waiting
            // for it.
            backgroundExecutor.execute { playCachedAd(adInfo) }
        }
    }

    private fun playCachedAd(adInfo: AdInfo) {
        adUnitManager.requestShow(adInfo.location)
    }
}
