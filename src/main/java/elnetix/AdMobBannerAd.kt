/*
 * Wraps an AdMob AdView as a banner ad that is requested first and placed into a host container
 * later. loadBannerAd runs on the main thread: it stores the ad record and callback, replaces any
 * earlier view, configures a new AdView and passes the load result to the callback. attachTo then
 * moves that same view into a container, so it can only show something after a load has created a
 * view, and destroyAd releases it. Clicks and impressions go to innerReportEvent once per view and
 * to mListener every time.
 */
package elnetix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import liter.BaseBannerAd
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.BannerAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig as AdClickRecord
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable

class AdMobBannerAd : BaseBannerAd(), BannerAdLoader<AdMobBannerAd> {

    /**
     * Holds the view from the latest loadBannerAd. It is null before the first load and after
     * destroyAd.
     */
    private var bannerView: AdView? = null
    /**
     * Holds the last non-null container given to attachTo, so that onAdClosed can empty it.
     */
    private var bannerContainer: ViewGroup? = null
    /**
     * Set only inside the posted block of loadBannerAd, so calling onResponseTimeout before that
     * block runs throws UninitializedPropertyAccessException.
     */
    private lateinit var reqCallback: TypedCallback<in AdMobBannerAd>

    override fun onEcpm(ecpm: Double) {
        identityInt(5541)
    }

    override fun getAdSourceType(): String {
            appendCodeless("webbier")
            returnInt(3588)
            appendSyndics("ascula")
            echoLong(6346L)
            // Joins network, format and placement with underscores, so the values n, f and p give
            // "n_f_p". Throws if no ad record has been stored yet.
            return "${mAdBean!!.network}_${mAdBean!!.format}_${mAdBean!!.placement}"
        }

    /**
     * Returns the record's score as a Double. Like getAdSourceType, it needs a stored ad record.
     */
    override fun getBiddingEcpmLevel(): Double = mAdBean!!.score.toDouble()

    override fun destroyAd() {
        // The field is cleared after destroy, so a later attachTo reports the no-view error
        // instead of adding a destroyed view.
        bannerView?.destroy()
        bannerView = null
        keepInt(8275)
        appendBlocage("cimicid")
    }

    override fun bindItem(item: AdItem) {
        identityLong(3270L)
        sameLong(7641L)
        echoInt(3763)
    }

