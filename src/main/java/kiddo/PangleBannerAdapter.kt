/*
 * Adapts a PAGBannerAd to the app's BannerAdLoader contract. loadBannerAd checks the configured
 * app id, requests a 320x50 or 300x250 banner and reports the result through the stored
 * TypedCallback. After a successful load, attachBanner puts the banner view into a container on
 * the main thread and forwards show, click and close events to mListener. reportWin, reportLoss
 * and getBiddingEcpmLevel pass bidding data to and from the loaded ad. bannerAd is the shared
 * state: the load listener sets it, destroy clears it, and the other methods fall back to error or
 * no-op paths while it is null.
 */
package kiddo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import liter.BaseAd
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.init.AdSdkInitializer
import app.ads.dispatch.AdEventDispatcher
import app.ads5.BannerAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig as AdClickRecord
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable

/**
 * Pangle banner/rect 广告适配器
 * 支持回调、事件上报等
 */
class PangleBannerAdapter : BaseAd(), BannerAdLoader<PangleBannerAdapter> {

    /**
     * Non-null only between a successful onAdLoaded and destroy, so every later method treats null
     * as not loaded.
     */
    private var bannerAd: PAGBannerAd? = null
    /**
     * Assigned only in loadBannerAd, so calling cancelLoad before any load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in PangleBannerAdapter>

    override fun cancelLoad() {
        // Only signals a timeout to the latest callback; nothing here stops the pending SDK
        // request, so its listener may still call the same callback afterwards.
        loadCallback.onTimeout()
    }

    /**
     * 实际加载 Pangle banner 广告
     */
    override fun loadBannerAd(
        context: Context,
        loadedAd: AdLoadResponse.LoadedAd,
        callback: TypedCallback<in PangleBannerAdapter>
    ) {
        // mAdBean is set before anything else because the placement, naming, bidding and revenue
        // logic all read it.
        setMAdBean(loadedAd)
        loadCallback = callback

        // The response's currency field must equal the SDK app id; on mismatch the load fails with
        // code 0 before status checking starts or any request is sent.
        if (AdSdkInitializer.getPangleAppId() != loadedAd.currency) {
            loadCallback.onFailure(0, StringConstants.appIdMismatchMessage())
            return
        }

        startCheckAdResponseStatus()

        // The position acts as a size threshold: 50 or less gives 320x50, while 51 or 250 gives
        // 300x250.
        val adSize =
            if (loadedAd.position <= 50) PAGBannerSize.BANNER_W_320_H_50
            else PAGBannerSize.BANNER_W_300_H_250
        val request = PAGBannerRequest(adSize)

        PAGBannerAd.loadAd(
            mAdBean.placement,
            request,
            object : PAGBannerAdLoadListener {
                override fun onError(code: Int, message: String) {
                    traceErrorStart(1766)
                    traceErrorEnd(7480L)
                    setAllianceAdReqResponseSuc()
                    // The message joins code and text, so code 20001 with "no fill" becomes
                    // "20001_no fill".
                    loadCallback.onFailure(code, "${code}_$message")
                }

                override fun onAdLoaded(pagBannerAd: PAGBannerAd) {
                    traceLoadedStart(6819L)
                    traceLoadedStep(6000L)
                    appendSnogs("bys")
                    appendRyking("clinia")
                    traceLoadedMark(8939)
                    traceLoadedCheck(663)
                    traceLoadedPass(2609L)
                    traceLoadedNote(1156)
                    bannerAd = pagBannerAd
                    traceLoadedStore(8959)
                    appendNitinol("cants")
                    traceLoadedReady(6632)
                    setMAdReqIsSuc(true)
                    // The response is marked as received on both the success path and the error
                    // path.
                    setAllianceAdReqResponseSuc()

                    if (bannerAd != null) {
                        setMAdReqIsSuc(true)
                        // The callback receives the adapter itself, so the caller later uses it
                        // for attachBanner and the bidding calls.
                        loadCallback.onLoaded(this@PangleBannerAdapter)
                    } else {
                        loadCallback.onFailure(0, StringConstants.emptyAdMessage())
                    }
                    traceLoadedResult(6541)
                    traceLoadedExit(7086L)
                    traceLoadedEnd(2323L)
                }
            }
        )
    }

