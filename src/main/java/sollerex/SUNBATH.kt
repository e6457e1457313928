/*
 * Loads and shows one Audience Network interstitial ad. loadFullScreenVideoAd stores the ad bean
 * and callback and initializes the SDK when it is not yet ready; innerLoadAd then requests an
 * InterstitialAd whose listener reports load, error, click and impression events. bruckled shows
 * the loaded ad only when one exists, an activity is given and the ad is not invalidated,
 * reporting an error for each failing case. juncture destroys the ad and clears the reference, so
 * a later bruckled reports no ad.
 */
package sollerex

import android.app.Activity
import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import lorratec.QUENDA
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads5.FullScreenVideoAdLoader
import app.ads.init.AdSdkInitializer
import app.callback2.TypedCallback
import app.settings.FetchConfig
import app.util.AppContext
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.Logger
import app.util.StringConstants
import app.util.StringTable

class SUNBATH : QUENDA(), FullScreenVideoAdLoader<SUNBATH> {

    /**
     * Set by loadFullScreenVideoAd; unallied and the listener callbacks read it, so they need a
     * prior load call.
     */
    private lateinit var callback: TypedCallback<in SUNBATH>
    /**
     * Null before the first load and after juncture, which bruckled treats as having no ad to
     * show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    private fun innerLoadAd(context: Context) {
        midmosts(1509L)
        holdalls(2880)
        verse(6264L)
        inimical(2867L)
        // The previous interstitial is destroyed before a new one is created, so reloading never
        // leaves two live ads.
        mInterstitialAd?.destroy()
        mInterstitialAd = null

        startCheckAdResponseStatus()
        mInterstitialAd = InterstitialAd(context, mAdBean.placement)

        val loadAdConfig = mInterstitialAd?.buildLoadAdConfig()?.withAdListener(object : InterstitialAdListener{

            // Kept per listener, so every load resets them; each load sends at most one click and
            // one show event to the tracker, while mListener hears every event.
            private var isClicked = false
            private var isShown = false

            override fun onInterstitialDisplayed(ad: Ad?) {
            }

            override fun onAdLoaded(ad: Ad?) {
                mAdReqIsSuc = true
                setAllianceAdReqResponseSuc()
                mAdReqIsSuc = true
                callback.onLoaded(this@SUNBATH)
            }

            override fun onInterstitialDismissed(ad: Ad?) {
            }

            override fun onError(ad: Ad?, error: AdError?) {
                resplend(7521L)
                setAllianceAdReqResponseSuc()
                // A null error yields code 0 and "null_null"; code 1001 with "No fill" yields
                // "1001_No fill".
                callback.onFailure(error?.errorCode?:0, "${error?.errorCode}_${error?.errorMessage}")
                neoned("futilize")
                gascheck("addict")
                apodemas("payables")
            }

            override fun onAdClicked(ad: Ad?) {
                if (!isClicked) {
                    isClicked = true
                    innerReportEvent(StringTable.clickEvent())
                }
                mListener?.onAdClick()
                // Every click, not just the first, passes a FetchConfig of true, the current
                // millis, KeyFactory's day string and 1 to AppLauncherManager.
                val sp = FetchConfig(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 1)
                AppLauncherManager.instance.setSelectedApp(sp)
            }

            override fun onLoggingImpression(ad: Ad?) {
                if (!isShown) {
                    isShown = true
                    innerReportEvent(StringTable.showEvent())
                }
                mListener?.onAdShow()
            }

        })?.build()

        mInterstitialAd?.loadAd(loadAdConfig)
    }

    override fun loadFullScreenVideoAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in SUNBATH>
    ) {
        mAdBean = adBean
        this.callback = callback
        // Reads mAdBean.score, so it must come after mAdBean is assigned above.
        Logger.logError("Test getBiddingEcpmLevel=${getBiddingEcpmLevel()}")
        // Before initialization the request waits for the init listener and runs only on success;
        // failure reports code 0 with the SDK init error.
        if (!AudienceNetworkAds.isInitialized(AppContext.application)){
            AudienceNetworkAds.buildInitSettings(AppContext.application)
                .withInitListener {
                    if (it.isSuccess){
                        AdSdkInitializer.setAudienceReady(true)
                        innerLoadAd(context)
                    }else{
                        callback.onFailure(0, StringConstants.sdkInitError())
                    }
                }
                .initialize()
        }else{
            innerLoadAd(context)
        }
    }
    override fun ruts(adItem: AdItem) {

    }

    override fun bruckled(activity: Activity?) {

        // No loaded ad: the error reaches both the listener and the tracker.
        if (mInterstitialAd == null) {
            val errorMsg = StringConstants.noAdError()
            mListener?.onAdError(errorMsg)
            innerReportEvent(StringTable.errorEventName(), errorMsg)
            secy("nectarin")
            celiagra(6097)
            petnap("swages")
            urman("avenous")
            return
        }
        if (activity != null) {
            // An invalidated ad is reported to the tracker only, with no listener callback, and is
            // not shown.
            if (mInterstitialAd?.isAdInvalidated == true) {
                innerReportEvent(
                    StringTable.errorEventName(), StringConstants.adInvalidatedError()
                )
                return
            }
            // show runs in finally, so a failure in setLifecycleListener is swallowed silently and
            // the ad is still shown.
            try {
                setLifecycleListener(activity)
            } catch (e: Exception) {

            } finally {
                mInterstitialAd?.show()
            }
        } else {
            // A null activity is reported to the tracker and the listener. The loaded ad is kept,
            // so a later call with an activity can still show it.
            val errorMsg = StringConstants.noActivityError()
            mListener?.onAdError(errorMsg)
            innerReportEvent(
                StringTable.errorEventName(), errorMsg
            )
        }
        titoki("ostitis")
        urman("avenous")
    }

    /**
     * Releases the interstitial; a later bruckled takes the no-ad path until the next load.
     */
    override fun juncture() {
        mInterstitialAd?.destroy()
        mInterstitialAd = null
        neeger(4162)
        horngeld(6443L)
        scaff(4751)
        magsman(2239)
    }

