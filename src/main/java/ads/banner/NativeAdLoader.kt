/*
 * Loads one TopOn native ad for a loaded-ad record and reports load success, failure and timeout
 * through a stored callback. It later renders that ad into a caller's container. loadFeedDrawAd
 * must run first: it sets mAdBean and loadCallback, which the listeners, getBiddingEcpmLevel,
 * unallied and untruths all read, and it creates the ATNative held in atNative. Success is
 * reported at most once, guarded by mAdReqIsSuc, from either the network loaded event or, when
 * mAdBean.flag is set, the first filled ad source. NativeAdEventListener records revenue and
 * network details on the first impression and first click of each show.
 */
package ads.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import talnedex.OVERGOT
import app.callback2.TypedCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import app.settings.FetchConfig
import app.ads.dispatch.AdEventDispatcher
import app.ads5.FeedDrawAdLoader
import ads.model2.AdLoadResponse
import ads.model.AdItem
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants.notReadyError as adNotLoadedError
import app.util.StringTable.clickEvent
import app.util.StringConstants.containerMissingMessage as containerMissingError
import app.util.StringTable.impressionEvent
import app.util.StringConstants.missingAdMessage as nativeAdMissingError
import app.util.StringConstants.nativeExpressError as notNativeExpressError
import app.util.StringTable.showFailedEvent as showFailEvent

/**
 * nativeAd 的代理类
 */
class NativeAdLoader : OVERGOT(), FeedDrawAdLoader<NativeAdLoader> {

    /**
     * Set by innerLoadAd and cleared by juncture. While it is null, getBiddingEcpmLevel falls back
     * to the score and untruths reports the not-loaded error.
     */
    private var atNative: ATNative? = null

