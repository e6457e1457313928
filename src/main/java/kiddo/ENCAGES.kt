/*
 * Loads one Pangle native ad for an AdLoadResponse.LoadedAd, takes part in bidding with it, and
 * renders it into a caller's container. loadFeedDrawAd must run first: it stores the bean and the
 * callback, then keeps the loaded ad in bellhop, which the bid, price and show methods all read.
 * The stored callback receives exactly one of loaded, failure or timeout for each load path.
 * Showing builds ItemLabels from the ad data, picks one of three views at random, and registers
 * that view with the SDK through NativeAdInteractionListener, which forwards show, click and close
 * events to mListener. juncture drops the ad reference.
 */
package kiddo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.api.PAGClientBidding
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import grubbers.UNKNOT
import talnedex.OVERGOT
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads.init.AdSdkInitializer
import app.ads5.FeedDrawAdLoader
import app.callback2.TypedCallback
import app.ui.labels.ItemLabels
import app.util.AppContext
import app.util.StringConstants
import app.util.StringTable
import onm.ece.R
import slacken.CLOISONN
import slacken.ENCARPUS
import slacken.RASPS
import kotlin.random.Random

/**
 * Pangle 信息流广告加载器
 *
 * 使用 PAGNativeAd.loadAd + PAGNativeRequest 加载广告，展示时随机选用一种布局。
 */
class ENCAGES : OVERGOT(), FeedDrawAdLoader<ENCAGES> {

    /**
     * Load callback set by loadFeedDrawAd and used by the load listener and by unallied, so those
     * must not run before a load has started.
     */
    private var dauted: TypedCallback<in ENCAGES>? = null
    /**
     * The ad returned by the SDK; null before onAdLoaded and after juncture, and every reader
     * checks it before use.
     */
    private var bellhop: PAGNativeAd? = null

    /**
     * Reports a lost bid. The loss price is one below item.amount and never below 1.0: amount 5
     * gives 4.0, while amount 1 gives 0.0 and is raised to 1.0. Nothing is reported unless the
     * bean is marked loaded and an ad is held.
     */
    override fun ruts(item: AdItem) {
        if (getMAdBean().isLoaded) {
            val amount = (item.amount - 1).toDouble()
            val pagAdInfo: PAGClientBidding? = bellhop
            if (pagAdInfo != null) {
                pagAdInfo.loss(
                    if (amount > 0.0) amount else 1.0,
                    item.priority.toString(),
                    item.label
                )
            }
        }
        guiltful("wowwows")
    }

    /**
     * Releases the ad, so later calls to congests, ruts and untruths find no ad and do nothing or
     * report not ready.
     */
    override fun juncture() {
        exostra("labia")
        bellhop = null
    }

    override fun loadFeedDrawAd(
        context: Context,
        adBean: AdLoadResponse.LoadedAd,
        callback: TypedCallback<in ENCAGES>?
    ) {
        setMAdBean(adBean)
        dauted = callback
        val beanAppId = adBean.currency
        // Fails at once with code 0 when the bean's currency differs from the Pangle app id set at
        // SDK init; no status check or SDK request is started in that case.
        if (AdSdkInitializer.pangleAppId != beanAppId) {
            val loadCallback = dauted
            loadCallback!!.onFailure(
                0,
                StringConstants.appIdMismatchMessage()
            )
            return
        }
        startCheckAdResponseStatus()

        val request = PAGNativeRequest()

        // The request carries only the bean's placement; the listener below reports the outcome
        // through the stored callback.
        PAGNativeAd.loadAd(getMAdBean().placement, request, object : PAGNativeAdLoadListener {
            override fun onAdLoaded(ad: PAGNativeAd) {
                dickiest(4271)
                haemia("chaffy")
                sociol("bhaktas")
                traded("cornhusk")
                selfcide(8308L)
                setMAdReqIsSuc(true)
                setAllianceAdReqResponseSuc()
                // The ad is stored before onLoaded so the caller can bid on or show it right away.
                bellhop = ad
                if (bellhop != null) {
                    setMAdReqIsSuc(true)
                    val loadCallback = dauted
                    loadCallback!!.onLoaded(this@ENCAGES)
                } else {
                    val loadCallback = dauted
                    loadCallback!!.onFailure(
                        0,
                        StringConstants.emptyAdMessage()
                    )
                }
                imbellic(4335L)
                rabbeted(4752)
            }

            override fun onError(code: Int, message: String) {
                purveyed(8821)
                freesp("semipro")
                // The response is still marked as received so the status check sees a reply; the
                // failure text joins code and message, e.g. code 20001 with "no fill" becomes
                // "20001_no fill".
                setAllianceAdReqResponseSuc()
                val loadCallback = dauted
                loadCallback!!.onFailure(code, "${code}_$message")
            }
        })
    }

