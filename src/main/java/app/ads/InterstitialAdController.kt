/*
 * Checks interstitial cache and show requests before handing them to the ad session. Both public
 * paths first check the location's configuration. If that check fails, they post an error to the
 * caller's callback on the UI handler, report a failure event and return. Showing also requires a
 * cached ad for the location, and then runs the session's show request on the background executor.
 */
package app.ads

import placement.AdPlacement as AdRequest
import callbacks.AdCallback as AdImpression
import results.AdLoadError
import results.AdLoadedEvent
import results.AdShowError
import results.AdShownEvent2
import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class InterstitialAdController(
    private val adUnitManager: AdSession,
    private val uiHandler: Handler,
    sdkConfig: AtomicReference<AdState>,
    private val backgroundExecutor: ScheduledExecutorService,
    adApiCallbackSender: AdApiCallbackSender,
    session: Mediator
) : BaseAdController(adUnitManager, sdkConfig, backgroundExecutor, adApiCallbackSender, session) {
    fun cacheAd(
        appRequest: AdRequest,
        adImpression: AdImpression,
        appId: String?
    ) {
        // The callback receives an event with no ad and SESSION_NOT_STARTED, while reportFailure
        // runs at once on the calling thread rather than on the UI handler.
        if (isInvalidConfiguration(appRequest.location)) {
            uiHandler.post {
                adImpression.onAdLoaded(
                    AdLoadedEvent(null, appRequest),
                    AdLoadError(AdLoadError.LoadErrorCode.SESSION_NOT_STARTED)
                )
            }
            reportFailure(
                "cache_finish_failure",
                "Invalid configuration. Check logs for more details.",
                AdType.INTERSTITIAL,
                appRequest.location
            )
            return
        }
        // Calls the four-argument cacheAd overload keyed by the request's location, keeping the
        // request, callback and appId.
        cacheAd(appRequest.location, appRequest, adImpression, appId)
    }

    fun showAd(
        appRequest: AdRequest,
        adImpression: AdImpression
    ) {
        if (isInvalidConfiguration(appRequest.location)) {
            uiHandler.post {
                adImpression.onAdShown(
                    AdShownEvent2(null, appRequest),
                    AdShowError(AdShowError.ShowErrorCode.SESSION_NOT_STARTED)
                )
            }
            reportFailure(
                "show_finish_failure",
                "Invalid configuration. Check logs for more details.",
                AdType.INTERSTITIAL,
                appRequest.location
            )
            return
        }
        // A missing cached ad yields NO_CACHED_AD to the callback, and unlike the
        // invalid-configuration case no failure event is reported.
        if (!hasCachedAd(appRequest.location)) {
            uiHandler.post {
                adImpression.onAdShown(
                    AdShownEvent2(null, appRequest),
                    AdShowError(AdShowError.ShowErrorCode.NO_CACHED_AD)
                )
            }
            return
        }
        // Only the show request itself moves off the calling thread; both checks above run
        // synchronously.
        backgroundExecutor.execute {
            adUnitManager.requestShow(appRequest.location)
        }
    }

    /**
     * Caches with a null appId.
     */
    fun cacheAdDefault(
        appRequest: AdRequest,
        adImpression: AdImpression
    ) {
        cacheAd(appRequest, adImpression, null)
    }
}
