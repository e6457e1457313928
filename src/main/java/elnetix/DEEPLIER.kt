/*
 * Loads one Google Mobile Ads native ad and later binds it into a container that the caller
 * supplies. loadFeedNativeAd posts to the main thread, stores the load response and the callback,
 * and discards any ad already held. It then builds an AdLoader whose listener reports load success
 * or failure to the callback and passes impressions, clicks and closes on to mListener. nonprint
 * also runs on the main thread: it inflates a NativeAdView, fills each asset view from the held ad
 * and attaches it, or it reports an error when no ad is held. juncture destroys the held ad, so
 * loadFeedNativeAd must run again before another show can succeed.
 */
package elnetix

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import talnedex.AdInteractionBase
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.FeedNativeAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig as AdClickRecord
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import onm.ece.R

/**
 * Implements FeedNativeAdLoader with itself as the type argument, so the load callback receives
 * this instance through onLoaded.
 */
class DEEPLIER : AdInteractionBase(), FeedNativeAdLoader<DEEPLIER> {

    /**
     * The ad that the loader delivered. It is null before any load, after a failed load (it is
     * cleared before each request) and after juncture, and nonprint treats null as nothing to
     * show.
     */
    private var burgall: NativeAd? = null
    /**
     * This is the container last passed to nonprint, and onAdClosed empties it. If nonprint never
     * ran, it stays null and a close clears nothing.
     */
    var adContainer: ViewGroup? = null
    /**
     * Each call to loadFeedNativeAd replaces this callback. unallied reads it directly, so calling
     * unallied before the first load throws UninitializedPropertyAccessException.
     */
    private lateinit var naturist: TypedCallback<in DEEPLIER>