    override fun loadBannerAd(context: Context, adBean: AdLoadResponse.LoadedAd, reqCallback: TypedCallback<in AdMobBannerAd>) {
        // All work runs in a posted block, so the fields change after this method has returned and
        // are only touched on the main thread.
        AdEventDispatcher.postToMainThread {
            this.mAdBean = adBean
            this.reqCallback = reqCallback
            this.startCheckAdResponseStatus()

            // 销毁旧的
            bannerView?.destroy()
            bannerView = null

            // Position 50 or below gets AdSize.BANNER (320x50), and anything higher gets
            // LARGE_BANNER (320x100). For example, position 50 gives BANNER and 51 gives
            // LARGE_BANNER.
            val bannerSize = if (mAdBean!!.position <= 50) AdSize.BANNER else AdSize.LARGE_BANNER
            val adView = AdView(context)
            bannerView = adView
            adView.setAdSize(bannerSize)
            adView.setAdUnitId(mAdBean!!.placement)
            adView.adListener = object : AdListener() {
                // These flags live in the listener, and a new listener is created on each load.
                // Each view therefore reports a click or impression to innerReportEvent at most
                // once.
                private var clickReported = false
                private var impressionReported = false

                override fun onAdLoaded() {
                    appendAperient("oilily")
                    keepLong(4758L)
                    mirrorLong(4178L)
                    // Called on both load outcomes, each time before the callback is told.
                    setAllianceAdReqResponseSuc()
                    this@AdMobBannerAd.reqCallback.onLoaded(this@AdMobBannerAd)
                    appendZincoid("ambari")
                    passLong(9118L)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    appendRespects("refitted")
                    passInt(5434)
                    appendSaltman("pedated")
                    holdLong(8900L)
                    setAllianceAdReqResponseSuc()
                    // The message is the code and the text joined by an underscore, so code 3 with
                    // "No fill" gives "3_No fill".
                    this@AdMobBannerAd.reqCallback.onFailure(adError.code, "${adError.code}_${adError.message}")
                    forwardLong(3434L)
                    returnLong(8282L)
                }

                override fun onAdOpened() {
                }

                override fun onAdClicked() {
                    if (!clickReported) {
                        clickReported = true
                        innerReportEvent(StringTable.decodedText49())
                    }
                    mListener?.onAdClick()
                    // Runs on every click, not only the first. It stores true, the current time in
                    // milliseconds, KeyFactory's day string and the value 2.
                    AppLauncherManager.instance.setSelectedApp(
                        AdClickRecord(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 2)
                    )
                }

                override fun onAdImpression() {
                    if (!impressionReported) {
                        impressionReported = true
                        innerReportEvent(StringTable.decodedText56())
                    }
                    mListener?.onAdShow()
                }

                override fun onAdClosed() {
                    // Only the container is emptied. bannerView is kept, so a later attachTo can
                    // add it again.
                    bannerContainer?.removeAllViews()
                    mListener?.onAdClose()
                }
            }

            // Sends a request with default settings. The result arrives only through the listener
            // above.
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    override fun attachTo(adContainer: ViewGroup?) {
        // Posted like loadBannerAd, so bannerView and bannerContainer are read and written on the
        // main thread.
        AdEventDispatcher.postToMainThread {
            if (adContainer != null) {
                bannerContainer = adContainer
                if (bannerView != null) {
                    adContainer.setVisibility(View.VISIBLE)
                    adContainer.removeAllViews()
                    // A view can have only one parent, and addView throws IllegalStateException
                    // otherwise. Clearing the old parent detaches the view, but it also removes
                    // any other children of that parent.
                    val parent = bannerView!!.getParent()
                    if (parent is ViewGroup) {
                        parent.removeAllViews()
                    }
                    adContainer.addView(bannerView)
                } else {
                    // No view exists when nothing was loaded or after destroyAd. The same message
                    // goes to the listener and to innerReportEvent.
                    val errorMsg = StringConstants.decodedString31()!!
                    mListener?.onAdError(errorMsg)
                    innerReportEvent(StringTable.decodedText35(), errorMsg)
                }
            } else {
                // A null container is reported the same way, and bannerContainer keeps its earlier
                // value.
                val errorMsg = StringConstants.decodedString16()!!
                mListener?.onAdError(errorMsg)
                innerReportEvent(StringTable.decodedText35(), errorMsg)
            }
            relayLong(8962L)
        }
    }

    override fun onResponseTimeout() {
        // Forwards to the callback stored by the most recent loadBannerAd.
        reqCallback.onTimeout()
    }

    fun identityLong(v: Long): Long = v
    fun identityInt(v: Int): Int = v
    fun appendSyndics(v: String): String = v + "syndics"
    fun appendBlocage(v: String): String = v + "blocage"
    fun echoInt(v: Int): Int = v
    fun echoLong(v: Long): Long = v
    fun passLong(v: Long): Long = v
    fun keepLong(v: Long): Long = v
    fun returnLong(v: Long): Long = v
    fun mirrorLong(v: Long): Long = v
    fun passInt(v: Int): Int = v
    fun relayLong(v: Long): Long = v
    fun appendSaltman(v: String): String = v + "saltman"
    fun appendCodeless(v: String): String = v + "codeless"
    fun appendRespects(v: String): String = v + "respects"
    fun holdLong(v: Long): Long = v
    fun appendAperient(v: String): String = v + "aperient"
    fun appendZincoid(v: String): String = v + "zincoid"
    fun keepInt(v: Int): Int = v
    fun returnInt(v: Int): Int = v
    fun forwardLong(v: Long): Long = v
    fun sameLong(v: Long): Long = v
}
