/*
 * Guards banner load and show requests with ordered checks before anything reaches the ad session:
 * the configuration check for the banner's location, then the banner-enabled flag from the shared
 * config snapshot, and for showing also a cached-ad check. Any failed check posts an error
 * callback through uiHandler and returns. A load that passes goes to the base controller's
 * cacheAd, and a show that passes runs requestShow on the background executor. sizeBanner turns
 * the banner's dp dimensions into pixel layout params.
 */
package app.ads

import callbacks.AdCallback as AdRequestResult
import results.AdLoadError
import results.AdLoadedEvent
import results.AdShowError
import results.AdShownEvent2
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.dravodex.sdk.ads.Banner
import placement.AdPlacement
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

internal class BannerAdManager(

        private val adUnitManager: AdSession,
        private val uiHandler: Handler,
        private val sdkConfig: AtomicReference<AdState>,
        private val backgroundExecutor: ScheduledExecutorService,
        adApiCallbackSender: AdApiCallbackSender,
        session: Mediator
) : BaseAdController(adUnitManager, sdkConfig, backgroundExecutor, adApiCallbackSender, session) {

    /**
     * Treats px as a dip value and returns pixels scaled by the display density; for example 50 at
     * density 2.0 gives 100.0.
     */
    fun dipToPixels(px: Int, display: DisplayMetrics): Float {
        // Make Sure the value of the pixels is a float
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                px.toFloat(),
                display
        )
    }

    fun sizeBanner(banner: Banner) {
        // A banner without layout params gets centered wrap-content FrameLayout params, so the
        // width and height writes below have an object to set; the wrap-content sizes are then
        // overwritten.
        if (banner.layoutParams == null) {
            // no layout params detected, give some defaults.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            banner.layoutParams = params
        }

        val display =  banner.resources.displayMetrics

        // The pixel sizes are truncated by toInt, so 50 dp at density 2.625 (131.25 px) becomes
        // 131.
        banner.layoutParams.width = this.dipToPixels(banner.bannerWidth, display).toInt()
        banner.layoutParams.height = this.dipToPixels(banner.bannerHeight, display).toInt()
    }

    /**
     * Load failures are reported through onAdLoaded with a null loaded event and the error as the
     * second argument; only the error code differs between the two helpers.
     */
    private fun notifySessionNotStarted(callback: AdRequestResult, banner: Banner) {
        callback.onAdLoaded(
            AdLoadedEvent(null, banner),
            AdLoadError(AdLoadError.LoadErrorCode.SESSION_NOT_STARTED)
        )
    }
    
    private fun notifyBannerDisabled(callback: AdRequestResult, banner: Banner) {
        callback.onAdLoaded(
            AdLoadedEvent(null, banner),
            AdLoadError(AdLoadError.LoadErrorCode.BANNER_DISABLED)
        )
    }

    fun cacheBanner(banner: Banner, callback: AdRequestResult, bidResponse: String?) {
        // Checks run in this order and each return stops the request, so a misconfigured location
        // reports SESSION_NOT_STARTED even when banners are also disabled. The callback is posted
        // to uiHandler, while the failure report runs on the calling thread.
        if (isInvalidConfiguration(banner.location)) {
            uiHandler.post { notifySessionNotStarted(callback, banner) }
            reportFailure(
                "cache_finish_failure",
                "Invalid configuration. Check logs for more details.",
                app.ads.AdType.BANNER,
                banner.location
            )
            return
        }

        if (!isBannerEnabled()) {
            uiHandler.post { notifyBannerDisabled(callback, banner) }
            return
        }

        this.cacheAd(banner.location, banner, callback, bidResponse)
    }

    fun cacheBannerDefault(banner: Banner, callback: AdRequestResult) {
        this.cacheBanner(banner, callback, null)
    }

    override fun clearLocation(location: String) {
    }

    /** The banner itself is the container its ad is shown in. */
    override fun requestCache(location: String, ad: AdPlacement, bidResponse: String?) {
        // Precondition: ad must be a Banner, otherwise the cast throws ClassCastException.
        val banner = ad as Banner
        adUnitManager.showBanner(location, banner, banner.bannerWidth, banner.bannerHeight, this, bidResponse)
    }

    fun clearCache() {
        this.adUnitManager.detachBanner()
    }

    private fun notifyShowSessionNotStarted(callback: AdRequestResult, banner: Banner) {
        callback.onAdShown(
            AdShownEvent2(null, banner),
            AdShowError(AdShowError.ShowErrorCode.SESSION_NOT_STARTED)
        )
    }
    private fun notifyShowBannerDisabled(callback: AdRequestResult, banner: Banner) {
        callback.onAdShown(
            AdShownEvent2(null, banner),
            AdShowError(AdShowError.ShowErrorCode.BANNER_DISABLED)
        )
    }
    private fun notifyShowNoCachedAd(callback: AdRequestResult, banner: Banner) {
        callback.onAdShown(
            AdShownEvent2(null, banner),
            AdShowError(AdShowError.ShowErrorCode.NO_CACHED_AD)
        )

    }
    private fun invalidateBannerCache(manager: BannerAdManager, banner: Banner) {
        manager.adUnitManager.requestShow(banner.location)

    }

    fun showBanner(banner: Banner, callback: AdRequestResult) {
        if (isInvalidConfiguration(banner.location)) {
            uiHandler.post { notifyShowSessionNotStarted(callback, banner) }
            reportFailure(
                "show_finish_failure",
                "Invalid configuration. Check logs for more details.",
                app.ads.AdType.BANNER,
                banner.location
            )
            return
        }

        if (!isBannerEnabled()) {
            uiHandler.post { notifyShowBannerDisabled(callback, banner) }
            return
        }
        // Unlike loading, showing also needs a cached ad for the location; without one the caller
        // gets NO_CACHED_AD and the session is not contacted.
        if(!this.hasCachedAd(banner.location)) {
            uiHandler.post { notifyShowNoCachedAd(callback, banner) }
            return
        }

        // Only the session call moves to the background executor; the checks above ran on the
        // calling thread before this is queued.
        this.backgroundExecutor.execute {
            this.invalidateBannerCache(this, banner)
        }
    }

    /**
     * Banners count as enabled unless a config snapshot exists, has a banner config, and that
     * config reports disabled; a null state or a null banner config both yield true.
     */
    fun isBannerEnabled(): Boolean {
        val adState: AdState? = this.sdkConfig.get()
        if (adState != null) {
            val bannerConfig: AdState.BannerConfig? = adState.bannerConfig()
            if (bannerConfig != null) {
                return bannerConfig.isEnabled()
            }
        }
        return true
    }
}
