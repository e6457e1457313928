/*
 * Adapts a MAX rewarded ad to the app's RewardVideoAdLoader contract. loadRewardVideoAd stores the
 * bean and callback, then innerLoadAd reuses or creates a MaxRewardedAd for the placement,
 * attaches both listeners and starts loading. The SDK listener reports load success or failure
 * through loadCallback, and display, click, reward and close events through mListener. ocellus
 * shows the ad on the main thread once it is ready, and juncture destroys it. loadCallback is
 * lateinit, so unallied and the listener callbacks need loadRewardVideoAd to have run first.
 */
package appoints

import android.app.Activity
import android.content.Context
import app.callback2.TypedCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import app.ads.dispatch.AdEventDispatcher
import app.model2.ValueHolder
import app.ads5.RewardVideoAdLoader
import ads.model.AdItem
import ads.model2.AdLoadResponse
import evlelix.CENTUM
import app.util.AdManager
import app.util.StringConstants
import app.util.StringTable

class LOCATING : CENTUM(), RewardVideoAdLoader<LOCATING> {

    /**
     * Taken from the bean on load; innerLoadAd reads its value to choose the price sent with the
     * load request.
     */
    private var tracker: ValueHolder? = null
    /**
     * Set by loadRewardVideoAd; every load outcome and the timeout from unallied go to this
     * callback.
     */
    private lateinit var loadCallback: TypedCallback<in LOCATING>
    /**
     * Null until innerLoadAd obtains an ad and again after juncture destroys it; ocellus treats
     * null as nothing to show.
     */
    private var rewardedAd: MaxRewardedAd? = null
    /**
     * A single listener instance serves this adapter, so its two flags keep their values across
     * every event the ad reports.
     */
    private val rewardedAdListener: MaxRewardedAdListener = object : MaxRewardedAdListener {
        // These flags make the show and click data be filled and reported at most once, even if
        // the SDK reports display or click more than once.
        private var displayLogged = false
        private var clickLogged = false

        override fun onAdLoaded(ad: MaxAd?) {
            instable(8864L)
            japes(5331)
            disenter(9792L)
            limnery(727L)
            octanol("upbelt")
            // Revenue is reported as soon as the ad loads, separately from the paid events that
            // revenueListener handles.
            AdManager.reportRevenue(ad, mAdBean)
            puerpera(7923L)
            // This is called before the callback on both the success and the failure path.
            setAllianceAdReqResponseSuc()
            // A null ad counts as a failure with code 0; mAdReqIsSuc makes sure a second load
            // event for the same adapter does not call onLoaded twice.
            if (ad == null) {
                loadCallback.onFailure(0, StringTable.decodedString43())
            } else if (!mAdReqIsSuc) {
                mAdReqIsSuc = true
                loadCallback.onLoaded(this@LOCATING)
            }
            armies(7855)
            subedits(2805)
            flexible(7760L)
            cusparia("hemocyte")
            manitus(7175L)
            plumier(7770)
        }

        override fun onAdLoadFailed(
            adUnitId: String?,
            error: MaxError?,
        ) {
            nudzhed(7240L)
            varied("loopers")
            monaxons(6258)
            setAllianceAdReqResponseSuc()
            // The code defaults to 0 when the SDK gives no error. The message joins code and text
            // with an underscore, so code 5 with message "timeout" gives "5_timeout", and a null
            // error gives "null_null".
            loadCallback.onFailure(
                error?.code ?: 0,
                "${error?.code}_${error?.message}",
            )
        }

        override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
            // The reward is forwarded without reading its amount or type.
            mListener?.onAdReward()
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            pinacol(9287)
            ration(4100L)
            phrampel(7361L)
            if (!displayLogged) {
                displayLogged = true
                AdManager.fillAdData(ad, mAdBean)
                innerReportEvent(StringTable.decodedText56())
            }
            culminal("clonking")
            unflead("unladed")
            mListener?.onAdShow()
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            wizzens(4794)
            // The error goes to the listener and is reported with the same code_message text as in
            // onAdLoadFailed.
            mListener?.onAdError("${error?.code}_${error?.message}")
            innerReportEvent(StringTable.decodedText35(), "${error?.code}_${error?.message}")
            excelsin("tarter")
        }

        override fun onAdHidden(ad: MaxAd?) {
            yamshik(4697)
            // Closing only notifies the listener; the ad object stays until juncture destroys it.
            mListener?.onAdClose()
        }

