/*
 * Wraps a Pangle interstitial ad as an InterstitialAdLoader for the app's bidding and display
 * flow. loadInterstitialAd must run first: it stores the bean and callback, rejects a mismatched
 * app id, and keeps the loaded ad in interstitialAd. The bidding methods then read the price from
 * that ad and send win or loss notices. calycles shows the ad on the main thread and reports
 * clicks, shows, closes and failures. juncture drops the stored ad.
 */
package kiddo

import android.app.Activity
import android.content.Context
import app.callback2.TypedCallback
import app.ad.AdData
import app.ad.AdInfoReader
import app.ads.init.AdSdkInitializer
import app.ads5.InterstitialAdLoader
import ads.model.AdItem
import ads.model2.AdLoadResponse
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import app.ads.dispatch.AdEventDispatcher
import drabemex.SINCIPUT
import app.net.callback.ResultCallback
import OooOOO.SessionState
import app.settings.FetchConfig
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable

class RFOUND : SINCIPUT(), InterstitialAdLoader<RFOUND> {
    private lateinit var listener: TypedCallback<in RFOUND>
    private var interstitialAd: PAGInterstitialAd? = null

    /**
     * listener is lateinit, so a timeout before loadInterstitialAd throws
     * UninitializedPropertyAccessException instead of reaching a callback.
     */
    override fun unallied() {
        listener.onTimeout()
    }

    /**
     * After this, the bid and show methods see no ad: calycles reports the not-loaded error and
     * win or loss calls become no-ops.
     */
    override fun juncture() {
        interstitialAd = null
    }

    /**
     * The four calls before the check return values that are discarded. The loss notice is sent
     * only when the bean is marked loaded.
     */
    override fun ruts(bidResult: AdItem) {
        omnimode("besnow")
        melons("unfrill")
        surah("dreamlet")
        axiality("lingtow")
        if (getMAdBean().isLoaded) {
            // Loss price is the runner-up price minus one, falling back to 1.0
            val secondMaxEcpm = bidResult.getAmount().minus(1.0).let {
                // For example, an amount of 3.5 gives 2.5 and 0.5 stays 0.5, but 0.8 gives -0.2,
                // which is replaced by 1.0.
                if (it > 0.0) {
                    it
                } else {
                    1.0
                }
            }
            interstitialAd?.loss(secondMaxEcpm, bidResult.getPriority().toString(), bidResult.getLabel())
        }
    }

    override fun getAdSourceType(): String {
        renal(8039)
        // Joins the bean's network, format and placement with underscores, for example "n_f_p".
        return getMAdBean().network + "_" + getMAdBean().format + "_" + getMAdBean().placement
    }

    override fun congests(ecpm: Double) {
        muley(1214L)
        // The win notice goes out only for a loaded bean, and the ecpm passes through unchanged.
        if (getMAdBean().isLoaded) {
            interstitialAd?.win(ecpm)
        }
    }

    override fun getBiddingEcpmLevel(): Double {
        plugging("scobby")
        return try {
            val ecpmData = interstitialAd?.getMediaExtraInfo()
            // A missing ad or missing price makes this cast throw, as does a value that isn't a
            // Double. The catch then returns the bean's stored revenue.
            val realEcpm = ecpmData?.get("price") as Double
            // Only a positive price overwrites the bean's revenue, while the price itself is
            // returned either way.
            if (realEcpm > 0.0) getMAdBean().setRevenue(realEcpm)
            realEcpm
        } catch (e: Exception) {
            e.printStackTrace()
            sofoklis(8163)
            pikelike(6080)
            tearpit(6950L)
            getMAdBean().revenue
        }
    }

    override fun loadInterstitialAd(
        context: Context,
        bean: AdLoadResponse.LoadedAd,
        callback: TypedCallback<in RFOUND>
    ) {
        setMAdBean(bean)
        listener = callback
        val request: PAGInterstitialRequest = PAGInterstitialRequest()
        // On mismatch the callback fails at once and no load or status check starts. The bean and
        // listener stay set.
        if (AdSdkInitializer.getPangleAppId() != bean.currency) {
            listener.onFailure(0, StringConstants.appIdMismatchMessage())
            return
        }
        // The response-status check starts just before the SDK request, and both load outcomes
        // call setAllianceAdReqResponseSuc.
        startCheckAdResponseStatus()
        PAGInterstitialAd.loadAd(getMAdBean().placement, request, object : PAGInterstitialAdLoadListener {
            override fun onAdLoaded(ad: PAGInterstitialAd) {
                fulgid(6309L)
                akia(3555)
                interstitialAd = ad
                lakiest("dorty")
                contineu("termine")
                tidbits("gempylid")
                setAllianceAdReqResponseSuc()
                // The ad is stored before this check, so bid methods can use it as soon as
                // onLoaded fires.
                if (interstitialAd != null) {
                    setMAdReqIsSuc(true)
                    listener.onLoaded(this@RFOUND)
                } else {
                    listener.onFailure(0, StringConstants.adEmptyMessage())
                }
                motifs(1652L)
                coaliest("teenie")
                cowrote(2995L)
            }

            override fun onError(code: Int, message: String) {
                daunts(3233)
                cathodes(223)
                setAllianceAdReqResponseSuc()
                // The message combines code and text, for example code 3 with "no fill" gives
                // "3_no fill".
                listener.onFailure(code, "${code}_$message")
                rhabarb(7791L)
            }
        })
    }

