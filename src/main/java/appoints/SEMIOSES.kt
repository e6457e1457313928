/*
 * Wraps an AppLovin MAX native ad loader as a feed draw ad. loadFeedDrawAd stores the loaded-ad
 * record and the callback, picks a revenue figure, attaches two listeners and starts the load. The
 * solemn listener turns load failure, load success and clicks into callback and event calls, while
 * the embryoid revenue listener serves as the show signal. The loaded MaxNativeAdView is kept
 * until untruths places it in a container on the main thread, and juncture destroys the ad and the
 * loader. loadFeedDrawAd must run first, because the listeners and unallied read the callback and
 * mAdBean that it sets.
 */
package appoints

import ads.model.AdItem
import ads.model2.AdLoadResponse.LoadedAd
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads5.FeedDrawAdLoader
import app.callback2.TypedCallback
import app.model2.ValueHolder
import app.ads.dispatch.AdEventDispatcher
import app.util.AdErrorReporter
import app.util.AdManager
import app.util.AppContext
import app.util.StringConstants
import app.util.StringTable
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import talnedex.OVERGOT

class SEMIOSES : OVERGOT(), FeedDrawAdLoader<SEMIOSES> {
    private var beseam: MaxNativeAdLoader? = null
    private var bidPrice: ValueHolder? = null
    private var nativeAdView: MaxNativeAdView? = null
    /**
     * Set only by loadFeedDrawAd; reading it earlier, for example through unallied, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in SEMIOSES>
    /**
     * Together with hasShow, these flags make the ad-data fill and event report happen once per
     * instance, while the listener callbacks fire on every click or show.
     */
    var hasClick = false
    var hasShow = false

    override fun loadFeedDrawAd(context: Context, loadedAd: LoadedAd, callback: TypedCallback<in SEMIOSES>) {
        this.mAdBean = loadedAd
        this.bidPrice = loadedAd.tracker
        this.loadCallback = callback
        this.startCheckAdResponseStatus()
        // The tracker value is used only when it is positive; otherwise the score is used. For
        // example, a null tracker or a value of 0 both fall back to mAdBean.score.
        val revenue = bidPrice?.value?.takeIf { it.toDouble() > 0 } ?: mAdBean.score

        if (loadedAd.priority == -1) {
            AdErrorReporter.screenWidth(AppContext.application)
        } else {
            loadedAd.priority
        }
        if (loadedAd.position != -1) {
            loadedAd.position
        }

        // Takes the loader from getNativeAdLoader, and only when that yields null asks
        // loadNativeAdLoader to create one.
        val loader = AdManager.getNativeAdLoader(mAdBean.placement)
            ?: AdManager.loadNativeAdLoader(context, mAdBean.placement)
        // Kept so that juncture can destroy it later.
        this.beseam = loader
        loader?.run {
            // Sends the revenue as a string extra under the key from decodedText43. Both listeners
            // are attached before loadAd so that no callback is missed.
            setExtraParameter(StringTable.decodedText43(), "$revenue")
            setNativeAdListener(solemn)
            setRevenueListener(embryoid)
            loadAd()
        }
    }

    private val solemn = object : MaxNativeAdListener() {
        override fun onNativeAdLoadFailed(adUnitId: String?, e: MaxError?) {
            byname("smellers")
            embolden("pupated")
            copyman("lepered")
            ooglea("rangale")
            zoistic("fleecing")
            setAllianceAdReqResponseSuc()
            // A null error gives code 0 and the message "null_null". Code 5 with message "x" gives
            // "5_x".
            this@SEMIOSES.loadCallback.onFailure(e?.code ?: 0, "${e?.code}_${e?.message}")
            rhubarb(466)
        }

        override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
            leches(3539L)
            AdManager.reportRevenue(ad, mAdBean)
            osteal(6705L)
            watcheye(3254L)
            nativeAdView = adView
            sirenize(8692L)
            anapnea(1187)
            pronged(6901)
            setAllianceAdReqResponseSuc()
            // A successful load without a view is still reported as a failure. The mAdReqIsSuc
            // guard lets onLoaded reach the callback at most once.
            if (adView == null) {
                this@SEMIOSES.loadCallback.onFailure(0, StringConstants.decodedString66())
            } else if (!mAdReqIsSuc) {
                mAdReqIsSuc = true
                this@SEMIOSES.loadCallback.onLoaded(this@SEMIOSES)
            }
            pitmark("linoxin")
            unmouldy(7398L)
            savoys(566L)
        }