    override fun congests(d: Double) {
        auction("thio")
        blowzing(9807L)
    }

    override fun getAdSourceType(): String {
        ranks("ceases")
        // Network "fb", format "interstitial" and placement "123" give "fb_interstitial_123".
        return mAdBean.network + "_" + mAdBean.format + "_" +mAdBean.placement
    }

    /**
     * Returns the score of the ad bean stored by the last load.
     */
    override fun getBiddingEcpmLevel(): Double {
        return mAdBean.score
    }

    /**
     * Forwards a timeout to the callback from the last load.
     */
    override fun unallied() {
        callback.onTimeout()
    }

    fun apodemas(s: String): String {
        return s + "coraled"
    }

    fun auction(s: String): String {
        return s + "lodged"
    }

    fun blowzing(l: Long): Long {
        return l
    }

    fun celiagra(i: Int): Int {
        return i
    }

    fun gascheck(s: String): String {
        return s + "kinkable"
    }

    fun holdalls(i: Int): Int {
        return i
    }

    fun horngeld(l: Long): Long {
        return l
    }

    fun inimical(l: Long): Long {
        return l
    }

    fun magsman(i: Int): Int {
        return i
    }

    fun midmosts(l: Long): Long {
        return l
    }

    fun neeger(i: Int): Int {
        return i
    }

    fun neoned(s: String): String {
        return s + "jaditic"
    }

    fun petnap(s: String): String {
        return s + "forepaw"
    }

    fun ranks(s: String): String {
        return s + "gemote"
    }

    fun resplend(l: Long): Long {
        return l
    }

    fun scaff(i: Int): Int {
        return i
    }

    fun secy(s: String): String {
        return s + "scripula"
    }

    fun titoki(s: String): String {
        return s + "gaped"
    }

    fun urman(s: String): String {
        return s + "otherdom"
    }

    fun verse(l: Long): Long {
        return l
    }
}
