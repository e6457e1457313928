/*
 * Wraps an AnyThink (TopOn) interstitial as a full-screen video ad loader. loadFullScreenVideoAd
 * stores the load response and callback, calls startCheckAdResponseStatus, then builds the
 * ATInterstitial, attaches two listeners and calls load. The ad-source fill event (only when the
 * bean is visible) and the interstitial loaded event can each report success, and the shared
 * mAdReqIsSuc flag lets onLoaded fire at most once between them. Later, bruckled shows the cached
 * ad on the main thread, show and click events record revenue and network details into mAdBean,
 * and juncture drops the ad object.
 */
package mt

import ads.model.AdItem
import ads.model2.AdLoadResponse
import android.app.Activity
import android.content.Context
import app.ad.AdData
import app.ad.AdInfoReader
import app.ads.dispatch.AdEventDispatcher
import app.ads5.FullScreenVideoAdLoader
import app.callback2.TypedCallback
import app.net.callback.ResultCallback
import app.settings.FetchConfig
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import OooOOO.SessionState
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import lorratec.QUENDA

class IP : QUENDA(), FullScreenVideoAdLoader<IP> {

    /**
     * The loaded interstitial. It is null until innerLoadAd runs and again after juncture, and
     * bruckled reports an error instead of showing while it is null.
     */
    private var cheaper: ATInterstitial? = null
    /**
     * Set in loadFullScreenVideoAd and read by unallied and the listener callbacks, so calling
     * unallied before any load throws UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in IP>

    override fun loadFullScreenVideoAd(
        context: Context, loadedAd: AdLoadResponse.LoadedAd, callback: TypedCallback<in IP>
    ) {
        mAdBean = loadedAd
        loadCallback = callback
        // mAdBean and loadCallback must be assigned before innerLoadAd, because the placement
        // lookup and every listener read them.
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    private fun innerLoadAd(context: Context) {
        cheaper = ATInterstitial(context, mAdBean.placement)

        cheaper?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
            }

            override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
                // Success counts here only when the bean is visible and no success was reported
                // yet. onInterstitialAdLoaded checks the same flag, so whichever event arrives
                // first calls onLoaded and the other is ignored.
                if (mAdBean.isVisible && !mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    loadCallback.onLoaded(this@IP)
                }
            }

            override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
            }
        })

        cheaper?.setAdListener(object : ATInterstitialListener {
            // These flags belong to this listener instance, so revenue details and the show or
            // click event are recorded once per loaded ad even if the SDK repeats a callback.
            // mListener is still notified every time.
            private var shownFlag = false
            private var clickedFlag = false

            override fun onInterstitialAdLoaded() {
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    loadCallback.onLoaded(this@IP)
                }
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                //加载失败
                val code = try {
                    // A missing error or a non-numeric code becomes 0. For example, code "4001"
                    // gives 4001, while a null adError gives code 0 and the message "0_null",
                    // because a null description is interpolated as "null".
                    Integer.parseInt(adError?.code ?: "0")
                } catch (e: Exception) {
                    0
                }
                setAllianceAdReqResponseSuc()
                loadCallback.onFailure(code, "${code}_${adError?.desc}")
            }

            override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
                // 在点击广告时调用
                if (!clickedFlag) {
                    clickedFlag = true
                    // With a null adInfo, revenue is 0.0 and the extras that go through toString()
                    // become the text "null". The placement id is passed without toString here, so
                    // unlike the show path it can be null.
                    mAdBean.setRevenue(adInfo?.getEcpm() ?: 0.0)
                    mAdBean.extras.setNetworkPlacementId(adInfo?.getNetworkPlacementId())
                    mAdBean.extras.setNetworkFirmId(adInfo?.getNetworkFirmId().toString())
                    mAdBean.extras.setTopOnPlacementId(adInfo?.getTopOnPlacementId().toString())
                    mAdBean.extras.setCurrency(adInfo?.getCurrency().toString())
                    mAdBean.extras.setEcpmPrecision(adInfo?.getEcpmPrecision().toString())
                    innerReportEvent(StringTable.decodedText49())
                }

                mListener?.onAdClick()

                // Records the click with the current time, KeyFactory's day string and the clicked
                // network firm id, or -1 when adInfo is null, then hands it to AppLauncherManager.
                val fetchConfig = FetchConfig(
                    true,
                    System.currentTimeMillis(),
                    KeyFactory.instance.currentDayString(),
                    adInfo?.getNetworkFirmId() ?: -1
                )
                AppLauncherManager.instance.setSelectedApp(fetchConfig)
                emodin("mosslike")
            }

            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                //在广告开始播放时回调
                if (!shownFlag) {
                    shownFlag = true
                    mAdBean.setRevenue(adInfo?.getEcpm() ?: 0.0)
                    mAdBean.extras.setNetworkPlacementId(adInfo?.getNetworkPlacementId().toString())
                    mAdBean.extras.setNetworkFirmId(adInfo?.getNetworkFirmId().toString())
                    mAdBean.extras.setTopOnPlacementId(adInfo?.getTopOnPlacementId().toString())
                    mAdBean.extras.setCurrency(adInfo?.getCurrency().toString())
                    mAdBean.extras.setEcpmPrecision(adInfo?.getEcpmPrecision().toString())
                    innerReportEvent(StringTable.decodedText56())
                }

                mListener?.onAdShow()

                // Material is read only when SessionState allows it and adInfo is present. The
                // firm id picks the reader: 50 generic, 6 native, 5 AppLovin and 59 Bigo. Any
                // other id reads nothing.
                if (SessionState.instance.isAllowed() && adInfo != null) {
                    if (50 == adInfo.getNetworkFirmId()) {
                        AdInfoReader.readGenericAd(adInfo, MaterialReportCallback(this@IP))
                    } else if (6 == adInfo.getNetworkFirmId()) {
                        AdInfoReader.readNativeAd(adInfo, MaterialReportCallback(this@IP))
                    } else if (5 == adInfo.getNetworkFirmId()) {
                        AdInfoReader.readApplovinAd(adInfo, MaterialReportCallback(this@IP))
                    } else if (59 == adInfo.getNetworkFirmId()) {
                        AdInfoReader.readBigoAd(adInfo, MaterialReportCallback(this@IP))
                    }
                }
                dozener("vigs")
                bullseye(4242)
            }

            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                mListener?.onAdClose()
                orchard(5856)
                swabbie("grappler")
                orbit("popedoms")
            }

            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
                lavisher("throned")
                licenser("pashim")
                unsparse("aleiptes")
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                zymogen(5952)
            }
        })
        cheaper?.load()
    }

    override fun unallied() {
        loadCallback.onTimeout()
    }

    /**
     * Prefers the live eCPM of the top ad returned by checkAdStatus. It falls back to the bean's
     * score when there is no ad object or when the SDK lookup throws.
     */
    override fun getBiddingEcpmLevel(): Double {
            iodin("puisne")
            fabrile(1332)
            lappered(9850)
            return try {
                cheaper?.let { it.checkAdStatus().getATTopAdInfo().getEcpm() } ?: mAdBean.score.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                mAdBean.score.toDouble()
            }
        }

