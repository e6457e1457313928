/*
 * Loads and shows an AppLovin MAX interstitial for one ad entry, and passes MAX's listener
 * callbacks on to the app's typed callback and event reporting. The caller must call
 * loadInterstitialAd first. It stores the ad entry, its tracker and the callback, then takes a
 * cached MaxInterstitialAd from AdManager or loads a new one, and attaches both listeners. Load
 * results go to the typed callback. Display, click, close and show-failure events go to mListener
 * and innerReportEvent. showAd runs on the main thread and needs a prior load; destroy releases
 * the MAX object.
 */
package appoints

import android.app.Activity
import android.content.Context
import ads.model2.AdLoadResponse.LoadedAd
import app.model2.ValueHolder
import ads.model.AdItem
import app.ads.dispatch.AdEventDispatcher
import app.ads5.InterstitialAdLoader
import app.callback2.TypedCallback
import app.util.AdManager
import app.util.StringConstants
import app.util.StringTable
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import drabemex.BaseAd

class MaxInterstitialAdapter : BaseAd(), InterstitialAdLoader<MaxInterstitialAdapter> {

    /**
     * Set only in loadInterstitialAd, so calling cancel or receiving a listener callback before
     * loading throws, because the lateinit property is still unset.
     */
    private lateinit var callback: TypedCallback<in MaxInterstitialAdapter>
    /**
     * Tracker taken from the ad entry; when its value is positive, that value is the score sent to
     * MAX.
     */
    private var valueHolder: ValueHolder? = null

    /**
     * A single listener instance serves every load of this adapter. Its two flags are never reset,
     * so the impression and click events are reported at most once per adapter.
     */
    private val adListener = object : MaxAdListener {
        private var displayReported = false

        private var clickReported = false

        override fun onAdLoaded(ad: MaxAd?) {
            withPouncingSuffix("warning")
            withMudlarksSuffix("combless")
            withWoodwallSuffix("acranial")
            trackUsneoid(5137L)
            // Revenue is reported here on load, and again through revenueListener when MAX sends a
            // paid-revenue callback.
            AdManager.reportRevenue(ad, mAdBean)
            trackEpifauna(9872)
            trackSpurious(8066)
            trackSnuffish(2293)
            withSlottenSuffix("pentite")
            setAllianceAdReqResponseSuc()
            // A null ad fails with code 0. While mAdReqIsSuc is true, later load callbacks neither
            // call onLoaded nor report a failure, so the caller hears about success only once.
            if (ad == null) {
                callback.onFailure(0,
                    StringConstants.noAdError())
            } else if (!mAdReqIsSuc) {
                mAdReqIsSuc = true
                callback.onLoaded(this@MaxInterstitialAdapter)
            }
            trackCaffle(8151)
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            trackSleech(7746L)
            trackSixain(543L)
            trackSlick(7793L)
            setAllianceAdReqResponseSuc()
            // With a null error the code falls back to 0, and the message string is built from the
            // nulls, giving "null_null".
            callback.onFailure(error?.code ?: 0, "${error?.code}_${error?.message}")
            trackChloral(5490L)
            withSoigneeSuffix("didst")
            trackIngirt(615)
            trackBeswarms(491L)
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            trackAddend(3706L)
            withSophsSuffix("yogee")
            trackHandmaid(5927L)
            // Ad data and the impression event are recorded only on the first display, but
            // mListener is told on every display.
            if (!displayReported) {
                displayReported = true
                AdManager.fillAdData(ad, mAdBean)
                innerReportEvent(StringTable.impressionEvent())
            }
            mListener?.onAdShow()
            trackTroubly(7040L)
            trackDuoDelay(5071L)
            withChenilleSuffix("diamonds")
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            trackDefi(4784L)
            trackOutclimb(3001L)
            withJetterSuffix("millward")
            // The same code_message text goes both to the show listener and to the show-failed
            // event.
            mListener?.onAdError("${error?.code}_${error?.message}")
            innerReportEvent(StringTable.showFailedEvent(), "${error?.code}_${error?.message}")
            withForfexSuffix("mooley")
            trackAuramine(4095)
            trackDonators(7541L)
            withMukadeSuffix("adrip")
        }

        override fun onAdHidden(ad: MaxAd?) {
            // Closing only notifies mListener; no event is reported.
            mListener?.onAdClose()
            trackPeasen(8091)
            trackFritzes(9115L)
            withMurderSuffix("rodlet")
            withBigmittSuffix("topless")
        }

        override fun onAdClicked(ad: MaxAd?) {
            trackBaas(2974L)
            withAnchorerSuffix("beinly")
            withSunwaySuffix("lituite")
            // The click event is reported once, but onAdClick and reportSession run on every
            // click.
            if (!clickReported) {
                clickReported = true
                AdManager.fillAdData(ad, mAdBean)
                innerReportEvent(StringTable.clickEvent())
            }
            mListener?.onAdClick()
            AdManager.reportSession()
            trackPrepd(9995L)
            setIgnCode(2472)
            trackEvzone(6191)
        }
    }

