/*
 * Banner is a FrameLayout placement whose load, readiness, show and destroy calls are forwarded to
 * a banner manager built from the mediation context. Every entry point checks SdkStatus first;
 * when the SDK is not ready, load and show instead post a SESSION_NOT_STARTED error to the
 * callback on the main thread.
 */
package com.dravodex.sdk.ads

import app.core.AppContext
import core.SdkStatus
import placement.AdPlacement
import callbacks.AdCallback
import results.AdLoadError
import results.AdLoadedEvent
import results.AdShowError
import results.AdShownEvent2
import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.os.HandlerCompat
import api.BannerAdManagerFactory
import app.impression.AdError2.AssetErrorType

@SuppressLint("ViewConstructor")
class Banner
/**
 * Banner Ad constructor.
 */
    (context: Context, override val location: String, val size: Size, val callback: AdCallback, val mediation: AppContext) : FrameLayout(context), AdPlacement {

    // Fixed width and height pairs that bannerWidth and bannerHeight read back directly; MEDIUM,
    // for example, yields 300 and 250.
    enum class Size(val width: Int, val height: Int) {
        /**
         * Banner is 320 by 50.
         */
        STANDARD(320, 50),

        /**
         * Banner is 300 by 250.
         */
        MEDIUM(300, 250),

        /**
         * Banner is 728 by 90.
         */
        LEADERBOARD(728, 90)

    };

    // The manager is only built on first use, and every use sits behind a passed SdkStatus check.
    private val api by lazy {
        val bm = BannerAdManagerFactory.create(mediation)
        bm
    }

    // Main-looper handler, so session errors reach the callback on the UI thread whatever thread
    // called loadAd or show.
    private val handler = HandlerCompat.createAsync(Looper.getMainLooper())

    companion object {

        // The flag picks the callback, not an outcome: true sends onAdLoaded with a load error,
        // false sends onAdShown with a show error.
        private fun notifyAdState(success: Boolean, helium: Banner) {
            if (success) {
                helium.callback.onAdLoaded(AdLoadedEvent(null, helium), AdLoadError(AdLoadError.LoadErrorCode.SESSION_NOT_STARTED))
            } else {
                helium.callback.onAdShown(AdShownEvent2(null, helium), AdShowError(AdShowError.ShowErrorCode.SESSION_NOT_STARTED))
            }
        }
    }

    /**
     * The height of the banner.
     */
    val bannerHeight: Int
        get() {
            return size.height
        }

    /**
     * The width of the banner.
     */
    val bannerWidth: Int
        get() {
            return size.width
        }

    /**
     * Loads the ad for this placement.
     */
     fun loadAd() {
        // Before the SDK is ready, the caller gets a posted load error and the manager is not
        // touched.
        if (!SdkStatus.isReady()) {
            postAdState(true)
            return
        }
        api.cacheBannerDefault(this, callback)
    }

    fun loadAdWithBid(bid: String?) {
        if (!SdkStatus.isReady()) {
            postAdState(true)
            return
        }
        // A null or empty bid skips caching and reports an INVALID_RESPONSE load failure with an
        // empty identifier.
        if (bid != null && bid.isNotEmpty()) {
            api.cacheBanner(this, callback, bid)
        } else {
            api.onAdLoadFailed("", AssetErrorType.INVALID_RESPONSE)
        }
    }

    /**
     * Returns whether the ad has been loaded and is ready to show.
     *
     * @return whether the ad has been loaded and is ready to show.
     */
    val isReady: Boolean
        get() {
            return if (!SdkStatus.isReady()) {
                false
            } else  {
                // A cached ad is looked up by this banner's location.
                api.hasCachedAd(location)
            }
        }

    /**
     * Destroys the ad.
     */
    fun destroy() {

        // Before the SDK is ready, nothing is cleared.
        if (SdkStatus.isReady()) {
            api.clearCache()
        }
    }

    fun postAdState(success: Boolean) {
        try {
            // Posting defers the callback, so it never runs inside the caller's own loadAd or show
            // call.
            handler.post { notifyAdState(success, this) }
        } catch (ex: Exception) {
            "Interstitial ad cannot post session not started callback $ex"
        }
    }

    override fun show() {
        if (!SdkStatus.isReady()) {
            postAdState(false)
        } else {
            // The banner is sized before it is shown.
            api.sizeBanner(this)
            api.showBanner(this, callback)
        }
    }
}
