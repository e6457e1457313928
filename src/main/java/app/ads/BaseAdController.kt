package app.ads

import app.impression.AdError2
import callbacks.AdCallback as PublisherCallback
import placement.AdPlacement
import results.AdLoadError
import results.AdShowError
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * The part the three ad controllers share: configuration check, cache, cached-ad check, failure
 * events, and turning the unit manager's callbacks into the publisher's load and show callbacks
 * for the ad that was cached last.
 */
open class BaseAdController(
    private val adUnitManager: AdSession,
    private val sdkConfig: AtomicReference<AdState>,
    private val backgroundExecutor: ScheduledExecutorService,
    private val adApiCallbackSender: AdApiCallbackSender,
    private val session: Mediator
) : AdCallback {
    private var ad: AdPlacement? = null
    private var callback: PublisherCallback? = null

    /** An empty location or no SDK configuration yet. */
    fun isInvalidConfiguration(location: String): Boolean {
        if (location.isEmpty()) {
            AdLog2.logWarn(TAG, "Location cannot be empty")
            return true
        }
        if (sdkConfig.get() == null) {
            AdLog2.logWarn(TAG, "The SDK has no configuration")
            return true
        }
        return false
    }

    fun reportFailure(name: String, message: String, adType: AdType, location: String) {
        Analytics.track(FinishEvent(name, message, adType.displayName, location))
    }

    open fun cacheAd(location: String, ad: AdPlacement, callback: PublisherCallback, bidResponse: String?) {
        this.ad = ad
        this.callback = callback
        backgroundExecutor.execute { requestCache(location, ad, bidResponse) }
    }

    protected open fun requestCache(location: String, ad: AdPlacement, bidResponse: String?) {
        adUnitManager.cacheAd(location, bidResponse, this)
    }

    fun hasCachedAd(location: String): Boolean = adUnitManager.getAdUnit(location) != null

    open fun clearLocation(location: String) {
    }

    override fun onAdLoaded(adId: String?) {
        adApiCallbackSender.sendLoaded(adId, ad, callback, null)
    }

    override fun onAdLoadFailed(adId: String?, error: AdError2.AssetErrorType?) {
        adApiCallbackSender.sendLoaded(adId, ad, callback, AdLoadError(loadErrorCode(error)))
    }

    override fun onAdShowFailed(adId: String?, error: AdError2.AssetErrorType?) {
        adApiCallbackSender.sendShown(adId, ad, callback, AdShowError(showErrorCode(error)))
    }

    override fun onAdStarted(adId: String?) {
        adApiCallbackSender.sendShown(adId, ad, callback, null)
    }

    override fun onAdImpression(adId: String?) {
        session.countImpression(adUnitManager.adTypeTraits.adType)
    }

    // The publisher's callback has no entries for these.
    override fun onAdClicked(adId: String?) {}
    override fun onAdProgress(adId: String?, progress: Int) {}
    override fun onAdError(adId: String?, message: String?, errorType: AdError2.AssetErrorType?) {}
    override fun onAdClosed(adId: String?) {}
    override fun onAdExpired(adId: String?) {}

    private fun loadErrorCode(error: AdError2.AssetErrorType?) = when (error) {
        AdError2.AssetErrorType.INTERNET_UNAVAILABLE_AT_CACHE, AdError2.AssetErrorType.INTERNET_UNAVAILABLE_AT_SHOW ->
            AdLoadError.LoadErrorCode.INTERNET_UNAVAILABLE
        AdError2.AssetErrorType.NO_AD_FOUND -> AdLoadError.LoadErrorCode.NO_AD_FOUND
        AdError2.AssetErrorType.ASSETS_DOWNLOAD_FAILURE, AdError2.AssetErrorType.ASSET_MISSING ->
            AdLoadError.LoadErrorCode.ASSET_DOWNLOAD_FAILURE
        else -> AdLoadError.LoadErrorCode.INTERNAL
    }

    private fun showErrorCode(error: AdError2.AssetErrorType?) = when (error) {
        AdError2.AssetErrorType.INTERNET_UNAVAILABLE_AT_CACHE, AdError2.AssetErrorType.INTERNET_UNAVAILABLE_AT_SHOW ->
            AdShowError.ShowErrorCode.INTERNET_UNAVAILABLE
        AdError2.AssetErrorType.IMPRESSION_ALREADY_VISIBLE -> AdShowError.ShowErrorCode.AD_ALREADY_VISIBLE
        AdError2.AssetErrorType.NO_AD_FOUND, AdError2.AssetErrorType.PENDING_IMPRESSION_ERROR ->
            AdShowError.ShowErrorCode.NO_CACHED_AD
        AdError2.AssetErrorType.INTERNAL -> AdShowError.ShowErrorCode.INTERNAL
        else -> AdShowError.ShowErrorCode.PRESENTATION_FAILURE
    }

    companion object {
        private const val TAG = "AdApi"
    }
}