    /**
     * Calling unallied or receiving a load event before loadFeedDrawAd has assigned this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in NativeAdLoader>

    override fun loadFeedDrawAd(
        context: Context,
        itemData: AdLoadResponse.LoadedAd,
        callback: TypedCallback<in NativeAdLoader>
    ) {
        // Both fields are stored before innerLoadAd starts the request, because the request's
        // listeners read them.
        mAdBean = itemData
        loadCallback = callback
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    /**
     * Prefers the ecpm of the SDK's top ready ad. If atNative is null or the status lookup throws,
     * it returns mAdBean.score instead, so a score of 12 gives 12.0.
     */
    override fun getBiddingEcpmLevel(): Double {
        try {
            atNative?.let {
                return it.checkAdStatus().atTopAdInfo.ecpm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mAdBean.score.toDouble()
    }

    /**
     * 加载 nativeEp 广告内部实际的加载动作，
     * 包含：ATNative 对象的初始化
     */
    private fun innerLoadAd(context: Context) {
        atNative = ATNative(context, mAdBean.placement, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // The filled-source path below may already have reported success, so this check
                // keeps onLoaded from firing twice.
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    // 广告请求成功时，回调 loadCallback
                    loadCallback.onLoaded(this@NativeAdLoader)
                }
            }

            override fun onNativeAdLoadFail(p0: AdError?) {
                // The error code is parsed to an Int, and a null error or a non-numeric code
                // becomes 0. A code of "4001" with desc "x" yields the message "4001_x", and a
                // null error yields "0_null".
                val errCode = try {
                    p0?.code?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }

                // This path leaves mAdReqIsSuc unchanged.
                setAllianceAdReqResponseSuc()
                // 广告请求出错时，回调 loadCallback
                loadCallback.onFailure(errCode, "${errCode}_${p0?.desc}")
            }
        }).also {
            // Only onAdSourceLoadFilled acts; every other source event is ignored.
            it.setAdSourceStatusListener(object : ATAdSourceStatusListener {
                override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {
                }

                override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {
                }

                override fun onAdSourceBiddingFail(
                    p0: ATAdInfo?,
                    p1: AdError?
                ) {
                }

                override fun onAdSourceAttempt(p0: ATAdInfo?) {
                }

                override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
                    // When mAdBean.flag is true, the first filled ad source counts as success
                    // without waiting for onNativeAdLoaded.
                    if (mAdBean.flag && !mAdReqIsSuc) {
                        setAllianceAdReqResponseSuc()
                        mAdReqIsSuc = true
                        loadCallback.onLoaded(this@NativeAdLoader)
                    }
                }

                override fun onAdSourceLoadFail(
                    p0: ATAdInfo?,
                    p1: AdError?
                ) {
                }
            })
            // The request starts only after both listeners are attached, so none of their events
            // are missed.
            it.makeAdRequest()

        }
    }

    /**
     * 拼接广告源类型标识
     */
    override fun getAdSourceType(): String {
        // For example, network "n", format "native" and placement "p1" give "n_native_p1".
        return "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"
    }

    /**
     * 在主线程把 native 广告渲染到容器中，失败时回调错误并上报
     */
    override fun untruths(adContainer: ViewGroup?) {

        class ShowAdTask : Function0<Unit> {

            /**
             * Checks run in this order: atNative, then container, then nativeAd, then express
             * type. Each failed check reports its own error.
             */
            override fun invoke() {
                atNative?.let { native ->
                    if (adContainer != null) {
                        try {
                            // A failure here is only logged, and the finally block still goes on
                            // to render the ad.
                            setLifecycleListener(adContainer.context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            val nativeAd = native.nativeAd
                            nativeAd?.let { atNativeAd ->
                                if (atNativeAd.isNativeExpress) {
                                    // A new listener is created for each show, so its impression
                                    // and click flags start fresh every time.
                                    atNativeAd.setNativeEventListener(NativeAdEventListener(this@NativeAdLoader))
                                    val prepareInfo = ATNativePrepareInfo()
                                    val mMyNativeAdView = ATNativeAdView(adContainer.context)
                                    val lp = FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    mMyNativeAdView.layoutParams = lp
                                    // The container is made visible and emptied, so the new ad
                                    // view is its only child.
                                    adContainer.visibility = View.VISIBLE
                                    adContainer.removeAllViews()
                                    adContainer.addView(mMyNativeAdView)

                                    // The ad is rendered into the new view first, and prepare then
                                    // binds it with an empty ATNativePrepareInfo.
                                    atNativeAd.renderAdContainer(
                                        mMyNativeAdView, null
                                    )
                                    atNativeAd.prepare(
                                        mMyNativeAdView, prepareInfo
                                    )
                                } else {
                                    mListener?.onAdError(notNativeExpressError())
                                }
                            } ?: kotlin.run {
                                mListener?.onAdError(nativeAdMissingError())
                            }
                        }

                    } else {
                        // This branch and the not-loaded branch are the only ones that also report
                        // a show-fail event alongside the listener error.
                        mListener?.onAdError(containerMissingError())
                        innerReportEvent(showFailEvent(), containerMissingError())
                    }
                } ?: kotlin.run {
                    mListener?.onAdError(adNotLoadedError())
                    innerReportEvent(showFailEvent(), adNotLoadedError())
                }
            }
        }
        // The task is posted to the main thread because Android views may only be changed there.
        AdEventDispatcher.postToMainThread(ShowAdTask())
    }

    override fun ruts(toJumpInAppInfo: AdItem) {
    }

    override fun congests(ecpm: Double) {
    }

    override fun juncture() {
        // After this, getBiddingEcpmLevel falls back to the score and untruths reports the
        // not-loaded error.
        atNative = null
    }

    override fun unallied() {
        // This forwards the timeout to the callback, so loadFeedDrawAd must have run first.
        loadCallback.onTimeout()
    }

    class NativeAdEventListener(private val loader: NativeAdLoader) : ATNativeEventListener {

        private var clicked: Boolean = false
        private var impressed: Boolean = false

        /**
         * Revenue (ecpm, or 0.0 without adInfo) and the network extras are recorded, and the
         * impression is reported, only on the first impression. onAdShow fires on every
         * impression. A null adInfo makes toString store the text "null".
         */
        override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            if (!impressed) {
                impressed = true
                loader.mAdBean.setRevenue(adInfo?.ecpm ?: 0.0)
                loader.mAdBean.extras.setNetworkPlacementId(adInfo?.networkPlacementId.toString())
                loader.mAdBean.extras.setNetworkFirmId(adInfo?.networkFirmId.toString())
                loader.mAdBean.extras.setTopOnPlacementId(adInfo?.topOnPlacementId.toString())
                loader.mAdBean.extras.setCurrency(adInfo?.currency.toString())
                loader.mAdBean.extras.setEcpmPrecision(adInfo?.ecpmPrecision.toString())
                loader.innerReportEvent(impressionEvent())
            }
            loader.mListener?.onAdShow()
        }

        /**
         * The revenue, extras and click event are recorded only on the first click, while
         * onAdClick fires on every click.
         */
        override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            if (!clicked) {
                clicked = true
                loader.mAdBean.setRevenue(adInfo?.ecpm ?: 0.0)
                loader.mAdBean.extras.setNetworkPlacementId(adInfo?.networkPlacementId)
                loader.mAdBean.extras.setNetworkFirmId(adInfo?.networkFirmId.toString())
                loader.mAdBean.extras.setTopOnPlacementId(adInfo?.topOnPlacementId.toString())
                loader.mAdBean.extras.setCurrency(adInfo?.currency.toString())
                loader.mAdBean.extras.setEcpmPrecision(adInfo?.ecpmPrecision.toString())
                loader.innerReportEvent(clickEvent())
            }
            loader.mListener?.onAdClick()
            // This runs on every click and stores true, the current time, the current day string
            // and the firm id, or -1 when adInfo is null.
            val selectedApp = FetchConfig(
                true,
                System.currentTimeMillis(),
                KeyFactory.instance.currentDayString(),
                adInfo?.networkFirmId ?: -1
            )
            AppLauncherManager.instance.setSelectedApp(selectedApp)
        }

        override fun onAdVideoStart(view: ATNativeAdView?) {
        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {
        }

        override fun onAdVideoProgress(
            view: ATNativeAdView?,
            progress: Int
        ) {

        }
    }
}
