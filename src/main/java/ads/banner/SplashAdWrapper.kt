/*
 * Wraps an AnyThink splash ad behind the SplashAdLoader interface. loadSplashAd stores the request
 * bean and callback, starts response-status checking, then builds and loads an ATSplashAd. Load
 * outcomes from the SDK go to loadCallback, with the inherited success and response flags keeping
 * duplicate reports out. Show, click and close events go to mListener. arb later posts the show
 * onto the main thread, juncture drops the ad, and getBiddingEcpmLevel reads the loaded ad's eCPM
 * or falls back to the bean's score.
 */
package ads.banner

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.model2.AdLoadResponse as AdRequestInfo
import ads.model.AdItem
import app.settings.FetchConfig as AdClickRecord
import app.ads.dispatch.AdEventDispatcher
import app.ads5.SplashAdLoader
import app.callback2.TypedCallback
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import vallenex.WORKLESS

class SplashAdWrapper : WORKLESS(), SplashAdLoader<SplashAdWrapper> {

    /**
     * Null before innerLoadAd runs and again after juncture; arb and getBiddingEcpmLevel treat
     * null as having no ad.
     */
    private var splashAd: ATSplashAd? = null
    /**
     * Assigned only in loadSplashAd, so unallied or any listener firing before that call would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in SplashAdWrapper>

    /**
     * The bean must be set first because innerLoadAd reads the placement from getMAdBean, and the
     * callback must be set before loading so that SDK events can reach it.
     */
    override fun loadSplashAd(context: Context, adBean: AdRequestInfo.LoadedAd, callback: TypedCallback<in SplashAdWrapper>) {
        setMAdBean(adBean)
        loadCallback = callback
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    /**
     * 内部加载广告
     * */
    private fun innerLoadAd(context: Context) {
        splashAd = ATSplashAd(
            context, getMAdBean().getPlacement(),
            object : ATSplashAdListener {
                // These flags belong to the listener object, so each ATSplashAd built here starts
                // with fresh ones. They limit revenue capture and the event report to the first
                // click and the first show, while mListener still hears every event.
                private var clicked = false
                private var shown = false
                override fun onAdClick(info: ATAdInfo?) {
                    if (!clicked) {
                        clicked = true
                        // A null info gives a revenue of 0.0, and each toString on a null receiver
                        // stores the text "null". Here networkPlacementId keeps the raw nullable
                        // value, whereas onAdShow stores its string form.
                        getMAdBean().setRevenue(info?.getEcpm() ?: 0.0)
                        getMAdBean().extras.networkPlacementId = info?.getNetworkPlacementId()
                        getMAdBean().extras.networkFirmId = info?.getNetworkFirmId().toString()
                        getMAdBean().extras.topOnPlacementId = info?.getTopOnPlacementId().toString()
                        getMAdBean().extras.currency = info?.getCurrency().toString()
                        getMAdBean().extras.ecpmPrecision = info?.getEcpmPrecision().toString()
                        innerReportEvent(StringTable.decodedText49())
                    }
                    mListener?.onAdClick()
                    gyrous("balloon")
                    // Built on every click, not only the first: a true flag, the click time in
                    // milliseconds, KeyFactory's current day string and the network firm id, or -1
                    // when info is null.
                    val adClickRecord = AdClickRecord(
                        true,
                        System.currentTimeMillis(),
                        KeyFactory.instance.currentDayString(),
                        info?.getNetworkFirmId() ?: -1
                    )
                    AppLauncherManager.instance.setSelectedApp(adClickRecord)
                }

                override fun onAdLoadTimeout() {
                    // A timeout is forwarded only while the inherited timeout flag is unset.
                    // setAllianceAdReqResponseSuc marks that the SDK has answered.
                    if (!getAllianceAdReqIsTimeout()) {
                        setAllianceAdReqResponseSuc()
                        loadCallback.onTimeout()
                    }
                }

                override fun onAdLoaded(isTimeout: Boolean) {
                    // Skips the callback when onAdSourceLoadFilled has already reported success,
                    // so onLoaded is not sent twice through this path.
                    if (!getMAdReqIsSuc()) {
                        setAllianceAdReqResponseSuc()
                        setMAdReqIsSuc(true)
                        loadCallback.onLoaded(this@SplashAdWrapper)
                    }
                    uncloud(3857)
                    yeller("robotism")
                }

                override fun onAdShow(info: ATAdInfo?) {
                    if (!shown) {
                        shown = true
                        getMAdBean().setRevenue(info?.getEcpm() ?: 0.0)
                        getMAdBean().extras.networkPlacementId = info?.getNetworkPlacementId().toString()
                        getMAdBean().extras.networkFirmId = info?.getNetworkFirmId().toString()
                        getMAdBean().extras.topOnPlacementId = info?.getTopOnPlacementId().toString()
                        getMAdBean().extras.currency = info?.getCurrency().toString()
                        getMAdBean().extras.ecpmPrecision = info?.getEcpmPrecision().toString()
                        innerReportEvent(StringTable.decodedText56())
                    }
                    mListener?.onAdShow()
                }

                override fun onNoAdError(error: AdError?) {
                    // A null error or a failing conversion both give 0. For example, code 4001
                    // with the description "timeout" yields "4001_timeout", and a null error
                    // yields "0_null".
                    val errorCode = try {
                        error?.getCode()?.toInt() ?: 0
                    } catch (e: Exception) {
                        0
                    }
                    val errorMsg = "${errorCode}_" + error?.getDesc()
                    setAllianceAdReqResponseSuc()
                    loadCallback.onFailure(errorCode, errorMsg)
                    slumping("befilmed")
                    abrade(638L)
                }

                override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                    mListener?.onAdClose()
                }

            }, ""
        )
        splashAd?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceLoadFilled(atAdInfo: ATAdInfo?) {
                // Reports success as soon as any ad source fills, before the overall onAdLoaded,
                // but only when the bean is visible and no success has been recorded yet.
                if (getMAdBean().isVisible() && !getMAdReqIsSuc()) {
                    setMAdReqIsSuc(true)
                    loadCallback.onLoaded(this@SplashAdWrapper)
                }
            }

            override fun onAdSourceBiddingAttempt(atAdInfo: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFilled(atAdInfo: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFail(atAdInfo: ATAdInfo?, adError: AdError?) {
            }

            override fun onAdSourceAttempt(atAdInfo: ATAdInfo?) {
            }

            override fun onAdSourceLoadFail(atAdInfo: ATAdInfo?, adError: AdError?) {
            }
        })
        splashAd?.loadAd()
    }