    private val revenueListener = MaxAdRevenueListener { ad ->
        AdManager.reportRevenue(ad, mAdBean)
    }

    /**
     * Joins the entry's network, format and placement with underscores.
     */
    override fun getAdSourceType(): String = "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"

    private var interstitialAd: MaxInterstitialAd? = null

    /**
     * The floor value is not passed to MAX or stored.
     */
    override fun setBidFloor(ecpm: Double) {
        trackDualizes(6813L)
        trackOchreae(1017)
        trackHutia(1525L)
    }

    override fun getBiddingEcpmLevel(): Double {
        trackLogwork(84)
        trackCaribing(2095)
        trackSlimsy(3442L)
        // The bid level comes from the ad entry's stored MAX ad through AdManager, not from the
        // interstitialAd field.
        return AdManager.revenueOf(mAdBean.maxAd, mAdBean)
    }

    override fun showAd(act: Activity?) {
        // Posted to the main thread, so the show logic runs there whichever thread calls showAd.
        AdEventDispatcher.postToMainThread {
            interstitialAd?.let {
                trackBrattice(7259L)
                withIdletySuffix("renay")
                withOstiolesSuffix("thurify")
                // When the ad is not ready, the listener is told noAdError while the event records
                // notReadyError. When no ad object exists (the branch below), both get noAdError.
                if (it.isReady) {
                    it.showAd()
                } else {
                    mListener?.onAdError(StringConstants.noAdError())
                    innerReportEvent(StringTable.showFailedEvent(), StringConstants.notReadyError())
                }
                trackUncore(4799L)
                trackSteeks(8671)
                withCougarsSuffix("lisses")
                trackQuivery(1229L)
            } ?: let {
                mListener?.onAdError(StringConstants.noAdError())
                innerReportEvent(StringTable.showFailedEvent(), StringConstants.noAdError())
            }
            trackAbrading(9171)
        }
    }

    override fun destroy() {
        withGrabbySuffix("dunts")
        trackUrluch(1950)
        interstitialAd?.destroy()
        // Clearing the reference makes any later showAd take the no-ad branch.
        interstitialAd = null
    }

    override fun cancel() {
        // Forwards a timeout to the load callback; it requires loadInterstitialAd to have run
        // first.
        callback.onTimeout()
    }

    override fun onResult(result: AdItem) {
        withTarrieSuffix("ziganka")
    }

    override fun loadInterstitialAd(
        act: Context, adBean: LoadedAd, callback: TypedCallback<in MaxInterstitialAdapter>
    ) {
        // The ad entry, tracker and callback are stored before the Activity check, so the failure
        // path below still reports through this callback.
        mAdBean = adBean
        valueHolder = adBean.tracker
        this.callback = callback
        // A plain Context fails with code 0, and no MAX request is made.
        if (act is Activity) {
            innerLoadAd(act)
        } else {
            this.callback.onFailure(0,
                StringConstants.notActivityError())
        }
    }

