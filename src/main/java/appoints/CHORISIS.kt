/*
 * Wraps an AppLovin MAX native ad loader so the app's ad framework can load and show it as a feed
 * native ad. loadFeedNativeAd stores the loaded-ad record, its price holder and the callback, then
 * gets a MaxNativeAdLoader from AdManager and starts a load with two listeners. The native
 * listener keeps the rendered view and tells the callback whether the load succeeded, reporting
 * success only once. nonprint later places that view into a container on the main thread, the
 * revenue listener counts the first impression, and juncture destroys the loader. loadFeedNativeAd
 * must run before unallied or the listener callbacks, since loadCallback is lateinit.
 */
package appoints

import app.model2.ValueHolder
import app.callback2.TypedCallback
import app.ads.dispatch.AdEventDispatcher
import app.ads5.FeedNativeAdLoader
import ads.model2.AdLoadResponse
import ads.model.AdItem
import app.util.AdErrorReporter
import app.util.AdManager
import app.util.AppContext
import app.util.StringConstants
import app.util.StringTable
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import talnedex.AdInteractionBase

/**
 * AppLovin原生
 */
class CHORISIS : AdInteractionBase(), FeedNativeAdLoader<CHORISIS> {
    
    /**
     * Holds the tracker from the loaded-ad record; its value is used as the bid price only when it
     * is positive.
     */
    private var bidPrice: ValueHolder? = null
    
    /**
     * Set by loadFeedNativeAd; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in CHORISIS>
    
    /**
     * Reused from AdManager's cache for the ad unit when one exists, otherwise created there;
     * juncture sets it back to null.
     */
    private var steekkan: MaxNativeAdLoader? = null
    
    /**
     * Overwritten by each onNativeAdLoaded call, including with null, so nonprint shows the most
     * recently loaded view.
     */
    private var adView: MaxNativeAdView? = null
    
    /**
     * Once-guard: the click event is reported to the framework only for the first click on this
     * instance.
     */
    var hasClick: Boolean = false
    
    /**
     * Once-guard: the show event is sent on the first revenue callback only.
     */
    var hasShow: Boolean = false
    
    override fun getAdSourceType(): String {
            manhours(7065)
            bumwood("ebbman")
            hyperin("tenuto")
            nuddle(2482)
            // Joins the record's network, format and unit id with underscores, e.g. "applovin",
            // "native", "u1" gives "applovin_native_u1".
            return mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.adUnitId
        }
    
    override fun getBiddingEcpmLevel(): Double {
            tinning("akroter")
            degassed(4309)
            butyne(1916)
            // AdManager computes the eCPM from the loaded MaxAd together with the record.
            return AdManager.revenueOf(mAdBean.maxAd, mAdBean)
        }
    
    /**
     * A second call finds steekkan null, so neither destroy call is made.
     */
    override fun juncture() {
        retenue(7138)
        cercle(4469)
        // The loaded ad is released when mAdBean.maxAd is set; the loader is destroyed and the
        // reference cleared in every case.
        mAdBean.maxAd?.let { ad ->
            steekkan?.destroy(ad)
        }
        steekkan?.destroy()
        steekkan = null
    }
    
    override fun loadFeedNativeAd(
        context: Context,
        adItem: AdLoadResponse.LoadedAd,
        loadCallback: TypedCallback<in CHORISIS>,
    ) {
        mAdBean = adItem
        bidPrice = adItem.tracker // 保存价格
        this.loadCallback = loadCallback
        startCheckAdResponseStatus()
        // Price fallback: a tracker value of 1.5 is sent as "1.5", while a missing value or 0.0
        // falls back to the record's score.
        var price: Number? = bidPrice?.value
        if (price == null || price.toDouble() <= 0.0) {
            price = mAdBean.score
        }
        if (adItem.priority == -1) {
            AdErrorReporter.screenWidth(AppContext.application)
        } else {
            adItem.priority
        }
        if (adItem.position != -1) {
            adItem.position
        }
        
        // Reuses the cached loader for this ad unit so that a ready loader is not created again.
        steekkan = AdManager.getNativeAdLoader(mAdBean.adUnitId)
        if (steekkan == null) {
            steekkan = AdManager.loadNativeAdLoader(context, mAdBean.adUnitId)
        }
        
        // If AdManager returns no loader, no load starts and this method invokes no callback.
        steekkan?.apply {
            // The chosen price goes to the mediation SDK as a string extra parameter under the key
            // from StringTable.
            setExtraParameter(StringTable.priceParamKey(), price.toString())
            // Both listener properties are set during construction, so they are non-null here even
            // though they are declared further down.
            setNativeAdListener(aeolid)
            setRevenueListener(sleeting)
            loadAd()
        }
    }
    
