/*
 * Wraps an AppLovin MAX interstitial as a full-screen video loader. loadFullScreenVideoAd stores
 * the ad bean, its tracker and the callback, then innerLoadAd reuses or creates a
 * MaxInterstitialAd for the bean's placement, passes a revenue figure as an extra parameter,
 * attaches both listeners and starts loading. The MAX listener turns load results into callback
 * calls, and turns display, click and close events into mListener calls and reported events. The
 * revenue listener forwards revenue to AdManager. bruckled shows the loaded ad on the main thread,
 * and juncture destroys it, so a show after juncture takes the error path.
 */
package appoints

import android.app.Activity
import android.content.Context
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.FullScreenVideoAdLoader
import app.callback2.TypedCallback
import app.model2.ValueHolder
import app.util.AdManager
import app.util.StringConstants
import app.util.StringTable
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import lorratec.QUENDA

/**
 * The loader is typed on itself, so a successful load hands this same instance to the callback's
 * onLoaded.
 */
class WEBFOOT : QUENDA(), FullScreenVideoAdLoader<WEBFOOT> {

    /**
     * Set in innerLoadAd, read by bruckled and cleared by juncture; null means nothing can be
     * shown.
     */
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Stored before loading starts. The listener and unallied dereference it with !!, so it must
     * be non-null whenever those paths run.
     */
    private var loadCallback: TypedCallback<in WEBFOOT>? = null
    /**
     * The bean's tracker. Its value, if positive, overrides the bean score as the revenue passed
     * to MAX.
     */
    private var revenueHolder: ValueHolder? = null

    override fun juncture() {
        // The ad is destroyed before the reference is dropped. Afterwards bruckled sees null and
        // reports an error instead of showing.
        interstitialAd?.destroy()
        interstitialAd = null
    }

    /**
     * The result is whatever AdManager.revenueOf gives for the current bean's MaxAd and the bean
     * itself. The helper calls before it do not affect the value.
     */
    override fun getBiddingEcpmLevel(): Double {
        vindhyan(3865L)
        velaria(6990)
        return AdManager.revenueOf(getMAdBean().getMaxAd(), getMAdBean())
    }

    override fun loadFullScreenVideoAd(
        context: Context,
        bean: AdLoadResponse.LoadedAd,
        callback: TypedCallback<in WEBFOOT>?,
    ) {
        // Bean, tracker and callback are all stored before branching, because innerLoadAd and the
        // failure path read them.
        setMAdBean(bean)
        revenueHolder = bean.tracker
        loadCallback = callback
        // A MAX interstitial is built from an Activity here. Any other Context fails at once with
        // code 0 and no load is started.
        when (context) {
            is Activity -> innerLoadAd(context)
            else -> loadCallback!!.onFailure(0, StringConstants.contextNotActivity)
        }
    }

    private fun innerLoadAd(activity: Activity) {
        gloomier(9003L)
        chelem("leafcup")
        dented(8401)
        startCheckAdResponseStatus()

        // A positive tracker value wins; otherwise the bean score is used. For example, a value of
        // 0 fails the takeIf, giving null, so the score is taken. A value of 1.5 is used as is.
        val revenue = revenueHolder?.value.takeIf { it != null && it.toDouble() > 0 } ?: getMAdBean().score
        scolytid(3853L)
        hin(82L)

        // An interstitial already held by AdManager for this placement is reused, and only a
        // missing one is loaded anew.
        interstitialAd = AdManager.getInterstitialAd(getMAdBean().placement)
        if (interstitialAd == null) {
            interstitialAd = AdManager.loadInterstitialAd(activity, getMAdBean().placement)
        }
        interstitialAd?.run {
            setExtraParameter(StringTable.sharedPrefs, revenue.toString())
            // Both listeners are attached before loadAd, so load callbacks reach adListener.
            setListener(adListener)
            setRevenueListener(revenueListener)
            loadAd()
        }
        vulnose(1173)

    }