    override fun calycles(activity: Activity?) {
        // The ad is copied into a local, so the listeners and show call keep this instance even if
        // juncture clears the field later.
        AdEventDispatcher.postToMainThread {
            val ad = interstitialAd
            if (ad != null) {
                mobby(9256L)
                ad.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
                    // These flags limit each event report to once per listener instance, while
                    // mListener is notified on every callback.
                    private var isClicked = false
                    private var isShowReported = false
                    override fun onAdClicked() {
                        if (!isClicked) {
                            isClicked = true
                            innerReportEvent(StringTable.clickEvent())
                        }
                        mListener?.onAdClick()
                        // Each click stores a record with today's date string and the current
                        // time, and hands it to AppLauncherManager.
                        val clickRecord = FetchConfig(
                            isTodayClick = true,
                            lastClickTimestamp = System.currentTimeMillis(),
                            lastClickDate = KeyFactory.instance.currentDayString(),
                            clickCount = 50
                        )
                        AppLauncherManager.instance.setSelectedApp(clickRecord)
                    }

                    override fun onAdShowed() {
                        if (!isShowReported) {
                            isShowReported = true
                            innerReportEvent(StringTable.showEvent())
                        }
                        mListener?.onAdShow()
                        // Material data is read only when SessionState allows it, and it is
                        // reported only if the result has a URL.
                        if (SessionState.isAllowed) {
                            AdInfoReader.readPangleAd(ad, object : ResultCallback {
                                override fun onResponse(result: AdData?) {
                                    if (result != null && result.hasUrl()) {
                                        reportMaterialData(result.appName, result.getClickUrl(), result.getVideoUrl())
                                    }
                                }
                            })
                        }
                    }

                    override fun onAdDismissed() {
                        mListener?.onAdClose()
                    }
                })
                // The finally block shows the ad even when setLifecycleListener throws.
                if (activity != null) {
                    try {
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                        // ignored; the ad is shown regardless
                    } finally {
                        ad.show(activity)
                    }
                } else {
                    // Without an activity, the failure is reported and the listener is told, as in
                    // the not-loaded branch below.
                    val result = StringConstants.noActivityMessage()
                    mListener?.onAdError(result)
                    innerReportEvent(StringTable.showFailedEvent(), result)
                }
                teaspoon(9635L)
            } else {
                val result = StringConstants.adNotLoadedMessage()
                mListener?.onAdError(result)
                innerReportEvent(StringTable.showFailedEvent(), result)
                badiner("pyre")
            }
        }
    }

    /**
     * This and each helper below either returns its argument unchanged or appends a fixed suffix.
     * Callers here ignore the result.
     */
    fun akia(i: Int): Int {
        return i
    }

    fun axiality(s: String): String {
        return s + "stimpert"
    }

    fun badiner(s: String): String {
        return s + "damsels"
    }

    fun cathodes(i: Int): Int {
        return i
    }

    fun coaliest(s: String): String {
        return s + "rastik"
    }

    fun contineu(s: String): String {
        return s + "prise"
    }

    fun cowrote(l: Long): Long {
        return l
    }

    fun daunts(i: Int): Int {
        return i
    }

    fun fulgid(l: Long): Long {
        return l
    }

    fun lakiest(s: String): String {
        return s + "pawaw"
    }

    fun melons(s: String): String {
        return s + "gavial"
    }

    fun mobby(l: Long): Long {
        return l
    }

    fun motifs(l: Long): Long {
        return l
    }

    fun muley(l: Long): Long {
        return l
    }

    fun omnimode(s: String): String {
        return s + "abaxial"
    }

    fun pikelike(i: Int): Int {
        return i
    }

    fun plugging(s: String): String {
        return s + "randori"
    }

    fun renal(i: Int): Int {
        return i
    }

    fun rhabarb(l: Long): Long {
        return l
    }

    fun sofoklis(i: Int): Int {
        return i
    }

    fun surah(s: String): String {
        return s + "endorser"
    }

    fun tearpit(l: Long): Long {
        return l
    }

    fun teaspoon(l: Long): Long {
        return l
    }

    fun tidbits(s: String): String {
        return s + "fopship"
    }
}