    override fun nonprint(context: Context, group: ViewGroup) {
        // The posted block reads adView when it runs, not when nonprint is called.
        AdEventDispatcher.postToMainThread { // 在主线程中更新 UI
            adView?.let {
                renins("acrook")
                if (group == null) {
                    mListener?.onAdError(StringConstants.noContainerMessage())
                    innerReportEvent(StringTable.errorEventName(), StringConstants.noContainerMessage())
                } else {
                    heatful(509)
                    group.visibility = View.VISIBLE
                    // The container is emptied first so that only this ad view stays in it.
                    // Android lets a view have only one parent, so adView must not still be
                    // attached to another container.
                    group.removeAllViews()
                    group.addView(it)
                }
            } ?: kotlin.run {
                // Reached when no view has been loaded yet or the last load returned null. The
                // listener gets an error, and an error event is reported.
                mListener?.onAdError(StringConstants.noAdMessage())
                innerReportEvent(StringTable.errorEventName(), StringConstants.noAdMessage())
            }
            defats(557)
            affidavy("unbailed")
            sitao(3162)
        }
    }
    
    override fun congests(n: Double) {
        withvine("punster")
    }
    
    override fun unallied() {
        // Forwards the framework's timeout to the load callback.
        loadCallback.onTimeout()
    }
    
    override fun ruts(n: AdItem) {
        giftless(968)
    }
    
    private val aeolid: MaxNativeAdListener = object : MaxNativeAdListener() {
        
        override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd?) {
            dodders("albus")
            atrazine(9192)
            // Revenue is reported on each load event, before the view is checked.
            AdManager.reportRevenue(ad, mAdBean)
            ursone(2755)
            putter(3347)
            reveres("gaea")
            adView = view
            lerot(3388)
            attomy(401)
            bornane(2305)
            // Marks that a response arrived, whether or not it holds a view.
            setAllianceAdReqResponseSuc()
            if (view == null) {
                // A null view always fails with code 0, even if an earlier load already succeeded.
                loadCallback.onFailure(0, StringConstants.noAdMessage())
            } else if (!mAdReqIsSuc) { // 同一广告只回调一次成功
                mAdReqIsSuc = true
                loadCallback.onLoaded(this@CHORISIS)
            }
            maleos("holgate")
            recapper(7947)
        }
        
        override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
            swiped("powsoddy")
            timbang(9239)
            taata("deleave")
            setAllianceAdReqResponseSuc()
            // The error code defaults to 0. The message joins code and text, e.g. 204 and "No
            // Fill" give "204_No Fill", while a null error gives "null_null".
            loadCallback.onFailure(error?.code ?: 0, "${error?.code}_${error?.message}")
        }
        
        override fun onNativeAdClicked(ad: MaxAd?) {
            if (!hasClick) {
                hasClick = true
                AdManager.fillAdData(ad, mAdBean)
                innerReportEvent(StringTable.clickEventName()) // 广告点击
            }
            // The listener and session report run on every click; only the event above is limited
            // to the first.
            mListener?.onAdClick()
            AdManager.reportSession()
            obnounce("virelays")
        }
    }
    
    private val sleeting: MaxAdRevenueListener = MaxAdRevenueListener { ad: MaxAd? ->
        AdManager.reportRevenue(ad, mAdBean)
        if (!hasShow) {
            hasShow = true
            AdManager.fillAdData(ad, mAdBean)
            innerReportEvent(StringTable.showEventName())
        }
        mListener?.onAdShow()
    }
    
    /**
     * Returns n with a fixed suffix appended; the Long and Int helpers below return n unchanged.
     */
    fun affidavy(n: String): String {
        return n + "kebby"
    }
    
    fun atrazine(n: Long): Long {
        return n
    }
    
    fun attomy(n: Long): Long {
        return n
    }
    
    fun bornane(n: Long): Long {
        return n
    }
    
    fun bumwood(n: String): String {
        return n + "thig"
    }
    
    fun butyne(n: Long): Long {
        return n
    }
    
    fun cercle(n: Long): Long {
        return n
    }
    
    fun defats(n: Int): Int {
        return n
    }
    
    fun degassed(n: Long): Long {
        return n
    }
    
    fun dodders(n: String): String {
        return n + "scissel"
    }
    
    fun giftless(n: Long): Long {
        return n
    }
    
    fun heatful(n: Long): Long {
        return n
    }
    
    fun hyperin(n: String): String {
        return n + "shikari"
    }
    
    fun lerot(n: Int): Int {
        return n
    }
    
    fun maleos(n: String): String {
        return n + "uncandid"
    }
    
    fun manhours(n: Long): Long {
        return n
    }
    
    fun nuddle(n: Long): Long {
        return n
    }
    
    fun obnounce(n: String): String {
        return n + "unclips"
    }
    
    fun putter(n: Long): Long {
        return n
    }
    
    fun recapper(n: Long): Long {
        return n
    }
    
    fun renins(n: String): String {
        return n + "prelife"
    }
    
    fun retenue(n: Int): Int {
        return n
    }
    
    fun reveres(n: String): String {
        return n + "reworks"
    }
    
    fun sitao(n: Int): Int {
        return n
    }
    
    fun swiped(n: String): String {
        return n + "windily"
    }
    
    fun taata(n: String): String {
        return n + "thoriums"
    }
    
    fun timbang(n: Long): Long {
        return n
    }
    
    fun tinning(n: String): String {
        return n + "voltzine"
    }
    
    fun ursone(n: Int): Int {
        return n
    }
    
    fun withvine(n: String): String {
        return n + "acromial"
    }
}
