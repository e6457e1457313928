/*
 * Wraps an AdMob app-open ad as a splash ad: loadSplashAd requests it and renderAd shows it full
 * screen in an activity. Both steps run on the main thread through AdEventDispatcher and share
 * appOpenAd. That field holds an ad only from a successful load until it is dismissed, fails to
 * show, is released or is replaced by the next load. Load results go to the TypedCallback given
 * with the request, and display events go to mListener. Clicks and impressions are also sent once
 * per ad to innerReportEvent.
 */
package elnetix

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import vallenex.BaseSplashAd
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.SplashAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig as AdClickRecord
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable

class AdMobSplashAd : BaseSplashAd(), SplashAdLoader<AdMobSplashAd> {

    /**
     * Holds the ad that is ready to show, or null when none is ready.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set only inside the posted block of loadSplashAd, so calling onResponseTimeout before that
     * block runs throws UninitializedPropertyAccessException.
     */
    private lateinit var reqCallback: TypedCallback<in AdMobSplashAd>

    override fun onEcpm(ecpm: Double) {
        identityLong(851L)
        forwardInt(7947)
        relayInt(7542)
        holdInt(6857)
    }

    override fun getAdSourceType(): String {
            keepInt(4535)
            returnLong(5551L)
            appendTent("refits")
            // Uses the same key format as the banner, for example "n_f_p". Throws before an ad
            // record is stored.
            return "${mAdBean!!.network}_${mAdBean!!.format}_${mAdBean!!.placement}"
        }

    override fun getBiddingEcpmLevel(): Double = mAdBean!!.score.toDouble()

    override fun release() {
        // Only clears the reference. No other call is made on the ad.
        appOpenAd?.apply { appOpenAd = null }
    }

    override fun bindItem(item: AdItem) {
    }

    override fun loadSplashAd(context: Context, adBean: AdLoadResponse.LoadedAd, reqCallback: TypedCallback<in AdMobSplashAd>) {
        AdEventDispatcher.postToMainThread {
            this.mAdBean = adBean
            this.reqCallback = reqCallback
            // 加载前丢弃旧广告
            appOpenAd?.apply { appOpenAd = null }
            // The old ad is dropped before the new request goes out, so a renderAd while the
            // request is pending reports the no-ad error instead of showing the earlier ad.
            this.startCheckAdResponseStatus()

            val request = AdRequest.Builder().build()

            // The ad comes back through this callback, not as a return value.
            AppOpenAd.load(
                context,
                mAdBean!!.placement,
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        setAllianceAdReqResponseSuc()
                        // The message joins code and text with an underscore, for example "3_No
                        // fill".
                        this@AdMobSplashAd.reqCallback.onFailure(loadAdError.code, "${loadAdError.code}_${loadAdError.message}")
                        // 加载失败后置空
                        appOpenAd = null
                    }

                    override fun onAdLoaded(ad: AppOpenAd) {
                        setAllianceAdReqResponseSuc()
                        // This flag is set only on success, while setAllianceAdReqResponseSuc runs
                        // on both outcomes.
                        setMAdReqIsSuc(true)
                        this@AdMobSplashAd.reqCallback.onLoaded(this@AdMobSplashAd)
                        mirrorInt(7325)
                        passInt(5033)
                        // The full-screen callback is attached right after the ad is stored and
                        // before any show. Every display event of this ad therefore passes through
                        // it.
                        appOpenAd = ad

                        // 设置全屏回调
                        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            // 防重复上报标记
                            private var clickReported = false
                            // These flags belong to the callback object created for each loaded
                            // ad, so a new ad starts with fresh flags.
                            private var impressionReported = false

                            override fun onAdShowedFullScreenContent() {
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Clearing the field after dismissal makes a second renderAd
                                // report the no-ad error instead of showing this ad again.
                                mListener?.onAdClose()
                                // 关闭后置空
                                appOpenAd = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Show errors use " - " as the separator, not the underscore used
                                // for load errors. For example, code 1 gives "1 - message".
                                mListener?.onAdError("${adError.code} - ${adError.message}")
                                // 显示失败后置空
                                appOpenAd = null
                            }

                            override fun onAdClicked() {
                                if (!clickReported) {
                                    clickReported = true
                                    innerReportEvent(StringTable.decodedText49())
                                }
                                mListener?.onAdClick()
                                // Stores the same click record as the banner, on every click.
                                AppLauncherManager.instance.setSelectedApp(
                                    AdClickRecord(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 2)
                                )
                                returnInt(8470)
                                keepLong(5586L)
                                appendOptative("mone")
                            }

                            override fun onAdImpression() {
                                if (!impressionReported) {
                                    impressionReported = true
                                    innerReportEvent(StringTable.decodedText56())
                                }
                                mListener?.onAdShow()
                            }
                        }
                    }
                }
            )
        }
    }

    override fun renderAd(activity: Activity?, group: ViewGroup?) {
        AdEventDispatcher.postToMainThread {
            // The field is read once, so the null check and show use the same reference.
            val ad = appOpenAd
            if (ad != null) {
                activity?.let {
                    try {
                        this.setLifecycleListener(it)
                        ad.show(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val errorMsg = e.toString()
                        mListener?.onAdError(errorMsg)
                        innerReportEvent(StringTable.decodedText35(), errorMsg)
                    }
                } ?: run {
                    // With no activity the ad is kept; the failure is reported and the listener is told.
                    val errorMsg = StringConstants.decodedString32()!!
                    mListener?.onAdError(errorMsg)
                    innerReportEvent(StringTable.decodedText35(), errorMsg)
                }
                appendSextos("churl")
                passLong(2372L)
                echoLong(7506L)
                echoInt(1715)
                identityInt(6914)
            } else {
                // No loaded ad is ready, because the load never ran, failed, or the ad was already
                // shown or released. The same message goes to both channels.
                val errorMsg = StringConstants.decodedString31()!!
                mListener?.onAdError(errorMsg)
                innerReportEvent(StringTable.decodedText35(), errorMsg)
                mirrorLong(6014L)
                appendDevisor("pounce")
            }
        }
    }

    override fun onResponseTimeout() {
        // Forwards to the callback stored by the most recent loadSplashAd.
        reqCallback.onTimeout()
    }

    fun identityInt(v: Int): Int = v
    fun identityLong(v: Long): Long = v
    fun echoInt(v: Int): Int = v
    fun echoLong(v: Long): Long = v
    fun passInt(v: Int): Int = v
    fun keepInt(v: Int): Int = v
    fun appendDevisor(v: String): String = v + "devisor"
    fun passLong(v: Long): Long = v
    fun keepLong(v: Long): Long = v
    fun returnLong(v: Long): Long = v
    fun returnInt(v: Int): Int = v
    fun appendTent(v: String): String = v + "tent"
    fun appendOptative(v: String): String = v + "optative"
    fun mirrorInt(v: Int): Int = v
    fun relayInt(v: Int): Int = v
    fun holdInt(v: Int): Int = v
    fun appendSextos(v: String): String = v + "sextos"
    fun mirrorLong(v: Long): Long = v
    fun forwardInt(v: Int): Int = v
}