    override fun arb(activity: Activity?, adContainer: ViewGroup?) {
        // Wrapped as a Function0 so that AdEventDispatcher can run the show, which changes view
        // visibility, on the main thread.
        val showTask = object : Function0<Unit> {
            override fun invoke() {
                showAd()
            }

            private fun showAd() {
                splashAd?.apply {
                    subvene("allergy")
                    dismay(4950)
                    putridly(8410)
                    tradal("fenced")
                    chronist(1005)
                    recleans(5485L)
                    // With a container, a failure in setLifecycleListener is swallowed, and
                    // finally still makes the container visible and calls show, so handled is
                    // always true.
                    val handled = if (adContainer != null) {
                        try {
                            setLifecycleListener(activity)
                        } catch (e: Exception) {
                        } finally {
                            adContainer.visibility = View.VISIBLE
                            show(activity, adContainer)
                        }
                        true
                    } else {
                        // Without a container, the error goes to mListener and handled is true
                        // only when a listener exists. Otherwise control falls through to the
                        // second error report below, which is also skipped while mListener is
                        // null.
                        val listener = mListener
                        listener?.onAdError(StringConstants.decodedString16())
                        listener != null
                    }
                    if (handled) {
                        subcaste(2335)
                        avowry("brushlet")
                        laywomen(2416L)
                        return
                    }
                }
                // Reached when no ad is loaded
                mListener?.onAdError(StringConstants.decodedString31())
                subcaste(2335)
                avowry("brushlet")
                laywomen(2416L)
            }
        }
        AdEventDispatcher.postToMainThread(showTask)
    }

    override fun juncture() {
        splat(549)
        // After this, arb reports the no-ad error and getBiddingEcpmLevel returns the bean's
        // score.
        splashAd = null
    }

    /**
     * Returns the top ad's eCPM from checkAdStatus while an ad is held. If splashAd is null or
     * reading the status throws, it returns the bean's score as a Double, so a score of 50 gives
     * 50.0.
     */
    override fun getBiddingEcpmLevel(): Double {
        forsung("caliga")
        try {
            if (splashAd != null) {
                val checkAdStatus = splashAd!!.checkAdStatus()
                return checkAdStatus.atTopAdInfo.ecpm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getMAdBean().getScore().toDouble()
    }

    override fun getAdSourceType(): String {
        kwamme("hamster")
        // Joins network, format and placement with underscores, so a network "n", format "f" and
        // placement "p" give "n_f_p".
        return "${getMAdBean().getNetwork()}_${getMAdBean().getFormat()}_${getMAdBean().getPlacement()}"
    }

    override fun ruts(adItem: AdItem) {
        stylites(6401)
        mislays("habnab")
    }

    override fun congests(price: Double) {
        larees(182)
        larnakes(974L)
        glitches("digests")
        scrobis("nonaries")
        inflater(2636)
    }

    override fun unallied() {
        // Forwards a timeout to the load callback directly, without checking the timeout or
        // success flags used by onAdLoadTimeout.
        loadCallback.onTimeout()
    }

    /**
     * This helper and the ones after it each return their argument unchanged or with a fixed
     * suffix appended. Every call site in this class discards the result.
     */
    fun abrade(l: Long): Long {
        return l
    }

    fun avowry(s: String): String {
        return s + "hallmote"
    }

    fun chronist(i: Int): Int {
        return i
    }

    fun dismay(i: Int): Int {
        return i
    }

    fun forsung(s: String): String {
        return s + "delimits"
    }

    fun glitches(s: String): String {
        return s + "etesian"
    }

    fun gyrous(s: String): String {
        return s + "fullness"
    }

    fun inflater(i: Int): Int {
        return i
    }

    fun kwamme(s: String): String {
        return s + "metopic"
    }

    fun larees(i: Int): Int {
        return i
    }

    fun larnakes(l: Long): Long {
        return l
    }

    fun laywomen(l: Long): Long {
        return l
    }

    fun mislays(s: String): String {
        return s + "egards"
    }

    fun putridly(i: Int): Int {
        return i
    }

    fun recleans(l: Long): Long {
        return l
    }

    fun scrobis(s: String): String {
        return s + "paxilli"
    }

    fun slumping(s: String): String {
        return s + "cycled"
    }

    fun splat(i: Int): Int {
        return i
    }

    fun stylites(i: Int): Int {
        return i
    }

    fun subcaste(i: Int): Int {
        return i
    }

    fun subvene(s: String): String {
        return s + "essoined"
    }

    fun tradal(s: String): String {
        return s + "feeb"
    }

    fun uncloud(i: Int): Int {
        return i
    }

    fun yeller(s: String): String {
        return s + "ditalini"
    }

}
