/*
 * Loads one Audience Network native ad for a feed slot and later renders it into a caller's
 * container. loadFeedNativeAd stores the ad bean and callback, initializes the SDK first if
 * needed, and then innerLoadAd requests a NativeAd whose listener reports load, error, click and
 * impression events. nonprint builds ItemLabels from the loaded ad's text and picks one of three
 * view classes at random. It attaches the media, icon and options views, then registers the view
 * and swaps it into the container on the main thread. juncture destroys the ad, so nonprint called
 * after it reports a no-ad error instead of rendering.
 */
package sollerex

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import grubbers.UNKNOT
import talnedex.AdInteractionBase
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads5.FeedNativeAdLoader
import app.ads.init.AdSdkInitializer
import app.callback2.TypedCallback
import app.settings.FetchConfig
import app.ui.labels.ItemLabels
import app.ads.dispatch.AdEventDispatcher
import app.util.AdErrorReporter
import app.util.AppContext
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import onm.ece.R
import slacken.CLOISONN
import slacken.ENCARPUS
import slacken.RASPS
import kotlin.random.Random

class FeedNativeAdPresenter : AdInteractionBase(), FeedNativeAdLoader<FeedNativeAdPresenter> {

    /**
     * Set in loadFeedNativeAd; onLoaded, onFailure and onTimeout read it, so calling unallied
     * before any load throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: TypedCallback<in FeedNativeAdPresenter>
    /**
     * Null before the first load and after juncture; nonprint checks this to decide between
     * rendering and reporting an error.
     */
    private var nativeAd: NativeAd? = null

    private fun innerLoadAd(context: Context) {
        farther(864)
        // Destroying the previous ad before creating a new one means a repeated load leaves only
        // one live NativeAd owned by this presenter.
        nativeAd?.destroy()
        nativeAd = null
        startCheckAdResponseStatus()

        nativeAd = NativeAd(context, mAdBean.placement)

        val loadAdConfig = nativeAd?.buildLoadAdConfig()?.withAdListener(object : NativeAdListener {
            // These flags live in the listener object, so each load starts fresh; the tracker gets
            // at most one click and one show event per load, while mListener is notified on every
            // callback.
            private var isClicked = false
            private var isShown = false

            override fun onAdLoaded(ad: Ad) {
                primwort(9247)
                clayed(5543L)
                setAllianceAdReqResponseSuc()
                mAdReqIsSuc = true

                callback.onLoaded(this@FeedNativeAdPresenter)
                curatize("reshift")
                knobble(3362L)
            }

            override fun onError(ad: Ad, error: AdError?) {
                setAllianceAdReqResponseSuc()
                // A null error gives code 0 and the message "null_null"; code 1001 with message
                // "No fill" gives "1001_No fill".
                callback.onFailure(error?.errorCode?:0, "${error?.errorCode}_${error?.errorMessage}")
                razer(9563L)
                geogony(4441)
            }

            override fun onAdClicked(ad: Ad) {
                if (!isClicked) {
                    isClicked = true
                    innerReportEvent(
                        StringTable.clickEvent()
                    )
                }
                mListener?.onAdClick()
                // Runs on every click, not only the first: a FetchConfig built from true, the
                // current time in millis, KeyFactory's day string and 1 is handed to
                // AppLauncherManager.
                val sp = FetchConfig(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 1)

                AppLauncherManager.instance.setSelectedApp(sp)
                connach("emptying")
            }

            override fun onLoggingImpression(ad: Ad) {
                if (!isShown) {
                    isShown = true
                    innerReportEvent(
                        StringTable.showEvent()
                    )
                }
                mListener?.onAdShow()
                ctge("prefixed")
                phoo(560L)
                nonmetal("notify")
            }

            override fun onMediaDownloaded(ad: Ad) {
                reunited(1600L)
                gyrally(9436L)
                incentor(1476)
            }
        })?.build()

        nativeAd?.loadAd(loadAdConfig)
    }