    /**
     * Only calls pass-through helpers; the item is not read.
     */
    override fun ruts(item: AdItem) {
        burrel(3613L)
        relais(3094)
    }

    /**
     * Only calls pass-through helpers; the timeout is not read.
     */
    override fun congests(timeout: Double) {
        okeh("sinical")
        acutish(8544)
    }

    override fun bruckled(activity: Activity?) {
        // Showing is posted to the main thread. The whole decision, including the error path, runs
        // there.
        AdEventDispatcher.postToMainThread {
            interstitialAd?.run {
                klicket(7113)
                inblown(2198L)
                if (isReady) {
                    showAd()
                } else {
                    // A held but not-ready ad reports a different event text from the no-ad case
                    // below, so the two can be told apart in reports.
                    mListener?.onAdError(StringConstants.argumentMissed)
                    innerReportEvent(StringTable.duration, StringConstants.illegalRequestPayloadRawBodyStr)
                }

                backwind(8263L)
                ploys(255L)
                pede(8066)
                curbs("turfier")
                concurso(3658)
                // Leaves the posted block so the no-ad error lines below run only when
                // interstitialAd is null.
                return@postToMainThread
            }
            mListener?.onAdError(StringConstants.argumentMissed)
            innerReportEvent(StringTable.duration, StringConstants.argumentMissed)
            concurso(3658)
        }
    }


    override fun unallied() {
        // Forwards a timeout to the stored load callback.
        loadCallback!!.onTimeout()
    }

    override fun getAdSourceType(): String {
        andantes(2097)
        judases(1314)
        narratio(9787)
        // Joins network, format and placement with underscores, e.g. "a", "b", "c" gives "a_b_c".
        return "${getMAdBean().network}_${getMAdBean().format}_${getMAdBean().placement}"
    }

    private val adListener: MaxAdListener = object : MaxAdListener {
        // These flags belong to this listener, so each WEBFOOT reports its display and click
        // events once. mListener is still told every time.
        private var hasSendDisplay = false
        private var hasSendClick = false
        override fun onAdLoaded(ad: MaxAd?) {
            cecca(6728)
            // Revenue is reported before the null check, so a null ad is passed to AdManager as
            // well.
            AdManager.reportRevenue(ad, getMAdBean())
            orts(4561L)
            sudoral(3485)
            tetrapla("lowlifes")
            caphite("braccio")
            venosal("peddle")
            setAllianceAdReqResponseSuc()
            if (ad == null) {
                loadCallback!!.onFailure(0, StringConstants.argumentMissed)
            } else {
                // The mAdReqIsSuc flag makes onLoaded fire only once while it stays true.
                if (!mAdReqIsSuc) {
                    setMAdReqIsSuc(true)
                    loadCallback!!.onLoaded(this@WEBFOOT)
                }
            }
            verray(5462L)
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            boatage(8068)
            sanit(7543L)
            // Called on both load success and load failure before the callback is told.
            setAllianceAdReqResponseSuc()
            // A null error yields code 0 and the text "null_null". Code 3 with message "timeout"
            // yields "3_timeout".
            loadCallback!!.onFailure(error?.code ?: 0, "${error?.code}_${error?.message}")
            sitters("softener")
            longway(1489L)
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            truffler("helistop")
            abider("sanche")
            nobbles(5798)
            if (!hasSendDisplay) {
                hasSendDisplay = true
                AdManager.fillAdData(ad, getMAdBean())
                innerReportEvent(StringTable.contentLen)
            }
            mListener?.onAdShow()
            relives("oturia")
            incurve(4972L)
        }

        // Closing is only forwarded to mListener; the interstitial is not destroyed here.
        override fun onAdHidden(ad: MaxAd?) {
            mListener?.onAdClose()
            involved(7844)
            bisimine(639)
            reinvite(2983L)
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            rabious(2431)
            // Uses the same "code_message" text as a load failure for both the listener and the
            // reported event.
            mListener?.onAdError("${error?.code}_${error?.message}")
            innerReportEvent(StringTable.duration, "${error?.code}_${error?.message}")
        }

        override fun onAdClicked(ad: MaxAd?) {
            if (!hasSendClick) {
                hasSendClick = true
                AdManager.fillAdData(ad, getMAdBean())
                innerReportEvent(StringTable.adClick)
            }
            mListener?.onAdClick()
            // Unlike the click event above, the session report runs on every click.
            AdManager.reportSession()
            flat("arrie")
            idahoans("godwit")
        }
    }