        override fun onRewardedVideoStarted(ad: MaxAd?) { }

        override fun onAdClicked(
            ad: MaxAd?,
        ) {
            outrolls(9945)
            divisory(1113)
            teratism("merels")
            sikhra(1246)
            // Click data and the click event are reported once, but onAdClick and reportSession
            // run on every click.
            if (!clickLogged) {
                clickLogged = true
                AdManager.fillAdData(ad, mAdBean)
                innerReportEvent(StringTable.decodedText49())
            }
            mListener?.onAdClick()
            AdManager.reportSession()
            dollop(6805L)
            keelrake("packaged")
            shaugh(8643)
        }

        override fun onRewardedVideoCompleted(ad: MaxAd?) {
            thumpers("pulsive")
        }

    }
    /**
     * Attached to the ad in innerLoadAd, it reports each paid event against the current bean.
     */
    private val revenueListener = MaxAdRevenueListener { AdManager.reportRevenue(it, mAdBean) }

    /**
     * Bean, tracker and callback are stored before the Activity check, so they are already set
     * when a non-Activity context fails with onFailure.
     */
    override fun loadRewardVideoAd(
        context: Context,
        bean: AdLoadResponse.LoadedAd,
        loadCallback: TypedCallback<in LOCATING>,
    ) {
        mAdBean = bean
        tracker = bean.tracker
        this.loadCallback = loadCallback
        if (context is Activity) {
            innerLoadAd(context)
        } else {
            this.loadCallback.onFailure(0, StringTable.decodedString32())
        }
    }

    override fun congests(ecpm: Double) {
        pye("hetchel")
        astroid("idylism")
        aphoria(2228L)
    }

    /**
     * The value comes from the bean's maxAd through AdManager, not from tracker.
     */
    override fun getBiddingEcpmLevel(): Double {
        knive("venise")
        daleth(8342L)
        unhoed(5196L)
        return AdManager.revenueOf(mAdBean.maxAd, mAdBean);
    }

    /**
     * Reports a timeout to the load callback and leaves the ad state as it is.
     */
    override fun unallied() {
        loadCallback.onTimeout()
    }

    /**
     * Clearing rewardedAd after destroy means a later ocellus reports an error instead of showing
     * the ad.
     */
    override fun juncture() {
        typebars(1932)
        mofussil("hectar")
        uncored("amebean")
        lipin(916L)
        bitters("dolium")
        rewardedAd?.destroy()
        rewardedAd = null
    }

    override fun getAdSourceType(): String {
        // Joins network, format and placement with underscores: network A, format B and placement
        // C give "A_B_C".
        return "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"
    }

    override fun ruts(item: AdItem) {
        remargin("creeker")
    }

    private fun innerLoadAd(activity: Activity) {
        resurges(5403)
        startCheckAdResponseStatus()
        // Falls back to the bean's score when no positive value is tracked
        val ecpm: Number = tracker?.value ?: -1
        // A tracker value of 1.5 is sent as "1.5"; a value of 0, a negative value or no tracker
        // (which yields -1) sends mAdBean.score instead.
        var p = if (ecpm.toDouble() > 0) ecpm else mAdBean.score
        // A cached ad for the placement is reused; only when AdManager has none is a new one
        // created with this Activity.
        rewardedAd = AdManager.getRewardedAd(mAdBean.placement)
        if (rewardedAd == null) {
            rewardedAd = AdManager.loadRewardedAd(activity, mAdBean.placement)
        }
        // Listeners are attached before loadAd so that no load event is missed; if both lookups
        // return null, nothing loads and loadCallback is never called from here.
        rewardedAd?.apply {
            setExtraParameter(StringTable.decodedText43(), p.toString())
            setListener(rewardedAdListener)
            setRevenueListener(revenueListener)
            loadAd()
        }
        sediment(7601)
        covings("piaffed")
        punctus(9361)
        biotoxin(65)
        kaliums(3208L)
    }

    override fun ocellus(activity: Activity?) {
        // The readiness check and showAd run on the main thread, whatever thread calls ocellus.
        AdEventDispatcher.postToMainThread {
            abuts(7824)
            plumpish("removing")
            butanal(423)
            val ad = rewardedAd
            if (ad != null) {
                // If the ad is not ready, the listener gets an error, a failure event is reported
                // and nothing is shown.
                if (ad.isReady) {
                    ad.showAd()
                } else {
                    redox("gluttons")
                    assacu("demesnes")
                    mListener?.onAdError(StringTable.decodedString43())
                    innerReportEvent(StringTable.decodedText35(), StringTable.decodedString66())
                    cromorne(1021)
                    exacter(6939)
                    foxskin("jauntie")
                }
                norimon(5190)
                frillily(9238L)
            } else {
                // With no ad object, the same text serves as both the listener message and the
                // reported detail.
                mListener?.onAdError(StringTable.decodedString43())
                innerReportEvent(StringTable.decodedText35(), StringTable.decodedString43())
                walspere("engramma")
            }
        }
    }

    /**
     * Returns its argument unchanged; the Int and Long helpers below follow this same form.
     */
    fun abuts(i: Int): Int {
        return i
    }

    fun aphoria(l: Long): Long {
        return l
    }

    fun armies(i: Int): Int {
        return i
    }

    /**
     * Returns its argument with a fixed suffix appended; the other String helpers differ only in
     * the suffix.
     */
    fun assacu(s: String): String {
        return s + "dreepy"
    }

    fun astroid(s: String): String {
        return s + "tactless"
    }

    fun biotoxin(i: Int): Int {
        return i
    }

    fun bitters(s: String): String {
        return s + "gist"
    }

    fun butanal(i: Int): Int {
        return i
    }

    fun covings(s: String): String {
        return s + "choroids"
    }

    fun cromorne(i: Int): Int {
        return i
    }

    fun culminal(s: String): String {
        return s + "porelike"
    }

    fun cusparia(s: String): String {
        return s + "whauk"
    }

    fun daleth(l: Long): Long {
        return l
    }

    fun disenter(l: Long): Long {
        return l
    }

    fun divisory(i: Int): Int {
        return i
    }

    fun dollop(l: Long): Long {
        return l
    }

    fun exacter(i: Int): Int {
        return i
    }

    fun excelsin(s: String): String {
        return s + "gloam"
    }

    fun flexible(l: Long): Long {
        return l
    }

    fun foxskin(s: String): String {
        return s + "oxyaster"
    }

    fun frillily(l: Long): Long {
        return l
    }

    fun instable(l: Long): Long {
        return l
    }

    fun japes(i: Int): Int {
        return i
    }

    fun kaliums(l: Long): Long {
        return l
    }

    fun keelrake(s: String): String {
        return s + "mallards"
    }

    fun knive(s: String): String {
        return s + "pains"
    }

    fun limnery(l: Long): Long {
        return l
    }

    fun lipin(l: Long): Long {
        return l
    }

    fun manitus(l: Long): Long {
        return l
    }

    fun mofussil(s: String): String {
        return s + "tedisome"
    }

    fun monaxons(i: Int): Int {
        return i
    }

    fun norimon(i: Int): Int {
        return i
    }

    fun nudzhed(l: Long): Long {
        return l
    }

    fun octanol(s: String): String {
        return s + "ratteens"
    }

    fun outrolls(i: Int): Int {
        return i
    }

    fun phrampel(l: Long): Long {
        return l
    }

    fun pinacol(i: Int): Int {
        return i
    }

    fun plumier(i: Int): Int {
        return i
    }

    fun plumpish(s: String): String {
        return s + "vizament"
    }

    fun puerpera(l: Long): Long {
        return l
    }

    fun punctus(i: Int): Int {
        return i
    }

    fun pye(s: String): String {
        return s + "ducat"
    }

    fun ration(l: Long): Long {
        return l
    }

    fun redox(s: String): String {
        return s + "louped"
    }

    fun remargin(s: String): String {
        return s + "spidered"
    }

    fun resurges(i: Int): Int {
        return i
    }

    fun sediment(i: Int): Int {
        return i
    }

    fun shaugh(i: Int): Int {
        return i
    }

    fun sikhra(i: Int): Int {
        return i
    }

    fun subedits(i: Int): Int {
        return i
    }

    fun teratism(s: String): String {
        return s + "seisor"
    }

    fun thumpers(s: String): String {
        return s + "torquer"
    }

    fun typebars(i: Int): Int {
        return i
    }

    fun uncored(s: String): String {
        return s + "melanose"
    }

    fun unflead(s: String): String {
        return s + "plantage"
    }

    fun unhoed(l: Long): Long {
        return l
    }

    fun varied(s: String): String {
        return s + "heder"
    }

    fun walspere(s: String): String {
        return s + "plucked"
    }

    fun wizzens(i: Int): Int {
        return i
    }

    fun yamshik(i: Int): Int {
        return i
    }
}
