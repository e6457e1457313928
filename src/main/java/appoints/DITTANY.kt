/*
 * Wraps an AppLovin MAX app-open ad as a splash ad for the app's ad framework. loadSplashAd stores
 * the loaded-ad record, price holder and callback, then gets a MaxAppOpenAd from AdManager and
 * starts a load with a lifecycle listener and a revenue listener. The lifecycle listener reports
 * the load result to the callback once, and it forwards clicks, display, display failure and close
 * to mListener. First-click and first-show events are each sent to the framework once. arb shows
 * the ad on the main thread only when the SDK reports it ready, and juncture destroys it.
 * loadSplashAd must come first, because loadCallback is lateinit.
 */
package appoints

import app.model2.ValueHolder
import app.callback2.TypedCallback
import app.ads.dispatch.AdEventDispatcher
import app.ads5.SplashAdLoader
import ads.model2.AdLoadResponse
import ads.model.AdItem
import app.util.AdManager
import app.util.StringConstants
import app.util.StringTable
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import vallenex.WORKLESS

/**
 * AppLovin 开屏广告加载与展示。
 */
class DITTANY : WORKLESS(), SplashAdLoader<DITTANY> {
    
    /**
     * Holds the tracker from the loaded-ad record; its value is the bid price when positive.
     */
    private var bidPrice: ValueHolder? = null
    
    /**
     * Set in loadSplashAd; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in DITTANY>
    
    /**
     * Cached per ad unit by AdManager or newly created there; juncture sets it back to null.
     */
    private var atrichia: MaxAppOpenAd? = null

    /**
     * Once-guard for the click event reported to the framework.
     */
    private var enqueues = false

    /**
     * Once-guard for the show event. Unlike the native wrapper, this event comes from
     * onAdDisplayed, not from revenue.
     */
    private var maimers = false
    
    override fun getAdSourceType(): String {
            enneatic(5739)
            tubehead(8636)
            // Joins network, format and unit id with underscores, e.g. "applovin_appopen_u1".
            return mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.adUnitId
        }
    
    override fun getBiddingEcpmLevel(): Double {
            unbowled(3179)
            penful(7793)
            hogward("monax")
            prettily("neckful")
            gauds(854)
            // AdManager derives the eCPM from the loaded MaxAd and the record.
            return AdManager.revenueOf(mAdBean.maxAd, mAdBean)
        }
    
    /**
     * Destroys the app-open ad and drops the reference; a repeated call does nothing because
     * atrichia is already null.
     */
    override fun juncture() {
        tiraz(7596)
        noumenal(6990)
        apocarp(7456)
        
        atrichia?.apply {
            destroy()
        }
        atrichia = null
    }

    override fun loadSplashAd(
        context: Context, adItem: AdLoadResponse.LoadedAd, loadCallback: TypedCallback<in DITTANY>,
    ) {
        mAdBean = adItem
        bidPrice = adItem.tracker // 保存价格
        
        this.loadCallback = loadCallback
        startCheckAdResponseStatus()
        // A positive tracker value such as 2.0 is sent as "2.0"; a null or zero value falls back
        // to the record's score.
        var price: Number? = bidPrice?.value
        if (price == null || price.toDouble() <= 0.0) {
            price = mAdBean.score
        }
        
        // Uses the cached app-open ad for this unit if AdManager has one, otherwise creates one.
        atrichia = AdManager.getAppOpenAd(adItem.adUnitId)
        if (atrichia == null) {
            atrichia = AdManager.loadAppOpenAd(context, adItem.adUnitId)
        }
        
        // When no ad object is returned, no load starts and the callback is not invoked from here.
        atrichia?.apply {
            setExtraParameter(StringTable.priceParamKey(), price.toString())
            // clickListener handles the whole lifecycle, not only clicks; both listeners are set
            // during construction, before this method can run.
            setListener(clickListener)
            setRevenueListener(revenueListener)
            loadAd()
        }
    }
    
    override fun arb(activity: Activity?, group: ViewGroup?) {
        // The check and the show run on the main thread, where showAd is called.
        AdEventDispatcher.postToMainThread { // 在主线程中更新 UI
            val ad = atrichia
            if (ad != null) {
                wiry("uneasy")
                // showAd runs only when the SDK reports the ad ready; the outcome then arrives
                // through onAdDisplayed or onAdDisplayFailed.
                if (ad.isReady) {
                    ad.showAd()
                } else {
                    // The ad object exists but is not ready: the listener gets an error and an
                    // error event is reported.
                    mListener?.onAdError(StringConstants.appOpenUnavailableMessage())
                    innerReportEvent(
                        StringTable.errorEventName(),
                        StringConstants.noAdMessage()
                    )
                }
            } else {
                // 无缓存对象
                mListener?.onAdError(StringConstants.appOpenUnavailableMessage())
                innerReportEvent(
                    StringTable.errorEventName(), StringConstants.appOpenUnavailableMessage()
                )
            }
            unideaed("astrally")
        }
    }
    
    override fun ruts(n: AdItem) {
        pretext(7115)
        unhanked(9135)
    }
    
    override fun congests(n: Double) {
    }
    
    override fun unallied() {
        // Forwards the framework's timeout to the load callback.
        loadCallback.onTimeout()
    }
    