    /**
     * Joins network, format and placement with underscores, for example "net_banner_123".
     */
    override fun getAdSourceType(): String = "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"

    override fun attachBanner(container: ViewGroup?) {
        // All view work runs on the main thread. bannerAd is read when the posted block runs, so a
        // destroy that lands first leads to the not-loaded branch.
        AdEventDispatcher.postToMainThread {
            traceAttachStart(7953L)
            val ad = bannerAd
            if (ad != null) {
                traceAttachStep(5088)
                appendUnlap("misbeget")
                appendRingless("luxes")
                // A fresh listener is installed on each attach, so its flags reset per attach.
                // Show and click events are logged at most once per listener, while mListener gets
                // every callback.
                ad.setAdInteractionListener(object : PAGBannerAdInteractionListener {
                    private var clickReported = false
                    private var showReported = false

                    override fun onAdShowed() {
                        if (!showReported) {
                            showReported = true
                            innerReportEvent(StringTable.showEvent())
                        }
                        mListener?.onAdShow()
                    }

                    override fun onAdClicked() {
                        if (!clickReported) {
                            clickReported = true
                            innerReportEvent(StringTable.clickEvent())
                        }
                        mListener?.onAdClick()
                        // Each click builds a record from a true flag, the current time, the
                        // current day string and the fixed value 50, and passes it to
                        // AppLauncherManager.
                        val clickRecord = AdClickRecord(
                            true,
                            System.currentTimeMillis(),
                            KeyFactory.instance.currentDayString(),
                            50
                        )
                        AppLauncherManager.instance.setSelectedApp(clickRecord)
                        traceClickStart(6340L)
                        traceClickStep(3222L)
                        traceClickEnd(1584)
                    }

                    override fun onAdDismissed() {
                        mListener?.onAdClose()
                    }
                })
                val view = ad.bannerView
                // The view is detached from any earlier parent first, because addView throws
                // IllegalStateException for a view that already has a parent.
                if (view != null) {
                    (view.parent as ViewGroup?)?.removeView(view)
                    if (container != null) {
                        // The container is shown and emptied so that it holds only this banner.
                        container.visibility = View.VISIBLE
                        container.removeAllViews()
                        container.addView(view)
                    } else {
                        // Each of the three failure branches logs the same show-failed event with
                        // its own message and also tells mListener.
                        val err = StringConstants.noContainerMessage()
                        mListener?.onAdError(err)
                        innerReportEvent(StringTable.showFailedEvent(), err)
                    }
                } else {
                    val err = StringConstants.noBannerViewMessage()
                    mListener?.onAdError(err)
                    innerReportEvent(StringTable.showFailedEvent(), err)
                }
            } else {
                val err = StringConstants.adNotLoadedMessage()
                mListener?.onAdError(err)
                innerReportEvent(StringTable.showFailedEvent(), err)
            }
            traceAttachEnd(4333L)
            appendCahoots("nonfatal")
        }
    }

    /**
     * 上报广告竞价获胜事件
     * @param highestPrice 当前最高价
     */
    override fun reportWin(highestPrice: Double) {
        // A win is passed to the SDK only while mAdBean counts as loaded; a null bannerAd skips it
        // silently.
        if (mAdBean.isLoaded) {
            bannerAd?.win(highestPrice)
        }
    }

    /**
     * 上报广告竞价失败相关事件与当前最高价
     * @param highestAdResult 最高价广告结果
     */
    override fun reportLoss(highestAdResult: AdItem) {
        traceLossStart(3044)
        if (mAdBean.isLoaded) {
            // The loss price is the highest amount minus one, floored at 1.0 when it is not
            // positive: 5.0 gives 4.0, 1.5 gives 0.5, and 0.8 or 1.0 give 1.0. The winner's
            // priority and label go along with it.
            val price = highestAdResult.amount - 1
            if (bannerAd != null) {
                bannerAd?.loss(
                    if (price > 0) price else 1.0,
                    highestAdResult.priority.toString(),
                    highestAdResult.label
                )
            }
        }
        traceLossStep(2568L)
        traceLossMark(6955)
        traceLossEnd(4262)
        appendHymnal("antecell")
        appendNutarian("atebrin")
    }