        override fun onNativeAdClicked(ad: MaxAd) {
            exordia(4004L)
            if (!hasClick) {
                hasClick = true
                AdManager.fillAdData(ad, mAdBean)
                innerReportEvent(StringTable.adClickEvent())
            }
            // The listener and the session report run on every click, not just the first.
            mListener?.onAdClick()
            AdManager.reportSession()
            coronene(8429L)
            eneid(6994L)
        }
    }

    override fun getBiddingEcpmLevel(): Double = AdManager.revenueOf(mAdBean.maxAd, mAdBean)

    /**
     * All work runs on the main thread because it touches views. A missing ad view is reported
     * with the same string used for a null view at load time.
     */
    override fun untruths(group: ViewGroup?) {
        AdEventDispatcher.postToMainThread {
            nativeAdView?.let {
                if (group == null) {
                    mListener?.onAdError(StringConstants.decodedString16())
                    innerReportEvent(StringTable.decodedText35(), StringConstants.decodedString16())
                } else {
                    fabliaux(3882)
                    group.visibility = View.VISIBLE
                    // Clearing the container first leaves the ad as its only child. The ad view
                    // must not already have another parent, since addView rejects such a child.
                    group.removeAllViews()
                    group.addView(it)
                }
            } ?: run {
                mListener?.onAdError(StringConstants.decodedString66())
                innerReportEvent(StringTable.decodedText35(), StringConstants.decodedString66())
            }
            tzontle(7070)
            drighten("swerved")
        }
    }

    fun exordia(value: Long) = value
    fun tzontle(value: Int) = value
    fun fabliaux(value: Int) = value
    override fun congests(value: Double) { }
    fun drighten(value: String) = value + "humpback"
    fun ooglea(value: String) = value + "warrish"
    fun byname(value: String) = value + "sploshed"
    fun zoistic(value: String) = value + "rufflike"
    fun anapnea(value: Int) = value
    fun coronene(value: Long) = value
    fun eneid(value: Long) = value
    override fun juncture() {
        axofugal("unflared")
        kingbolt(3925L)
        idlesse(9681)
        // Release the loaded ad first, then the loader itself
        mAdBean.maxAd?.let { ad ->
            beseam?.destroy(ad)
        }
        beseam?.destroy()
        // After nulling, a repeated juncture call skips both destroy calls through the safe calls.
        beseam = null
    }
    fun axofugal(value: String) = value + "tipi"
    fun osteal(value: Long) = value
    fun kingbolt(value: Long) = value
    fun unmouldy(value: Long) = value
    /**
     * Passes a timeout straight to the load callback, so loadFeedDrawAd must already have run.
     */
    override fun unallied() { loadCallback.onTimeout() }
    fun blastoff(value: Int) = value
    fun watcheye(value: Long) = value
    fun leches(value: Long) = value
    fun savoys(value: Long) = value
    fun overbray(value: Int) = value
    fun pronged(value: Int) = value
    fun rhubarb(value: Int) = value
    fun sirenize(value: Long) = value
    fun pitmark(value: String) = value + "tmeses"
    fun copyman(value: String) = value + "demonial"
    fun embolden(value: String) = value + "nickpot"
    fun putlog(value: String) = value + "kidnaper"
    fun idlesse(value: Int) = value
    fun pergamyn(value: String) = value + "unfast"
    override fun ruts(adItem: AdItem) {
        blastoff(8092)
        overbray(4145)
        pergamyn("ingotman")
    }

    /**
     * Each revenue callback is reported and counted as a show. Only the first one fills the ad
     * data and sends the show event.
     */
    private val embryoid = MaxAdRevenueListener {
        AdManager.reportRevenue(it, mAdBean)
        if (!hasShow) {
            hasShow = true
            AdManager.fillAdData(it, mAdBean)
            innerReportEvent(StringTable.decodedText56())
        }
        mListener?.onAdShow()
    }

    override fun getAdSourceType(): String {
        putlog("ovines")
        // For example, network "max", format "native" and placement "p1" give "max_native_p1".
        return "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"
    }
}
