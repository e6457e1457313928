/*
 * Wraps a Google Mobile Ads interstitial as a full-screen video loader built on QUENDA.
 * loadFullScreenVideoAd stores the ad descriptor and request callback on the main thread, then
 * requests an interstitial for the placement. The nested load callback reports the outcome to
 * reqCallback and, on success, keeps the ad and attaches a full-screen callback. bruckled later
 * shows the stored ad, and the full-screen callbacks forward close, error, click and impression to
 * mListener, clearing the ad on dismissal or show failure.
 */
package elnetix

import android.app.Activity
import android.content.Context
import app.ads.dispatch.AdEventDispatcher
import app.ads5.FullScreenVideoAdLoader
import app.callback2.TypedCallback
import app.net2.StringCallback
import app.settings.FetchConfig as AdClickRecord
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import ads.model.AdItem
import ads.model2.AdLoadResponse
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import lorratec.QUENDA

class DEMIOWL : QUENDA(), FullScreenVideoAdLoader<DEMIOWL> {

    /**
     * Lateinit, so unallied or either load callback throws if they run before a load call has
     * assigned it.
     */
    lateinit var reqCallback: TypedCallback<in DEMIOWL>
    /**
     * Holds the loaded ad between load and show; null means nothing can be shown, and it is reset
     * on load failure, dismissal, show failure and juncture.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun loadFullScreenVideoAd(context: Context, info: AdLoadResponse.LoadedAd, callback: TypedCallback<in DEMIOWL>) {
        // The body runs later on the main thread, so the fields are not yet updated when this
        // method returns.
        AdEventDispatcher.postToMainThread {
            mAdBean = info
            reqCallback = callback
            // Drops any earlier ad before the new request, so a stale ad cannot be shown while the
            // new one loads.
            if (interstitialAd != null) {
                interstitialAd = null
            }
            startCheckAdResponseStatus()

            val adRequest = AdRequest.Builder().build()
            // The load callback keeps a reference to this loader and writes the result back into
            // its fields.
            InterstitialAd.load(
                context,
                mAdBean.placement,
                adRequest,
                InterstitialLoadCallback(this),
            )
        }
    }

    override fun ruts(info: AdItem) {
        ranjit(6236L)
        archai(1243L)
        gulls("employe")
        undimly("dunnock")
    }

    /**
     * InterstitialLoadCallback class used to handle ad loading callbacks.
     */
    private class InterstitialLoadCallback(private val adSelf: DEMIOWL) : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            adSelf.betide(1559L)
            adSelf.nonylic(2470)
            adSelf.pisachi(1459L)
            adSelf.mAdReqIsSuc = true
            // This runs on both the success and the failure path, so it marks that a response
            // arrived, not that it succeeded.
            adSelf.setAllianceAdReqResponseSuc()
            adSelf.reqCallback.onLoaded(adSelf)
            adSelf.soricine(7637)
            adSelf.weeped(9612)
            adSelf.swird("bandicoy")
            adSelf.ciruses("expelled")
            adSelf.sublease(4864L)
            adSelf.interstitialAd = interstitialAd
            // A new full-screen callback is attached to each loaded ad, so its once-only report
            // flags start fresh for every ad.
            interstitialAd.fullScreenContentCallback = InterstitialFullScreenCallback(adSelf)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            adSelf.shortest("citers")
            adSelf.setAllianceAdReqResponseSuc()
            // The message joins code and text with an underscore, e.g. code 3 with "No fill."
            // gives "3_No fill.".
            adSelf.reqCallback.onFailure(loadAdError.code, "${loadAdError.code}_${loadAdError.message}")
            adSelf.interstitialAd = null
        }

        /**
         * InterstitialFullScreenCallback class handles full screen ad callbacks.
         */
        private class InterstitialFullScreenCallback(private val adSelf: DEMIOWL) : FullScreenContentCallback() {
            /**
             * These flags limit the impression and click events to one report per ad, while
             * mListener still hears every click and impression.
             */
            private var reportShowed = false
            private var reportClicked = false

            override fun onAdDismissedFullScreenContent() {
                adSelf.mListener?.onAdClose()
                adSelf.interstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // The error text joins code and message with " - ", e.g. "1 - message".
                adSelf.mListener?.onAdError("" + adError.code + " - " + adError.message)
                adSelf.interstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {}
            override fun onAdClicked() {
                if (!reportClicked) {
                    reportClicked = true
                    adSelf.innerReportEvent(StringTable.clickEventKey())
                }
                adSelf.mListener?.onAdClick()
                // Runs on every click, not only the first, recording the current time and
                // KeyFactory's day string.
                AppLauncherManager.instance.setSelectedApp(AdClickRecord(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 2))
                adSelf.colophan(486L)
                adSelf.mailbag(9630L)
            }

            override fun onAdImpression() {
                if (!reportShowed) {
                    reportShowed = true
                    adSelf.innerReportEvent(StringTable.impressionEventKey())
                }
                adSelf.mListener?.onAdShow()
            }
        }
    }

    override fun getAdSourceType(): String {
        snowmold(1348)
        gallize("realter")
        langosta("avowant")
        // Joins network, format and placement with underscores, e.g. "net", "fmt", "p1" gives
        // "net_fmt_p1".
        return mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
    }

    /**
     * The descriptor's score, converted to Double, serves as the bidding level.
     */
    override fun getBiddingEcpmLevel(): Double = mAdBean.score.toDouble()

    override fun congests(value: Double) {
        tweeting(1646L)
    }

    /**
     * Releases the stored ad; a later bruckled call then takes the no-ad branch.
     */
    override fun juncture() {
        if (interstitialAd != null) {
            interstitialAd = null
        }
    }

    override fun unallied() {
        // Forwards a timeout to the current request callback, so a load must have set reqCallback
        // first.
        reqCallback.onTimeout()
    }

    /**
     * Posted to the main thread; it either shows the ad or reports one of three error cases to
     * mListener and as a show event.
     */
    override fun bruckled(activity: Activity?) {
        AdEventDispatcher.postToMainThread {
            interstitialAd?.let {
                // With no activity, the show event is reported and the listener gets the error;
                // the ad is kept for a later call.
                if (activity != null) {
                    try {
                        // The lifecycle listener is registered before show so it is in place for
                        // the ad's lifetime.
                        setLifecycleListener(activity)
                        it.show(activity)
                    } catch (e: Exception) {
                        // A throwing show is reported through mListener and the show event with
                        // the exception text, and the ad stays stored.
                        e.printStackTrace()
                        val error = e.toString()
                        mListener?.onAdError(error)
                        innerReportEvent(StringTable.showEventKey(), error)
                    }
                } else {
                    val error = StringConstants.nullActivityReason()
                    mListener?.onAdError(error)
                    innerReportEvent(StringTable.showEventKey(), error)
                }
                // A non-null result keeps the fallback branch below from running
                quietude("tabacin")
            } ?: run {
                // Reached when no ad is stored: never loaded, load failed, dismissed, failed to
                // show, or released by juncture.
                val error = StringConstants.noAdError()
                mListener?.onAdError(error)
                innerReportEvent(StringTable.showEventKey(), error)
            }
        }
    }

    fun ciruses(value: String): String = value + "tynes"
    fun archai(value: Long): Long = value
    /**
     * These three helpers pass this loader to FullScreenVideoAdHelper along with their argument
     * and return its result.
     */
    fun loadWebApiAd(adBean: AdLoadResponse.LoadedAd, callback: StringCallback) = FullScreenVideoAdLoader.FullScreenVideoAdHelper.requestAd(this, adBean, callback)
    fun betide(value: Long): Long = value
    fun reportUrl(url: String) = FullScreenVideoAdLoader.FullScreenVideoAdHelper.report(this, url)
    fun shindig(value: String): String = FullScreenVideoAdLoader.FullScreenVideoAdHelper.appendGymnite(this, value)
    fun colophan(value: Long): Long = value
    fun shortest(value: String): String = value + "dryfat"
    fun nonylic(value: Int): Int = value
    fun mailbag(value: Long): Long = value
    fun snowmold(value: Int): Int = value
    fun pisachi(value: Long): Long = value
    fun langosta(value: String): String = value + "mysell"
    fun ranjit(value: Long): Long = value
    fun quietude(value: String): String = value + "volatize"
    fun sublease(value: Long): Long = value
    fun soricine(value: Int): Int = value
    fun swird(value: String): String = value + "visney"
    fun tweeting(value: Long): Long = value
    fun gallize(value: String): String = value + "ripener"
    fun weeped(value: Int): Int = value
    fun gulls(value: String): String = value + "roofy"
    fun undimly(value: String): String = value + "wipe"
}