    override fun congests(ecpmLevel: Double) {
        tious("everting")
        corkiest(7867)
    }

    override fun ruts(reason: AdItem?) {
        amplect(3885)
        knish("slutch")
    }

    override fun juncture() {
        // Clearing the reference makes a later bruckled report the not-loaded error. It does not
        // reset mAdReqIsSuc.
        cheaper = null
    }

    /**
     * 获取广告类型
     */
    override fun getAdSourceType(): String {
        grinagog("akasa")
        wouldnt(9568)
        panchama("mythize")
        // Joins network, format and placement with underscores. For example, "topon",
        // "interstitial" and "p1" give "topon_interstitial_p1".
        return mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
    }

    /**
     * 展示插屏广告
     */
    override fun bruckled(activity: Activity?) {
        // The field is copied to a local inside the posted block, so the null check and show use
        // the same object even if juncture runs in between.
        AdEventDispatcher.postToMainThread {
            val interstitial = cheaper
            if (interstitial != null) {
                if (activity != null) {
                    // A failure to attach the lifecycle listener is swallowed, and finally still
                    // shows the ad, so showing never depends on that setup.
                    try {
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                    } finally {
                        interstitial.show(activity)
                    }
                } else {
                    // Both error branches notify mListener and report the same event along with
                    // the reason text.
                    val message = StringConstants.missingActivityMessage()
                    mListener?.onAdError(message)
                    innerReportEvent(StringTable.decodedText35(), message)
                }
            } else {
                val message = StringConstants.adNotLoadedMessage()
                mListener?.onAdError(message)
                innerReportEvent(StringTable.decodedText35(), message)

            }
            longers("wadmols")
        }
    }

    /**
     * Forwards material to owner only when the reader returns data that has a URL. A null result,
     * or data without a URL, is dropped.
     */
    class MaterialReportCallback(private val owner: IP) : ResultCallback {
        override fun onResponse(adData: AdData?) {
            if (adData != null && adData.hasUrl()) {
                owner.reportMaterialData(adData.appName, adData.clickUrl, adData.videoUrl)
            }
        }
    }



    /**
     * Returns its argument unchanged, as do the other numeric helpers below.
     */
    fun amplect(value: Int): Int {
        return value
    }

    fun bullseye(value: Int): Int {
        return value
    }

    fun corkiest(value: Long): Long {
        return value
    }

    /**
     * Appends a fixed suffix. A null argument yields "null" followed by the suffix, because Kotlin
     * renders a null String? as "null" in concatenation. The other string helpers behave the same
     * way.
     */
    fun dozener(value: String?): String {
        return value + "zombis"
    }

    fun emodin(value: String?): String {
        return value + "tikitiki"
    }

    fun fabrile(value: Long): Long {
        return value
    }

    fun grinagog(value: String?): String {
        return value + "dogging"
    }

    fun iodin(value: String?): String {
        return value + "calantas"
    }

    fun knish(value: String?): String {
        return value + "crawdads"
    }

    fun lappered(value: Int): Int {
        return value
    }

    fun lavisher(value: String?): String {
        return value + "uglis"
    }

    fun licenser(value: String?): String {
        return value + "overmuse"
    }

    fun longers(value: String?): String {
        return value + "elegante"
    }

    fun orbit(value: String?): String {
        return value + "vector"
    }

    fun orchard(value: Int): Int {
        return value
    }

    fun panchama(value: String?): String {
        return value + "capeline"
    }

    fun swabbie(value: String?): String {
        return value + "rumtytoo"
    }

    fun tious(value: String?): String {
        return value + "enthetic"
    }

    fun unsparse(value: String?): String {
        return value + "ungloss"
    }

    fun wouldnt(value: Int): Int {
        return value
    }

    fun zymogen(value: Long): Long {
        return value
    }
}
