/*
 * Loads and shows a Google Mobile Ads interstitial for the placement in the stored ad bean, and
 * reports results to the load callback, the listener and the event reporter. loadInterstitialAd
 * runs on the main thread: it stores the bean and callback, drops any earlier ad, starts the
 * response-status check and sends a request. When the ad loads, a full-screen callback is attached
 * that forwards clicks, impressions, dismissal and show errors. showAd also runs on the main
 * thread and uses the ad held in interstitialAd. Loading must come before showAd or
 * onLoadCancelled, because loadCallback is only set there.
 */
package elnetix

import android.app.Activity
import android.content.Context
import adapter.BaseAdAdapter
import app.ads.dispatch.AdEventDispatcher
import app.ads5.InterstitialAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import ads.model.AdItem
import ads.model2.AdLoadResponse
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdAdapter : BaseAdAdapter(), InterstitialAdLoader<InterstitialAdAdapter> {

    /**
     * Holds the loaded ad between load and show. It is cleared on reload, failed load, dismissal,
     * failed show and destroy, so each loaded ad can be shown at most once.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * This is lateinit and is only assigned inside loadInterstitialAd, so onLoadCancelled throws
     * UninitializedPropertyAccessException if it runs before any load.
     */
    private lateinit var loadCallback: TypedCallback<in InterstitialAdAdapter>

    override fun onBidPrice(d: Double) {
        appendAcheer("thevetin")
        passLongD(2929L)
    }

    override fun getAdSourceType(): String {
        passIntA(8097)
        passIntB(7772)
        // For example, network "admob", format "inter" and placement "p1" give "admob_inter_p1".
        return mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
    }

    override fun destroy() {
        if (interstitialAd != null) {
            interstitialAd = null
        }
    }

    override fun updateAdItem(item: AdItem) {
        passLongE(2175L)
        appendBalister("rillow")
        passLongA(9086L)
    }

    override fun showAd(activity: Activity?) {
        // The ad is read inside the posted block, so the check sees the state when the block runs
        // on the main thread, not when showAd was called.
        AdEventDispatcher.postToMainThread {
            // The local copy keeps the null check valid even if a callback clears the field.
            val ad = interstitialAd
            if (ad != null) {
                if (activity != null) {
                    try {
                        // The lifecycle listener is set before show so it is already in place when
                        // the ad opens.
                        setLifecycleListener(activity)
                        // 展示广告
                        ad.show(activity)
                    } catch (e: Exception) {
                        // Any exception from show is reported as a show failure, with e.toString()
                        // as the message.
                        e.printStackTrace()
                        val msg = e.toString()
                        mListener?.onAdError(msg)
                        innerReportEvent(StringTable.showFailedEvent(), msg)
                    }
                } else {
                    // With a null activity the event is reported and mListener is told.
                    val msg = StringConstants.activityNullMessage()
                    mListener?.onAdError(msg)
                    innerReportEvent(StringTable.showFailedEvent(), msg)
                }
            } else {
                // This branch is taken when no ad has loaded or the last one was already dismissed
                // or failed.
                val msg = StringConstants.adNotReadyMessage()
                mListener?.onAdError(msg)
                innerReportEvent(StringTable.showFailedEvent(), msg)
                appendHammal("platemen")
            }
        }
    }
    fun passLongA(l: Long): Long {
        return l
    }
    fun passLongB(l: Long): Long {
        return l
    }
    fun passLongC(l: Long): Long {
        return l
    }
    fun appendErmined(s: String): String {
        return s + "ermined"
    }


    fun appendHammal(s: String): String {
        return s + "hammal"
    }

    fun passLongD(l: Long): Long {
        return l
    }

    override fun getBiddingEcpmLevel(): Double = mAdBean.score.toDouble()
    fun appendAcheer(s: String): String {
        return s + "acheer"
    }

    fun appendShutoff(s: String): String {
        return s + "shutoff"
    }

    fun passIntB(i: Int): Int {
        return i
    }

    override fun loadInterstitialAd(
        context: Context,
        adBean: AdLoadResponse.LoadedAd,
        callback: TypedCallback<in InterstitialAdAdapter>
    ) {
        // Every write to mAdBean, loadCallback and interstitialAd happens on the main thread, the
        // same thread that showAd uses.
        AdEventDispatcher.postToMainThread({
            mAdBean = adBean
            loadCallback = callback
            //清空原广告
            if (interstitialAd != null) {
                interstitialAd = null
            }
            // The status check starts before the request is sent, so it covers the whole request.
            startCheckAdResponseStatus()
            //加载广告
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                mAdBean.placement,
                adRequest, object : InterstitialAdLoadCallback() {

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        appendBismuth("tecuma")
                        // This is called on both failure and success. Only the success path also
                        // sets mAdReqIsSuc.
                        setAllianceAdReqResponseSuc()
                        // The code is passed on its own and again in the text. For example, code 3
                        // with message "No fill" gives "3_No fill".
                        loadCallback.onFailure(
                            loadAdError.code,
                            loadAdError.code.toString() + "_" + loadAdError.message
                        )
                        //释放并置空
                        interstitialAd = null
                        passLongF(6270L)
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        setAllianceAdReqResponseSuc()
                        mAdReqIsSuc = true
                        // The callback fires before interstitialAd is assigned. A showAd called
                        // from inside it still finds the ad, because showAd's work is posted and
                        // runs only after this method returns.
                        loadCallback.onLoaded(this@InterstitialAdAdapter)
                        interstitialAd = ad
                        passLongC(7341L)
                        interstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {

                                // These flags belong to this callback object, so each loaded ad
                                // reports its click and impression events once. mListener is still
                                // told every time.
                                private var clickReported = false
                                private var impressionReported = false

                                override fun onAdClicked() {
                                    if (!clickReported) {
                                        clickReported = true
                                        innerReportEvent(StringTable.clickEvent())
                                    }
                                    mListener?.onAdClick()
                                    // This runs on every click, not only the first one.
                                    AppLauncherManager.instance.setSelectedApp(
                                        FetchConfig(
                                            true,
                                            System.currentTimeMillis(),
                                            KeyFactory.instance.currentDayString(),
                                            2
                                        )
                                    )
                                    appendErmined("curdles")
                                    passLongB(2073L)
                                    appendShutoff("taffrail")
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    mListener?.onAdClose()
                                    // Clearing the ad makes a second showAd report not-ready
                                    // instead of showing a dismissed ad again.
                                    interstitialAd = null
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // Show errors use "code - message", while load errors use
                                    // "code_message".
                                    mListener?.onAdError(
                                        adError.code.toString() + " - " + adError.message
                                    )
                                    interstitialAd = null
                                }

                                override fun onAdImpression() {
                                    if (!impressionReported) {
                                        impressionReported = true
                                        innerReportEvent(StringTable.impressionEvent())
                                    }
                                    mListener?.onAdShow()
                                }

                                override fun onAdShowedFullScreenContent() {
                                }
                            }
                    }
                })
        })
    }


    fun appendBalister(s: String): String {
        return s + "balister"
    }


    fun passLongE(l: Long): Long {
        return l
    }

    fun passLongF(l: Long): Long {
        return l
    }

    fun passIntA(i: Int): Int {
        return i
    }

    fun appendBismuth(s: String): String {
        return s + "bismuth"
    }

    override fun onLoadCancelled() {
        // A cancelled load is reported to the caller as a timeout.
        loadCallback.onTimeout()
    }

}