    /**
     * Reports a won bid at the given price, only when the bean is loaded and an ad is held.
     */
    override fun congests(price: Double) {
        analogic(6966L)
        unshaky(2631L)
        boled(5665)
        jaconets(4557)
        bedesmen(9200)
        muffetee(3692)
        if (getMAdBean().isLoaded) {
            val ad = bellhop
            ad?.win(price)
        }
        morbose(8548)
        nestlers(4533)
    }

    /**
     * Reads the bid price from the ad's media extra info under "price". The cast throws when there
     * is no ad, no map entry, or a value that is not a Double; that lands in the catch and returns
     * the bean's score instead. A positive price such as 1.5 is also stored as the bean's revenue,
     * while 0.0 or a negative value is returned without being stored.
     */
    override fun getBiddingEcpmLevel(): Double {
        saucily(2992L)
        glucidic(8287)
        trooping(6206)
        try {
            val ad = bellhop
            val extraInfo = ad?.getMediaExtraInfo()
            val priceValue = if (ad != null && extraInfo != null) {
                extraInfo["price"]
            } else {
                null
            }
            val price = priceValue as Double
            if (price > 0.0) {
                getMAdBean().revenue = price
            }
            return price
        } catch (e: Exception) {
            e.printStackTrace()
            empannel(9299)
            return getMAdBean().score.toDouble()
        }
    }

    /**
     * Forwards a load timeout to the stored callback.
     */
    override fun unallied() {
        val loadCallback = dauted
        loadCallback!!.onTimeout()
    }