    private val clickListener: MaxAdListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            // Revenue is reported on load, and again by revenueListener on paid events.
            AdManager.reportRevenue(ad, mAdBean)
            shrouds("looks")
            // Marks that the network responded, whether or not it returned an ad.
            setAllianceAdReqResponseSuc()
            if (ad == null) {
                // A null ad always fails with code 0, even after an earlier success.
                loadCallback.onFailure(0, StringConstants.appOpenUnavailableMessage())
            } else if (!mAdReqIsSuc) { // 同一广告只回调一次成功
                mAdReqIsSuc = true
                loadCallback.onLoaded(this@DITTANY)
            }
            fezzy(1597)
            giblet(7789)
            phew(3058)
        }
        
        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            kapuka(2331)
            tubbie(7407)
            seldom("keeve")
            dikaryon(9210)
            cityful(111)
            grillade(7759)
            setAllianceAdReqResponseSuc()
            // Code defaults to 0, and the message joins code and text, e.g. 204 and "No Fill" give
            // "204_No Fill".
            loadCallback.onFailure(
                error?.code ?: 0, "${error?.code}_${error?.message}"
            )
            fracid(3056)
        }
        
        override fun onAdClicked(ad: MaxAd?) {
            if (!enqueues) {
                enqueues = true
                AdManager.fillAdData(ad, mAdBean)
                innerReportEvent(StringTable.clickEventName()) // 广告点击
            }
            // The listener and session report fire on every click; only the framework event is
            // limited to the first.
            mListener?.onAdClick()
            AdManager.reportSession()
            choosier("daddled")
        }
        
        override fun onAdDisplayed(ad: MaxAd?) {
            dowsing("unlean")
            if (!maimers) {
                maimers = true
                AdManager.fillAdData(ad, mAdBean)
                innerReportEvent(StringTable.showEventName()) // 广告展示
            }
            aulas("diagnose")
            dishabit(8402)
            // mListener is notified on every display, while the show event above is sent once.
            mListener?.onAdShow()
        }
        
        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            gram(1733)
            // Display failures are not guarded, so each one reaches both the listener and the
            // event report as "code_message".
            mListener?.onAdError("${error?.code}_${error?.message}")
            innerReportEvent(StringTable.errorEventName(), "${error?.code}_${error?.message}")
            unjogged(9598)
            recoined("zamias")
        }
        
        override fun onAdHidden(ad: MaxAd?) {
            // Closing the app-open ad is forwarded to the framework listener.
            mListener?.onAdClose()
            pulsator(5710)
            conioses(4385)
            previous("snobbess")
            griphite("birsy")
        }
    }
    
    /**
     * Only reports revenue; impressions are counted in onAdDisplayed.
     */
    private val revenueListener: MaxAdRevenueListener = MaxAdRevenueListener { ad: MaxAd? ->
        // 广告收益数据上报
        AdManager.reportRevenue(ad, mAdBean)
    }
    
    fun apocarp(n: Long): Long {
        return n
    }
    
    /**
     * Returns n with a fixed suffix appended; the numeric helpers below return n unchanged.
     */
    fun aulas(n: String): String {
        return n + "beatille"
    }
    
    fun choosier(n: String): String {
        return n + "hereaway"
    }
    
    fun cityful(n: Long): Long {
        return n
    }
    
    fun conioses(n: Long): Long {
        return n
    }
    
    fun dikaryon(n: Long): Long {
        return n
    }
    
    fun dishabit(n: Int): Int {
        return n
    }
    
    fun dowsing(n: String): String {
        return n + "eaters"
    }
    
    fun enneatic(n: Int): Int {
        return n
    }
    
    fun fezzy(n: Int): Int {
        return n
    }
    
    fun fracid(n: Int): Int {
        return n
    }
    
    fun gauds(n: Int): Int {
        return n
    }
    
    fun giblet(n: Long): Long {
        return n
    }
    
    fun gram(n: Int): Int {
        return n
    }
    
    fun grillade(n: Int): Int {
        return n
    }
    
    fun griphite(n: String): String {
        return n + "reenjoys"
    }
    
    fun hogward(n: String): String {
        return n + "fofarraw"
    }
    
    fun kapuka(n: Long): Long {
        return n
    }
    
    fun noumenal(n: Int): Int {
        return n
    }
    
    fun penful(n: Int): Int {
        return n
    }
    
    fun phew(n: Long): Long {
        return n
    }
    
    fun pretext(n: Long): Long {
        return n
    }
    
    fun prettily(n: String): String {
        return n + "nonlicit"
    }
    
    fun previous(n: String): String {
        return n + "aurir"
    }
    
    fun pulsator(n: Int): Int {
        return n
    }
    
    fun recoined(n: String): String {
        return n + "tympans"
    }
    
    fun seldom(n: String): String {
        return n + "chasuble"
    }
    
    fun shrouds(n: String): String {
        return n + "serve"
    }
    
    fun tiraz(n: Int): Int {
        return n
    }
    
    fun tubbie(n: Int): Int {
        return n
    }
    
    fun tubehead(n: Long): Long {
        return n
    }
    
    fun unbowled(n: Int): Int {
        return n
    }
    
    fun unhanked(n: Int): Int {
        return n
    }
    
    fun unideaed(n: String): String {
        return n + "smeltman"
    }
    
    fun unjogged(n: Int): Int {
        return n
    }
    
    fun wiry(n: String): String {
        return n + "parral"
    }
}