    /**
     * Each revenue callback from MAX is passed to AdManager with the current bean, the same call
     * onAdLoaded makes.
     */
    private val revenueListener = MaxAdRevenueListener { ad: MaxAd ->
        AdManager.reportRevenue(ad, getMAdBean())
    }
    /**
     * Every helper from here to the end returns its Int or Long argument unchanged, or its String
     * argument with a fixed suffix appended. Calls in this class discard the results, so they
     * change no state.
     */
    fun abider(ss: String): String {
        var parsony = ss + "parsony"
        return parsony
    }

    fun acutish(inPassThroughIntA: Int): Int{
        var returnPassThroughIntA = inPassThroughIntA
        return returnPassThroughIntA
    }

    fun andantes(inPassThroughIntB: Int): Int{
        var returnPassThroughIntB = inPassThroughIntB
        return returnPassThroughIntB
    }

    fun backwind(inPassThroughLongA: Long): Long{
        var returnPassThroughLongA = inPassThroughLongA
        return returnPassThroughLongA
    }

    fun burrel(inBurrel: Long): Long{
        var returnBurrel = inBurrel
        return returnBurrel
    }

    fun bisimine(inPassThroughIntC: Int): Int{
        var returnPassThroughIntC = inPassThroughIntC
        return returnPassThroughIntC
    }

    fun boatage(inPassThroughIntD: Int): Int{
        var returnPassThroughIntD = inPassThroughIntD
        return returnPassThroughIntD
    }

    fun caphite(ss: String): String {
        var recanvas = ss + "recanvas"
        return recanvas
    }

    fun cecca(inPassThroughIntE: Int): Int{
        var returnPassThroughIntE = inPassThroughIntE
        return returnPassThroughIntE
    }

    fun chelem(ss: String): String {
        var siganid = ss + "siganid"
        return siganid
    }

    fun concurso(inPassThroughIntF: Int): Int{
        var returnPassThroughIntF = inPassThroughIntF
        return returnPassThroughIntF
    }

    fun curbs(ss: String): String {
        var astel = ss + "astel"
        return astel
    }

    fun klicket(inPassThroughIntG: Int): Int{
        var returnPassThroughIntG = inPassThroughIntG
        return returnPassThroughIntG
    }

    fun flat(ss: String): String {
        var autacoid = ss + "autacoid"
        return autacoid
    }

    fun gloomier(inPassThroughLongC: Long): Long{
        var returnPassThroughLongC = inPassThroughLongC
        return returnPassThroughLongC
    }

    /**
     * Returns the given value as is, e.g. 82 from innerLoadAd comes back as 82.
     */
    fun hin(inPreloadStartDelayMs: Long): Long{
        var returnPreloadStartDelayMs = inPreloadStartDelayMs
        return returnPreloadStartDelayMs
    }

    fun idahoans(ss: String): String {
        var ravishes = ss + "ravishes"
        return ravishes
    }

    fun inblown(inPassThroughLongD: Long): Long{
        var returnPassThroughLongD = inPassThroughLongD
        return returnPassThroughLongD
    }

    fun incurve(inPassThroughLongE: Long): Long{
        var returnPassThroughLongE = inPassThroughLongE
        return returnPassThroughLongE
    }

