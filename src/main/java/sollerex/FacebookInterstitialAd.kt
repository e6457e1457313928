/*
 * Wraps an Audience Network interstitial ad behind the app's InterstitialAdLoader interface.
 * loadInterstitialAd stores the ad bean and callback, then starts the SDK if it is not yet
 * running. Only after that does innerLoadAd build a fresh InterstitialAd. Its listener sends load
 * results to the callback, and impressions and clicks to event reporting and mListener. showAd
 * later displays the loaded ad and destroyAd releases it; mAdBean and loadCallback are set at load
 * time and read by every other path, so a load must come first.
 */
package sollerex

import android.app.Activity
import android.content.Context
import app.ads.init.AdSdkInitializer
import app.ads5.InterstitialAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig
import app.util.AppContext
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.Logger
import app.util.StringConstants
import app.util.StringTable
import ads.model.AdItem
import ads.model2.AdLoadResponse
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import drabemex.BaseAdSource

class FacebookInterstitialAd : BaseAdSource(),
    InterstitialAdLoader<FacebookInterstitialAd> {

    /**
     * Holds the current SDK ad. It is null before the first load and after destroyAd, and it is
     * replaced on every innerLoadAd.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * The listener and onResponseTimeout read this, so calling either before loadInterstitialAd
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in FacebookInterstitialAd>

    override fun loadInterstitialAd(
        context: Context,
        loadedAd: AdLoadResponse.LoadedAd,
        loadCallback: TypedCallback<in FacebookInterstitialAd>
    ) {
        // Must be assigned before the next lines, because getBiddingEcpmLevel and innerLoadAd
        // dereference mAdBean with !!.
        this.mAdBean = loadedAd
        this.loadCallback = loadCallback
        Logger.logError("Test getBiddingEcpmLevel=" + getBiddingEcpmLevel())
        // The SDK state is checked against the application context, while the ad itself is built
        // later with the caller's context.
        if (AudienceNetworkAds.isInitialized(AppContext.application)) {
            innerLoadAd(context)
        } else {
            // Initialization is asynchronous. Loading continues only from the init listener on
            // success, and a failed init reports code 0 to the caller.
            AudienceNetworkAds.buildInitSettings(AppContext.application)
                .withInitListener { initResult: AudienceNetworkAds.InitResult ->
                    if (initResult.isSuccess) {
                        AdSdkInitializer.setAudienceReady(true)
                        innerLoadAd(context)
                    } else {
                        loadCallback.onFailure(0, StringConstants.decodedString72())
                    }
                }
                .initialize()
        }
    }

    private fun innerLoadAd(context: Context) {
        tagLoadStart("boluses")
        tagLoadConfig("microzoa")
        // An ad left from an earlier load is destroyed before its reference is dropped, so
        // repeated loads do not leave it alive.
        if (interstitialAd != null) {
            interstitialAd?.destroy()
            interstitialAd = null
        }
        startCheckAdResponseStatus()
        // The placement comes from the bean set in loadInterstitialAd.
        interstitialAd = InterstitialAd(context, mAdBean!!.placement)
        // 创建一个带有广告监听器的加载配置
        val loadAdConfig =
            interstitialAd!!.buildLoadAdConfig()
                ?.withAdListener(object : InterstitialAdListener {
                    // These flags belong to this listener, so they reset with each load. Each
                    // loaded ad reports at most one impression event and one click event, however
                    // often the SDK fires.
                    var hasRequestPvEvent: Boolean = false
                    var hasRequestClickEvent: Boolean = false

                    override fun onInterstitialDisplayed(ad: Ad) {}

                    override fun onInterstitialDismissed(ad: Ad) {}

                    override fun onError(ad: Ad, adError: AdError?) {
                        setAllianceAdReqResponseSuc()
                        // The code falls back to 0 when adError is null. For example, code 1001
                        // with message "No fill" gives the text "1001_No fill".
                        loadCallback.onFailure(
                            adError?.errorCode ?: 0,
                            "${adError?.errorCode}_${adError?.errorMessage}"
                        )
                    }

                    override fun onAdLoaded(ad: Ad) {
                        markLoaded(1712L)
                        // The request is marked successful before this wrapper is passed to
                        // onLoaded, so the caller already sees the success state.
                        mAdReqIsSuc = true
                        setAllianceAdReqResponseSuc()
                        mAdReqIsSuc = true
                        loadCallback.onLoaded(this@FacebookInterstitialAd)
                        countLoaded(7886)
                    }

                    override fun onAdClicked(ad: Ad) {
                        // Only the first click is reported. The mListener notification and the
                        // launcher selection run on every click.
                        if (!hasRequestClickEvent) {
                            hasRequestClickEvent = true
                            innerReportEvent(StringTable.decodedText49())
                        }
                        mListener?.onAdClick()
                        // Records a FetchConfig built from the click time, the current day string
                        // and a count of 1.
                        AppLauncherManager.instance.setSelectedApp(
                            FetchConfig(
                                true,
                                System.currentTimeMillis(),
                                KeyFactory.instance.currentDayString(), 1
                            )
                        )
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        if (!hasRequestPvEvent) {
                            hasRequestPvEvent = true
                            innerReportEvent(StringTable.decodedText56())
                        }
                        // 处理展示事件
                        mListener?.onAdShow()
                    }
                })?.build()
        interstitialAd?.loadAd(loadAdConfig)
    }

    override fun onAdItem(item: AdItem) {
    }

    override fun onBiddingPrice(value: Double) {
    }

    override fun onResponseTimeout() {
        // Passes the response timeout straight to the load callback.
        loadCallback.onTimeout()
    }

    override fun showAd(activity: Activity?) {
        interstitialAd?.also {
            if (activity != null) {
                // An invalidated ad is reported and the method returns early, so markShown is
                // skipped.
                if (it.isAdInvalidated) {
                    innerReportEvent(StringTable.decodedText35(), StringConstants.decodedString35())
                    return
                } else {
                    // The finally block still shows the ad when attaching the lifecycle listener
                    // throws, and that exception is swallowed.
                    try {
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                    } finally {
                        it.show()
                    }
                }
            } else {
                val msg = StringConstants.decodedString32()
                mListener?.onAdError(msg)
                innerReportEvent(StringTable.decodedText35(), msg)
            }
            markShown(6714)
        } ?: run {
            // No ad is loaded, either because no load happened or because destroyAd ran.
            val msg = StringConstants.decodedString31()
            mListener?.onAdError(msg)
            innerReportEvent(StringTable.decodedText35(), msg)
            markShowFailed(1720L)
        }
    }

    override fun getAdSourceType(): String {
        markSourceType(4067L)
        tagSourceType("tonish")
        countSourceType(1717)
        // For example, network "fb", format "interstitial" and placement "123" give
        // "fb_interstitial_123". This throws if no bean has been set.
        return (mAdBean!!.network + "_" +
                mAdBean!!.format + "_" +
                mAdBean!!.placement)
    }

    override fun getBiddingEcpmLevel(): Double {
        // The bean's score serves as the bidding eCPM level.
        return mAdBean!!.score.toDouble()
    }

    override fun destroyAd() {
        // Clearing the reference makes a later showAd take the no-ad error path.
        interstitialAd?.destroy()
        interstitialAd = null
    }

    fun tagLoadStart(s: String): String {
        return s + "lealness"
    }

    fun markShown(l: Long): Long {
        return l
    }

    fun tagLoadConfig(s: String): String {
        return s + "brunch"
    }

    fun markSourceType(l: Long): Long {
        return l
    }

    fun tagSourceType(s: String): String {
        return s + "sapped"
    }

    fun countLoaded(i: Int): Int {
        return i
    }

    fun markLoaded(l: Long): Long {
        return l
    }

    fun markShowFailed(l: Long): Long {
        return l
    }

    fun countSourceType(i: Int): Int {
        return i
    }

}