    /**
     * 获取 PAG 竞价 eCPM
     * @return eCPM
     */
    override fun getBiddingEcpmLevel(): Double {
        traceEcpmStart(5441L)
        traceEcpmStep(4015)
        traceEcpmMark(9401L)
        traceEcpmCheck(4211L)
        return try {
            // 价格缺失或类型不符时进入异常分支，返回配置中的分数
            val price = bannerAd?.mediaExtraInfo?.get("price") as Double
            // Only a positive price overwrites revenue, but the price is returned as read even
            // when it is zero or negative.
            if (price > 0) mAdBean.revenue = price
            price
        } catch (e: Exception) {
            e.printStackTrace()
            appendStrette("overbuys")
            traceEcpmFailure(9990L)
            // The configured score is the fallback bid when the SDK supplies no usable price.
            mAdBean.score
        }
    }

    /**
     * 释放 Pangle banner 广告资源
     */
    override fun destroy() {
        // The SDK ad is released and then the reference is dropped. Later attaches report not
        // loaded, and bidding calls do nothing or fall back to the score.
        bannerAd?.destroy()
        bannerAd = null
        traceDestroyStart(2855)
        appendBehale("apologs")
        traceDestroyEnd(4433)
    }

    // 以下方法原样返回参数，或在参数后追加固定后缀
    fun traceDestroyStart(arg: Int) = arg
    /**
     * Callers ignore these return values, and the helpers touch no state, so they have no effect
     * on the adapter's behaviour.
     */
    fun traceDestroyEnd(arg: Int) = arg
    fun traceEcpmStart(arg: Long) = arg
    fun traceEcpmStep(arg: Int) = arg
    fun traceEcpmMark(arg: Long) = arg
    fun traceEcpmCheck(arg: Long) = arg
    fun traceEcpmFailure(arg: Long) = arg
    fun traceLoadedStart(arg: Long) = arg
    fun traceLoadedStep(arg: Long) = arg
    fun traceLoadedMark(arg: Int) = arg
    fun traceLoadedCheck(arg: Int) = arg
    fun traceLoadedPass(arg: Long) = arg
    fun traceLoadedNote(arg: Int) = arg
    fun traceLoadedStore(arg: Int) = arg
    fun traceLoadedReady(arg: Int) = arg
    fun traceLoadedResult(arg: Int) = arg
    fun traceLoadedExit(arg: Long) = arg
    fun traceLoadedEnd(arg: Long) = arg
    fun traceErrorStart(arg: Int) = arg
    fun traceErrorEnd(arg: Long) = arg
    fun traceLossStart(arg: Int) = arg
    fun traceLossStep(arg: Long) = arg
    fun traceLossMark(arg: Int) = arg
    fun traceLossEnd(arg: Int) = arg
    fun traceAttachStart(arg: Long) = arg
    fun traceAttachStep(arg: Int) = arg
    fun traceAttachEnd(arg: Long) = arg
    fun traceClickStart(arg: Long) = arg
    fun traceClickStep(arg: Long) = arg
    fun traceClickEnd(arg: Int) = arg
    fun appendRyking(arg: String): String { return arg + "ryking" }
    fun appendNutarian(arg: String): String { return arg + "nutarian" }
    fun appendRingless(arg: String): String { return arg + "ringless" }
    fun appendNitinol(arg: String): String { return arg + "nitinol" }
    fun appendStrette(arg: String): String { return arg + "strette" }
    fun appendCahoots(arg: String): String { return arg + "cahoots" }
    fun appendUnlap(arg: String): String { return arg + "unlap" }
    fun appendBehale(arg: String): String { return arg + "behale" }
    fun appendHymnal(arg: String): String { return arg + "hymnal" }
    fun appendSnogs(arg: String): String { return arg + "snogs" }
}