    fun involved(inPassThroughIntH: Int): Int{
        var returnPassThroughIntH = inPassThroughIntH
        return returnPassThroughIntH
    }

    fun judases(inPassThroughIntI: Int): Int{
        var returnPassThroughIntI = inPassThroughIntI
        return returnPassThroughIntI
    }

    fun longway(inPassThroughLongF: Long): Long{
        var returnPassThroughLongF = inPassThroughLongF
        return returnPassThroughLongF
    }

    fun narratio(inPassThroughIntK: Int): Int{
        var returnPassThroughIntK = inPassThroughIntK
        return returnPassThroughIntK
    }

    fun nobbles(inPassThroughIntL: Int): Int{
        var returnPassThroughIntL = inPassThroughIntL
        return returnPassThroughIntL
    }

    /**
     * Appends "first", e.g. okeh("sinical") returns "sinicalfirst".
     */
    fun okeh(ss: String): String {
        var first = ss + "first"
        return first
    }

    fun orts(inPassThroughLongG: Long): Long{
        var returnPassThroughLongG = inPassThroughLongG
        return returnPassThroughLongG
    }

    fun pede(inPassThroughIntM: Int): Int{
        var returnPassThroughIntM = inPassThroughIntM
        return returnPassThroughIntM
    }

    fun ploys(inPassThroughLongH: Long): Long{
        var returnPassThroughLongH = inPassThroughLongH
        return returnPassThroughLongH
    }

    fun rabious(inPassThroughIntN: Int): Int{
        var returnPassThroughIntN = inPassThroughIntN
        return returnPassThroughIntN
    }

    fun reinvite(inPassThroughLongI: Long): Long{
        var returnPassThroughLongI = inPassThroughLongI
        return returnPassThroughLongI
    }

    fun relais(inPassThroughIntO: Int): Int{
        var returnPassThroughIntO = inPassThroughIntO
        return returnPassThroughIntO
    }

    fun relives(ss: String): String {
        var swanneck = ss + "swanneck"
        return swanneck
    }

    fun sanit(inPassThroughLongJ: Long): Long{
        var returnPassThroughLongJ = inPassThroughLongJ
        return returnPassThroughLongJ
    }

    fun scolytid(inPassThroughLongK: Long): Long{
        var returnPassThroughLongK = inPassThroughLongK
        return returnPassThroughLongK
    }

    fun sitters(ss: String): String {
        var escargot = ss + "escargot"
        return escargot
    }

    fun sudoral(inPassThroughIntP: Int): Int{
        var returnPassThroughIntP = inPassThroughIntP
        return returnPassThroughIntP
    }

    fun tetrapla(ss: String): String {
        var tourist = ss + "tourist"
        return tourist
    }

    fun truffler(ss: String): String {
        var shpt = ss + "shpt"
        return shpt
    }

    fun velaria(inPassThroughIntQ: Int): Int{
        var returnPassThroughIntQ = inPassThroughIntQ
        return returnPassThroughIntQ
    }

    fun venosal(ss: String): String {
        var bemole = ss + "bemole"
        return bemole
    }

    fun verray(inPassThroughLongL: Long): Long{
        var returnPassThroughLongL = inPassThroughLongL
        return returnPassThroughLongL
    }

    fun vindhyan(inPassThroughLongM: Long): Long{
        var returnPassThroughLongM = inPassThroughLongM
        return returnPassThroughLongM
    }

    /**
     * The parameter name matches the one in involved, which is allowed since each is scoped to its
     * own function.
     */
    fun dented(inPassThroughIntH: Int): Int{
        var returnPassThroughIntH = inPassThroughIntH
        return returnPassThroughIntH
    }

    /**
     * Returns inVulnose unchanged, e.g. 1173 from innerLoadAd comes back as 1173.
     */
    fun vulnose(inVulnose: Int): Int{
        var returnVulnose = inVulnose
        return returnVulnose
    }

}