    override fun loadFeedNativeAd(
        activity: Context,
        adItem: AdLoadResponse.LoadedAd,
        callback: TypedCallback<in DEEPLIER>
    ) {
        // All setup runs inside the posted block on the main thread, so this method returns before
        // the request is even built.
        AdEventDispatcher.postToMainThread {
            mAdBean = adItem
            naturist = callback
            startCheckAdResponseStatus()
            // The previous ad is destroyed and dropped first, so a failed new load cannot leave
            // the old ad in place for nonprint to show.
            burgall?.destroy()
            burgall = null
            // The ad unit is the placement of the response that was just stored in mAdBean.
            val builder = AdLoader.Builder(activity, mAdBean.placement)
            // This only captures the ad. The callback learns of success through onAdLoaded below.
            builder.forNativeAd { ad -> burgall = ad }
            val adLoader =
                builder.withAdListener(object : AdListener() {
                    // These flags belong to this listener object, so they reset with each load.
                    // The impression and click events are reported once per loaded ad, while
                    // mListener still hears every repeat.
                    private var impressed = false
                    private var clicked = false
                    override fun onAdLoaded() {
                        rumly("colyonic")
                        resulted(733)
                        fulls("abuttal")
                        // The success flag is set before naturist.onLoaded is called.
                        mAdReqIsSuc = true
                        setAllianceAdReqResponseSuc()
                        naturist.onLoaded(this@DEEPLIER)
                        busheler(5764L)
                        himawan(3428)
                        unmackly(3894L)
                        omphacy(3688L)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        corneous(8094)
                        detar(3061)
                        bestrews(5362)
                        unrotund(9675)
                        simiad(9238)
                        setAllianceAdReqResponseSuc()
                        // The failure text joins the code and the message with an underscore. For
                        // example, code 3 with message xyz gives 3_xyz.
                        naturist.onFailure(error.code, "${error.code}_${error.message}")
                        issuably("scoutdom")
                        catches(4201L)
                    }

                    override fun onAdImpression() {
                        if (!impressed) {
                            impressed = true
                            innerReportEvent(StringTable.impressionEvent())
                        }
                        mListener?.onAdShow()
                        toph(2932L)
                        aminic(9625L)
                        asses("isobaths")
                        saltee(7281L)
                        pips(2247)
                    }

                    override fun onAdClicked() {
                        if (!clicked) {
                            clicked = true
                            innerReportEvent(StringTable.clickEvent())
                        }
                        mListener?.onAdClick()

                        // The click is recorded as the flag true, the current time in
                        // milliseconds, the day string from KeyFactory and the constant 2, and the
                        // record is handed to AppLauncherManager.
                        val clickBean = AdClickRecord(
                            true,
                            System.currentTimeMillis(),
                            KeyFactory.instance.currentDayString(),
                            2
                        )
                        AppLauncherManager.instance.setSelectedApp(clickBean)
                        nabber(6583)
                        engulfs("estrade")
                    }

                    override fun onAdClosed() {
                        // Empties the container that nonprint filled, before mListener is told of
                        // the close.
                        adContainer?.removeAllViews()
                        mListener?.onAdClose()
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdSwipeGestureClicked() {
                    }
                }).build()
            // A default request with no extra options; every outcome arrives through the listener
            // above.
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        }
    }

    fun rumly(str: String): String {
        return str + "semihot"
    }

    fun caseworm(str: String): String {
        return str + "brushcut"
    }

    fun carboy(value: Int): Int {
        return value
    }

    /**
     * Joins network, format and placement with underscores. For example, net1, native and p7 give
     * net1_native_p7.
     */
    override fun getAdSourceType(): String = mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement

    override fun congests(price: Double) {
        sectist(7002L)
    }

    override fun ruts(item: AdItem) {
        carboy(4036)
        caseworm("brigands")
    }

    override fun unallied() {
        // Forwards straight to the stored callback's onTimeout and leaves the held ad untouched.
        naturist.onTimeout()
    }

    override fun getBiddingEcpmLevel(): Double {
            // Reports the score of the stored response, widened to Double, as this ad's bidding
            // level.
            return mAdBean.score.toDouble()
        }

    fun fulls(str: String): String {
        return str + "uncages"
    }

    override fun juncture() {
        // After this runs, nonprint takes its no-ad branch until a new load succeeds.
        burgall?.destroy()
        burgall = null
    }

    @SuppressLint("InflateParams")
    override fun nonprint(context: Context, adContainer: ViewGroup) {
        // The container is stored even when there is no ad to show, so a later onAdClosed can
        // still clear it.
        AdEventDispatcher.postToMainThread {
            this.adContainer = adContainer
            if (burgall != null) {
                // The string is the value of Context.LAYOUT_INFLATER_SERVICE.
                val adView =
                    adContainer.context.getSystemService("layout_inflater") as LayoutInflater
                val adViewLayout =
                    adView.inflate(R.layout.poilus, null) as NativeAdView

                // requireViewById throws IllegalArgumentException when the layout lacks the id, so
                // every one of these views must exist in the layout.
                val starRatingView = adViewLayout.requireViewById<RatingBar>(R.id.nursing)
                val headlineView = adViewLayout.requireViewById<TextView>(R.id.formants)
                val bodyView = adViewLayout.requireViewById<TextView>(R.id.eighthes)
                val storeView = adViewLayout.requireViewById<TextView>(R.id.tbm)
                val priceView = adViewLayout.requireViewById<TextView>(R.id.sewn)
                val callToActionView = adViewLayout.requireViewById<Button>(R.id.intercut)
                val iconView = adViewLayout.requireViewById<ImageView>(R.id.begger)
                val advertiserView = adViewLayout.requireViewById<TextView>(R.id.ecesic)
                val mediaView = adViewLayout.requireViewById<MediaView>(R.id.yonside)

                // Registering each asset view with the NativeAdView lets the SDK attribute clicks
                // and impressions to it. This happens before setNativeAd binds the ad.
                adViewLayout.headlineView = headlineView
                adViewLayout.bodyView = bodyView
                adViewLayout.callToActionView = callToActionView
                adViewLayout.iconView = iconView
                adViewLayout.priceView = priceView
                adViewLayout.storeView = storeView
                adViewLayout.starRatingView = starRatingView
                adViewLayout.advertiserView = advertiserView
                adViewLayout.mediaView = mediaView

                headlineView.text = burgall?.headline

                // Without media content, the MediaView is left as inflated.
                val mediaContent: MediaContent? = burgall?.mediaContent
                if (mediaContent != null) {
                    mediaView.mediaContent = mediaContent
                }
                // Missing text assets are hidden with INVISIBLE, which keeps their space so the
                // layout does not shift. Only the icon uses GONE, which collapses its space.
                if (burgall?.body == null) {
                    bodyView.visibility = View.INVISIBLE
                } else {
                    bodyView.visibility = View.VISIBLE
                    bodyView.text = burgall?.body
                }

                if (burgall?.callToAction == null) {
                    callToActionView.visibility = View.INVISIBLE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    callToActionView.text = burgall?.callToAction
                }

                if (burgall?.icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(burgall?.icon?.drawable)
                    iconView.visibility = View.VISIBLE
                }

                if (burgall?.price == null) {
                    priceView.visibility = View.INVISIBLE
                } else {
                    priceView.visibility = View.VISIBLE
                    priceView.text = burgall?.price
                }

                if (burgall?.store == null) {
                    storeView.visibility = View.INVISIBLE
                } else {
                    storeView.visibility = View.VISIBLE
                    storeView.text = burgall?.store
                }

                if (burgall?.starRating == null) {
                    starRatingView.visibility = View.INVISIBLE
                } else {
                    // The star rating is read as a Double and converted for the RatingBar, so 4.5
                    // becomes 4.5f.
                    starRatingView.rating = burgall?.starRating!!.toFloat()
                    starRatingView.visibility = View.VISIBLE
                }

                if (burgall?.advertiser == null) {
                    advertiserView.visibility = View.INVISIBLE
                } else {
                    advertiserView.text = burgall?.advertiser
                    advertiserView.visibility = View.VISIBLE
                }

                // Binds the ad to the view. The null check on this same main-thread pass precedes
                // the non-null assertion.
                adViewLayout.setNativeAd(burgall!!)

                // The ad view is attached even when registering the lifecycle listener fails
                try {
                    setLifecycleListener(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The container is made visible and emptied before the new view is added, so a
                    // repeated call replaces the earlier ad view instead of stacking a second one.
                    adContainer.visibility = View.VISIBLE
                    adContainer.removeAllViews()
                    // A view inflated with a null root normally has no parent here. The check
                    // detaches it if it is already attached, since addView would otherwise throw.
                    if (adViewLayout.parent != null)
                        (adViewLayout.parent as ViewGroup).removeView(adViewLayout)
                    adContainer.addView(adViewLayout)
                }
            } else {
                // The same message goes both to mListener and to the show-failed event.
                val msg = StringConstants.noAdMessage()
                mListener?.onAdError(msg)
                innerReportEvent(StringTable.showFailedEvent(), msg)
            }

            proses(4107)
            samen("farse")
            diluter("naves")
        }
    }

    /**
     * Like the other string helpers in this class, it returns its argument with a fixed suffix
     * appended and has no side effects.
     */
    fun samen(str: String): String {
        return str + "pageful"
    }

    fun nabber(value: Int): Int {
        return value
    }

    fun asses(str: String): String {
        return str + "unburly"
    }

    fun engulfs(str: String): String {
        return str + "tithe"
    }

    fun diluter(str: String): String {
        return str + "cymlin"
    }

    fun issuably(str: String): String {
        return str + "sects"
    }

    /**
     * Like the other numeric helpers in this class, it returns its argument unchanged and touches
     * no state.
     */
    fun aminic(value: Long): Long {
        return value
    }

    fun bestrews(value: Int): Int {
        return value
    }

    fun busheler(value: Long): Long {
        return value
    }

    fun catches(value: Long): Long {
        return value
    }

    fun corneous(value: Int): Int {
        return value
    }

    fun detar(value: Int): Int {
        return value
    }

    fun himawan(value: Int): Int {
        return value
    }

    fun omphacy(value: Long): Long {
        return value
    }

    fun pips(value: Int): Int {
        return value
    }

    fun proses(value: Int): Int {
        return value
    }

    fun resulted(value: Int): Int {
        return value
    }

    fun saltee(value: Long): Long {
        return value
    }

    fun sectist(value: Long): Long {
        return value
    }

    fun simiad(value: Int): Int {
        return value
    }

    fun toph(value: Long): Long {
        return value
    }

    fun unmackly(value: Long): Long {
        return value
    }

    fun unrotund(value: Int): Int {
        return value
    }

}