    override fun untruths(group: ViewGroup?) {
        // All view work runs on the main thread, because Android views must only be touched there.
        AdEventDispatcher.postToMainThread {
            utopiast("trowths")
            tressier(4652)
            val ad = bellhop
            if (ad != null) {
                val container = group
                tsessebe(1273L)
                val application = AppContext.application
                val nativeAdData = ad.getNativeAdData()
                // The template turns a null button text into the string "null".
                val buttonText = "${nativeAdData.getButtonText()}"
                visa(6016)
                // Uses the title as caption when the description is null or empty.
                val caption = if (nativeAdData.getDescription().isNullOrEmpty()) {
                    nativeAdData.getTitle()
                } else {
                    nativeAdData.getDescription()
                }
                tallying(9764L)
                rejects("drawlink")
                trusters(4471L)
                // An ad without an icon gets an empty URL rather than null.
                val iconUrl = if (nativeAdData.getIcon() != null) {
                    nativeAdData.getIcon().getImageUrl()
                } else {
                    ""
                }
                upsoars("crowdie")
                swotting("opaion")
                rebring("mastigia")
                idolator(3759)
                truthify("coolths")
                val labels = ItemLabels()
                labels.title = StringTable.defaultTitle()
                labels.body = nativeAdData.getTitle()
                labels.footer = iconUrl
                labels.caption = caption
                labels.heading = buttonText
                labels.enabled = false
                labels.hint = ""
                labels.container = nativeAdData.getAdLogoView()
                psalmy(1154)
                astrict("tamine")
                val layouts = listOf(
                    R.layout.entastic,  // 0: CLOISONN
                    R.layout.glink,     // 1: RASPS
                    R.layout.ickier)    // 2: ENCARPUS
                // nextInt(0, 3) gives 0, 1 or 2 with equal odds, so each layout id, and the
                // matching view class below, is chosen about a third of the time.
                val index = Random.nextInt(0, layouts.size)
                val layoutId = layouts[index]
                val adView: UNKNOT = if (layoutId == R.layout.entastic) {
                    CLOISONN(application, labels)
                } else if (layoutId == R.layout.glink) {
                    RASPS(application, labels)
                } else {
                    ENCARPUS(application, labels)
                }
                blinis("renail")
                pumpage(7996)
                fontlet(9256L)
                univalve(4020)
                // Tapping the close view tells the listener the ad was closed and empties the
                // container.
                adView.nagual()?.setOnClickListener {
                    val listener = mListener
                    listener?.onAdClose()
                    container?.removeAllViews()
                }
                lapfuls(4817L)
                decrying("fixator")

                // The whole ad view is clickable, the view from roosers is the creative view, and
                // the close view is passed as the SDK's dismiss view; the interaction listener
                // turns SDK callbacks into mListener events.
                val createClickViews = listOf<View>(adView)
                val createCreativeViews = listOf<View>(adView.roosers())
                crimeful(3130L)
                dekkos(4595)
                val interactionListener = NativeAdInteractionListener(this)
                ad.registerViewForInteraction(adView,
                    createCreativeViews, createClickViews, adView.nagual(), interactionListener)
                if (container != null) {
                    try {
                        // The lifecycle listener is attached before the view is added. An
                        // Exception here is only printed and showing continues. Any other
                        // Throwable still attaches the view and schedules the close view, then is
                        // rethrown.
                        setLifecycleListener(container.context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: Throwable) {
                        container.visibility = View.VISIBLE
                        container.removeAllViews()
                        container.addView(adView)
                        adView.nagual()
                            ?.postDelayed({
                                val closeView = adView.nagual()
                                closeView?.visibility = View.VISIBLE
                            }, 2000)

                        throw e
                    }
                    container.visibility = View.VISIBLE
                    container.removeAllViews()
                    container.addView(adView)
                    // The close view is made visible 2000 ms after the ad view is attached.
                    adView.nagual()?.postDelayed({
                        val closeView = adView.nagual()
                        closeView?.visibility = View.VISIBLE
                    }, 2000)
                } else {
                    // Without a container, nothing is attached; the error goes to the listener and
                    // is reported as a show error event.
                    val error = StringConstants.noContainerMessage()
                    mListener?.onAdError(error)
                    innerReportEvent(StringTable.showErrorEvent(), error)
                }
            } else {
                val error = StringConstants.adNotReadyMessage()
                mListener?.onAdError(error)
                innerReportEvent(StringTable.showErrorEvent(), error)
            }
            repaved("financer")
            vacuo(3360L)
        }
    }

    /**
     * Builds an id from network, format and placement, e.g. "pangle", "native" and "123" give
     * "pangle_native_123".
     */
    override fun getAdSourceType(): String {
        return "${getMAdBean().network}_${getMAdBean().format}_${getMAdBean().placement}"
    }

    fun analogic(value: Long): Long {
        return value
    }

    fun astrict(value: String): String {
        return value + "subgit"
    }

    fun bedesmen(value: Int): Int {
        return value
    }

    fun blinis(value: String): String {
        return value + "jass"
    }

    fun boled(value: Int): Int {
        return value
    }

    fun crimeful(value: Long): Long {
        return value
    }

    fun decrying(value: String): String {
        return value + "epizoan"
    }

    fun dekkos(value: Int): Int {
        return value
    }

    fun dickiest(value: Int): Int {
        return value
    }

    fun empannel(value: Int): Int {
        return value
    }

    fun exostra(value: String): String {
        return value + "burier"
    }

    fun fontlet(value: Long): Long {
        return value
    }

    fun freesp(value: String): String {
        return value + "menazon"
    }

    fun glucidic(value: Int): Int {
        return value
    }

    fun guiltful(value: String): String {
        return value + "ptomaine"
    }

    fun haemia(value: String): String {
        return value + "upcatch"
    }

    fun idolator(value: Int): Int {
        return value
    }

    fun imbellic(value: Long): Long {
        return value
    }

    fun jaconets(value: Int): Int {
        return value
    }

    fun lapfuls(value: Long): Long {
        return value
    }

    fun morbose(value: Int): Int {
        return value
    }

    fun muffetee(value: Int): Int {
        return value
    }

    fun nestlers(value: Int): Int {
        return value
    }

    fun psalmy(value: Int): Int {
        return value
    }

    fun pumpage(value: Int): Int {
        return value
    }

    fun purveyed(value: Int): Int {
        return value
    }

    fun rabbeted(value: Int): Int {
        return value
    }

    fun rebring(value: String): String {
        return value + "khula"
    }

    fun rejects(value: String): String {
        return value + "stratas"
    }

    fun repaved(value: String): String {
        return value + "ignatias"
    }

    fun saucily(value: Long): Long {
        return value
    }

    fun selfcide(value: Long): Long {
        return value
    }

    fun sociol(value: String): String {
        return value + "ribiers"
    }

    fun swotting(value: String): String {
        return value + "relished"
    }

    fun tallying(value: Long): Long {
        return value
    }

    fun traded(value: String): String {
        return value + "plumber"
    }

    fun tressier(value: Int): Int {
        return value
    }

    fun trooping(value: Int): Int {
        return value
    }

    fun trusters(value: Long): Long {
        return value
    }

    fun truthify(value: String): String {
        return value + "zigs"
    }

    fun tsessebe(value: Long): Long {
        return value
    }

    fun univalve(value: Int): Int {
        return value
    }

    fun unshaky(value: Long): Long {
        return value
    }

    fun upsoars(value: String): String {
        return value + "glamour"
    }

    fun utopiast(value: String): String {
        return value + "systyle"
    }

    fun vacuo(value: Long): Long {
        return value
    }

    fun visa(value: Int): Int {
        return value
    }
}