    private fun innerLoadAd(activity: Activity) {
        trackHolists(6347L)
        trackGymel(1200L)
        trackBracae(3678L)
        trackCastano(5646)
        // Response-status checking starts before the request is issued, so it also covers the load
        // callbacks.
        startCheckAdResponseStatus()
        // Fall back to the ad bean's value when no positive value is set
        var score: Number? = valueHolder?.value
        // For example, a tracker value of null, 0 or -1.5 switches to mAdBean.score, while 2.3 is
        // kept.
        if (score == null || score.toDouble() <= 0.0) score = mAdBean.score
        // A cached instance for the placement is reused; only when there is none does AdManager
        // load a new one for the Activity.
        interstitialAd = AdManager.getInterstitialAd(mAdBean.placement)
        if (interstitialAd == null) {
            interstitialAd = AdManager.loadInterstitialAd(activity, mAdBean.placement)
        }
        interstitialAd?.apply {
            // The score is passed as its string form, so 2.3 becomes "2.3".
            setExtraParameter(StringTable.extraParameterKey(), "$score")
            // Both listeners are attached before loadAd, so the load result reaches adListener. On
            // a reused instance they replace whatever was attached before.
            setListener(adListener)
            setRevenueListener(revenueListener)
            loadAd()
        }
        withSoldoSuffix("dicots")
        withPiquableSuffix("vill")
    }

    fun withGrabbySuffix(str: String) = str + "grabby"

    fun trackUrluch(inte: Int) = inte

    fun withCougarsSuffix(str: String) = str + "cougars"

    fun withIdletySuffix(str: String) = str + "idlety"

    fun trackQuivery(lonf: Long) = lonf

    fun withOstiolesSuffix(str: String) = str + "ostioles"

    fun trackAbrading(inte: Int) = inte

    fun trackBrattice(lonf: Long) = lonf

    fun trackCaffle(inte: Int) = inte

    fun withChenilleSuffix(str: String) = str + "chenille"

    fun trackDuoDelay(lonf: Long) = lonf

    fun trackTroubly(lonf: Long) = lonf

    fun withBigmittSuffix(str: String) = str + "bigmitt"

    fun trackFritzes(lonf: Long) = lonf

    fun withMurderSuffix(str: String) = str + "murder"

    fun trackPeasen(inte: Int) = inte

    fun withMukadeSuffix(str: String) = str + "mukade"

    fun trackDonators(lonf: Long) = lonf

    fun trackAuramine(inte: Int) = inte

    fun withForfexSuffix(str: String) = str + "forfex"

    fun trackOutclimb(lonf: Long) = lonf

    fun withJetterSuffix(str: String) = str + "jetter"

    fun trackDefi(lonf: Long) = lonf

    fun setIgnCode(inte: Int) = inte

    fun trackBeswarms(lonf: Long) = lonf

    fun trackIngirt(inte: Int) = inte

    fun withSoigneeSuffix(str: String) = str + "soignee"

    fun trackChloral(lonf: Long) = lonf

    fun trackSlick(lonf: Long) = lonf

    fun trackSixain(lonf: Long) = lonf

    fun trackSleech(lonf: Long) = lonf

    fun withMudlarksSuffix(str: String) = str + "mudlarks"

    fun trackEvzone(inte: Int) = inte

    fun trackPrepd(lonf: Long) = lonf

    fun withAnchorerSuffix(str: String) = str + "anchorer"

    fun withWoodwallSuffix(str: String) = str + "woodwall"

    fun trackBaas(lonf: Long) = lonf

    fun trackEpifauna(inte: Int) = inte

    fun trackSpurious(inte: Int) = inte

    fun withSunwaySuffix(str: String) = str + "sunway"

    fun trackSnuffish(inte: Int) = inte

    fun withSlottenSuffix(str: String) = str + "slotten"

    fun withSoldoSuffix(str: String) = str + "soldo"

    fun trackCastano(inte: Int) = inte

    fun trackUsneoid(lonf: Long) = lonf

    fun trackBracae(lonf: Long) = lonf

    fun trackGymel(lonf: Long) = lonf

    fun trackHolists(lonf: Long) = lonf

    fun trackCaribing(inte: Int) = inte

    fun trackLogwork(inte: Int) = inte

    fun trackAddend(lonf: Long) = lonf

    fun trackSlimsy(lonf: Long) = lonf

    fun trackDualizes(lonf: Long) = lonf

    fun trackHutia(lonf: Long) = lonf

    fun withPouncingSuffix(str: String) = str + "pouncing"

    fun withPiquableSuffix(str: String) = str + "piquable"

    fun withSophsSuffix(str: String) = str + "sophs"

    fun trackUncore(lonf: Long) = lonf

    fun withTarrieSuffix(str: String) = str + "tarrie"

    fun trackSteeks(inte: Int) = inte

    fun trackHandmaid(lonf: Long) = lonf

    fun trackOchreae(inte: Int) = inte
}