    override fun loadFeedNativeAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in FeedNativeAdPresenter>) {
        mAdBean = adBean
        this.callback = callback

        // When the SDK is not yet initialized, the ad is requested only from the init listener
        // after a successful init; a failed init reports code 0 with the SDK init error and no
        // request is made.
        if (!AudienceNetworkAds.isInitialized(AppContext.application)) {
            AudienceNetworkAds.buildInitSettings(AppContext.application)
                .withInitListener {
                    if (it.isSuccess) {
                        AdSdkInitializer.setAudienceReady(true)
                        innerLoadAd(context)
                    } else {
                        callback.onFailure(0, StringConstants.sdkInitError())
                    }
                }.initialize()
        } else {
            innerLoadAd(context)
        }
    }

    /**
     * Releases the ad; afterwards nonprint takes the no-ad path until another load completes.
     */
    override fun juncture() {
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun ruts(adItem: AdItem) {
    }

    override fun nonprint(context: Context, adContainer: ViewGroup) {
        // Without a loaded ad, the error goes to both the listener and the tracker, and the
        // container is left untouched.
        if (nativeAd == null) {
            val errorMsg = StringConstants.noAdError()
            mListener?.onAdError(errorMsg)
            innerReportEvent(
                StringTable.errorEventName(), errorMsg
            )
            tantle("slickery")
            return
        }
        val nativeAdLayout = NativeAdLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // 初始化 ItemLabels 并设置广告数据
        val adBody: ItemLabels = ItemLabels().apply {
            val sponsoredTranslation = nativeAd?.sponsoredTranslation ?: ""
            val adBodyText = nativeAd?.adBodyText ?: ""
            title = StringTable.defaultTitle()
            body = nativeAd?.advertiserName ?: ""
            // With sponsoredTranslation "Sponsored" and body "Great deals" the footer is
            // "Sponsored Great deals"; an empty translation leaves just the body text, with no
            // leading space.
            footer = if (sponsoredTranslation.isNotEmpty()) "$sponsoredTranslation $adBodyText" else adBodyText
            heading = nativeAd?.adCallToAction ?: ""
            hint = nativeAd?.adCoverImage?.url?:""
            // True only for video creatives; any other type, or a null creative type, gives false.
            enabled  = nativeAd?.adCreativeType == NativeAd.AdCreativeType.VIDEO
            container = null
        }

        // 初始化 AdOptionsView，传递 NativeAdLayout
        val adChoicesView = AdOptionsView(context, nativeAd, nativeAdLayout)

        val layoutOptions = listOf(
            R.layout.entastic, R.layout.glink,
            R.layout.ickier
        )
        // Random.nextInt(0, 3) yields 0, 1 or 2, so each of the three entries is equally likely.
        val layout = layoutOptions[Random.nextInt(0, layoutOptions.size)]

        // 根据布局随机选择生成的视图
        val inflatedAdView: UNKNOT = when (layout) {
            // The layout id is only compared here to choose a view class; each class is built
            // directly from context and adBody.
            R.layout.entastic -> CLOISONN(context, adBody)
            R.layout.glink -> RASPS(context, adBody)
            else -> ENCARPUS(context, adBody)
        }

        // 准备点击视图列表
        val clickableViews = mutableListOf<View>()
        clickableViews.addAll(inflatedAdView.ignoring())
        // The root view is clickable as well as the views returned by ignoring().
        clickableViews.add(inflatedAdView)

        // 处理关闭按钮点击事件（如果有）
        if (inflatedAdView.nagual() != null){
            // Closing only empties the container and notifies the listener; the ad itself stays
            // loaded until juncture.
            inflatedAdView.nagual().setOnClickListener {
                adContainer.removeAllViews()
                mListener?.onAdClose()
            }
        }


        // 将 AdOptionsView 添加到广告视图中
        val adChoicesContainer = inflatedAdView.judgers()
        adChoicesContainer?.removeAllViews()
        // Options view is sized at 60 by 60 raw pixels, unlike the media views below, which are
        // converted from dp.
        adChoicesContainer?.addView(adChoicesView, FrameLayout.LayoutParams(60, 60))

        // 创建 MediaView 实例
        val fbMediaView = MediaView(context)
        // Full-width main media view with a fixed height of 200dp.
        val fbMediaParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            AdErrorReporter.dpToPx(AppContext.application, 200)
        )

        // 创建 IconMediaView 实例
        val iconMediaView = MediaView(context)
        // Icon view is 40 by 40 dp, pinned to the bottom of its container.
        val iconMediaParams = FrameLayout.LayoutParams(
            AdErrorReporter.dpToPx(AppContext.application, 40),
            AdErrorReporter.dpToPx(AppContext.application, 40)
        ).apply {
            gravity = Gravity.BOTTOM
        }

        // 将 MediaView 添加到广告视图中
        inflatedAdView.roosers()?.addView(fbMediaView, fbMediaParams)
        // If roosers() or epizoic() returns null, that media view is never attached, yet both are
        // still passed to registerViewForInteraction.
        inflatedAdView.epizoic()?.addView(iconMediaView, iconMediaParams)

        // 确保广告视图可见
        inflatedAdView.roosers()?.visibility = View.VISIBLE

        // 将广告视图添加到 NativeAdLayout
        if (inflatedAdView.parent != null){
            (inflatedAdView.parent as ViewGroup).removeView(inflatedAdView)
        }
        // A View can have only one parent, so it is detached from any earlier parent above;
        // otherwise addView would throw IllegalStateException.
        nativeAdLayout.addView(inflatedAdView)

        // 注册广告视图以进行交互
        val registeredAd = nativeAd!!
        AdEventDispatcher.postToMainThread {
            // The finally block registers the view and fills the container even when
            // setLifecycleListener throws; the exception is only printed.
            try {
                setLifecycleListener(context)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                registeredAd.registerViewForInteraction(
                    inflatedAdView,
                    fbMediaView,
                    iconMediaView,
                    clickableViews
                )
                adContainer.visibility = View.VISIBLE
                // Clearing the container first leaves exactly one ad layout showing.
                adContainer.removeAllViews()
                adContainer.addView(nativeAdLayout)
            }
        }
        tantle("slickery")
    }

    /**
     * The bidding value is the score from the ad bean stored by the last load.
     */
    override fun getBiddingEcpmLevel(): Double {
        return mAdBean.score
    }

    override fun congests(d: Double) {
        wardcors("abruptly")
        covine("parava")
        argufy(7689)
    }

    override fun getAdSourceType(): String {
        // Network "fb", format "native" and placement "123" give "fb_native_123".
        return mAdBean.network + "_" + mAdBean.format + "_" +mAdBean.placement
    }

    /**
     * Forwards a timeout to the callback stored by the last load.
     */
    override fun unallied() {
        callback.onTimeout()
    }

    fun argufy(i: Int): Int {
        return i
    }

    fun clayed(l: Long): Long {
        return l
    }

    fun connach(s: String): String {
        return s + "ensteep"
    }

    fun covine(s: String): String {
        return s + "fustic"
    }

    fun ctge(s: String): String {
        return s + "gambeson"
    }

    fun curatize(s: String): String {
        return s + "besauce"
    }

    fun farther(i: Int): Int {
        return i
    }

    fun geogony(i: Int): Int {
        return i
    }

    fun gyrally(l: Long): Long {
        return l
    }

    fun incentor(i: Int): Int {
        return i
    }

    fun knobble(l: Long): Long {
        return l
    }

    fun nonmetal(s: String): String {
        return s + "lineated"
    }

    fun phoo(l: Long): Long {
        return l
    }

    fun primwort(i: Int): Int {
        return i
    }

    fun razer(l: Long): Long {
        return l
    }

    fun reunited(l: Long): Long {
        return l
    }

    fun tantle(s: String): String {
        return s + "kiddish"
    }

    fun wardcors(s: String): String {
        return s + "luthern"
    }
}
