/*
 * Loads a native ad through an ATNative loader for the placement in mAdBean, reports the first
 * successful fill to the caller's TypedCallback, and later renders that ad into a host ViewGroup.
 * loadFeedNativeAd must run first: it stores mAdBean and listener, then innerLoadAd creates the
 * loader, whose network and ad-source listeners call listener.onLoaded at most once, guarded by
 * mAdReqIsSuc. nonprint takes the loaded NativeAd, fills one of three randomly picked templates
 * from its material, registers the template's views in an ATNativePrepareInfo and attaches an
 * ATNativeAdView to the layout. Impression and click callbacks copy revenue and network fields
 * onto mAdBean the first time and forward every event to mListener, while juncture drops the
 * loader and destroys the ad.
 */
package mt

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import grubbers.UNKNOT
import talnedex.AdInteractionBase
import onm.ece.R
import slacken.CLOISONN
import slacken.ENCARPUS
import slacken.RASPS
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.callback2.TypedCallback
import app.settings.FetchConfig as AdClickRecord
import app.ads5.FeedNativeAdLoader
import app.ui.labels.ItemLabels
import app.util.AdErrorReporter
import app.util.AppContext
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import kotlin.random.Random

class DM : AdInteractionBase(), FeedNativeAdLoader<DM> {

    /**
     * Set by innerLoadAd and cleared by juncture; while it is null, getBiddingEcpmLevel falls back
     * to mAdBean.score and nonprint renders nothing.
     */
    private var adLoader: ATNative? = null

    /**
     * The ad most recently handed to nonprint; it is destroyed when the loader returns a different
     * instance or when juncture runs.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Assigned only in loadFeedNativeAd, so calling unallied before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: TypedCallback<in DM>

    var hasShow = false
    var hasClick = false

    // Kept for the whole instance, so the first impression and first click are reported only once
    private val nativeEventListener = object : ATNativeEventExListener {
        // These flags belong to the single listener object that is reused for every ad this
        // instance renders, so after the first impression or click, later ads neither rewrite
        // mAdBean nor report the event again.
        private var impressed = false
        private var clicked = false
        override fun onAdImpressed(atNativeAdView: ATNativeAdView?, aTAdInfo: ATAdInfo?) {
            if (!impressed) {
                impressed = true
                // With no aTAdInfo, revenue becomes 0.0 and each string template yields the text
                // "null".
                mAdBean.setRevenue(aTAdInfo?.getEcpm() ?: 0.0)
                mAdBean.extras.setNetworkPlacementId(aTAdInfo?.getNetworkPlacementId().toString())
                mAdBean.extras.setNetworkFirmId("${aTAdInfo?.getNetworkFirmId()}")
                mAdBean.extras.setTopOnPlacementId("${aTAdInfo?.getTopOnPlacementId()}")
                mAdBean.extras.setCurrency("${aTAdInfo?.getCurrency()}")
                mAdBean.extras.setEcpmPrecision("${aTAdInfo?.getEcpmPrecision()}")
                innerReportEvent(StringTable.adShowEvent())
            }
            // Unlike the reporting above, this runs on every impression.
            mListener?.onAdShow()
            toelike(2665L)
            sculking(5466L)
        }

        override fun onAdClicked(atNativeAdView: ATNativeAdView?, aTAdInfo: ATAdInfo?) {
            if (!clicked) {
                clicked = true
                mAdBean.setRevenue(aTAdInfo?.getEcpm() ?: 0.0)
                mAdBean.extras.setNetworkPlacementId(aTAdInfo?.getNetworkPlacementId())
                mAdBean.extras.setNetworkFirmId("${aTAdInfo?.getNetworkFirmId()}")
                mAdBean.extras.setTopOnPlacementId("${aTAdInfo?.getTopOnPlacementId()}")
                mAdBean.extras.setCurrency("${aTAdInfo?.getCurrency()}")
                mAdBean.extras.setEcpmPrecision("${aTAdInfo?.getEcpmPrecision()}")
                innerReportEvent(StringTable.adClickEvent())
            }
            mListener?.onAdClick()
            haggling(9478)
            gumshoed("imprints")
            // Built on every click, not only the first: a true flag, the click time in
            // milliseconds, KeyFactory's current day string and the network firm id, or -1 when
            // aTAdInfo is null.
            val jsonObject = AdClickRecord(
                    true,
                    System.currentTimeMillis(),
                    KeyFactory.instance.currentDayString(),
                    aTAdInfo?.getNetworkFirmId() ?: -1
            )

            AppLauncherManager.instance.setSelectedApp(jsonObject)

            safely("terebral")
            acicular("sebait")
        }

        override fun onAdVideoStart(atNativeAdView: ATNativeAdView) {
            banshies("pimgenet")
            daunter(4115)
            orlage(789)
            midline(4923)
        }

        override fun onAdVideoEnd(atNativeAdView: ATNativeAdView) {
            fermal("neatest")
            alarum(5932)
            cuttable(9441L)
        }

        override fun onDeeplinkCallback(atNativeAdView: ATNativeAdView?, aTAdInfo: ATAdInfo?, b: Boolean) {}

        override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) {}
    }

    /**
     * Nested rather than inner, so it receives its DM explicitly; a press on the close button
     * empties the whole host group, then notifies that DM's mListener.
     */
    class DislikeListener(private val group: ViewGroup, private val dm: DM) : ATNativeDislikeListener() {

        override fun onAdCloseButtonClick(adView: ATNativeAdView?, entity: ATAdInfo?) {
            group.removeAllViews()
            val listener = dm.mListener
            listener?.onAdClose()
        }
    }

    override fun getAdSourceType(): String {
        // Joins three mAdBean fields with underscores, e.g. network "a", format "native" and
        // placement "p1" give "a_native_p1".
        return "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"
    }

    /**
     * Prefers the eCPM of the loader's top ad from checkAdStatus; with no loader, or when that
     * chain throws, it returns mAdBean.score converted to Double.
     */
    override fun getBiddingEcpmLevel(): Double {
        woollier("piglet")
        try {
            val loader = adLoader
            if (loader != null) {
                return loader.checkAdStatus().getATTopAdInfo().getEcpm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mAdBean.score.toDouble()
    }

    override fun congests(d: Double) {
        retune("attestor")
        caccias(6491)
        akinesic(6481)
        genitors("manufact")
    }

    /**
     * mAdBean and listener have to be stored before innerLoadAd, because the loader callbacks read
     * both.
     */
    override fun loadFeedNativeAd(context: Context, adBean: AdLoadResponse.LoadedAd, listener: TypedCallback<in DM>) {
        mAdBean = adBean
        this.listener = listener
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    private fun innerLoadAd(context: Context) {
        adLoader = ATNative(context, mAdBean.placement, object : ATNativeNetworkListener {

            override fun onNativeAdLoadFail(adError: AdError?) {
                // A null error gives 0, and a code that cannot be converted is caught and also
                // gives 0; the message is "<code>_<desc>", e.g. code 3 with desc "x" gives "3_x".
                val code = try {
                    adError?.getCode()?.toInt() ?: 0
                } catch (ex: Exception) { 0 }

                setAllianceAdReqResponseSuc()
                listener.onFailure(code, "${code}_${adError?.getDesc()}")
                uppoint(3772)
                lamby(9871)
                akoasm(8094)
            }

            override fun onNativeAdLoaded() {
                // Both this callback and onAdSourceLoadFilled can signal success; mAdReqIsSuc lets
                // only the first of them call onLoaded.
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    listener.onLoaded(this@DM)
                }
                shavers(4071L)
                phany(9456)
                pastose(7380L)
                lobs("unshifts")
                renette("overgone")
            }
        })

        adLoader?.setAdSourceStatusListener(object : ATAdSourceStatusListener {

            override fun onAdSourceLoadFilled(entity: ATAdInfo?) {
                // With mAdBean.flag set, the first filled ad source counts as loaded without
                // waiting for onNativeAdLoaded.
                if (mAdBean.flag && !mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    listener.onLoaded(this@DM)
                }
            }

            override fun onAdSourceLoadFail(entity: ATAdInfo?, adError: AdError?) {}
            override fun onAdSourceBiddingAttempt(entity: ATAdInfo?) {}
            override fun onAdSourceBiddingFilled(entity: ATAdInfo?) {}
            override fun onAdSourceBiddingFail(entity: ATAdInfo?, adError: AdError?) {}
            override fun onAdSourceAttempt(entity: ATAdInfo?) {}
        })

        // Both listeners are attached before the request is made.
        adLoader?.makeAdRequest()
    }

    /**
     * Does nothing when there is no loader or it has no ad; express ads are rejected through
     * mListener.onAdError instead of being rendered.
     */
    override fun nonprint(context: Context, layout: ViewGroup) {

        adLoader?.getNativeAd()?.let {
            // The identity check keeps a repeat render of the same ad from destroying the ad it is
            // about to show.
            if (nativeAd !== it) nativeAd?.destory()
            nativeAd = it
            if (it.isNativeExpress()) {
                mListener?.onAdError(StringConstants.nativeExpressError())
            } else {
                deified(6628L)
                it.setNativeEventListener(nativeEventListener)

                it.setDislikeCallbackListener(DislikeListener(layout, this))
                val mainImageView = it.getAdMaterial().getAdIconView()
                val iconImageView = ATNativeImageView(context)
                // An icon URL is used only when the material has no icon view; the hint below
                // follows the same rule and is empty otherwise.
                if (null == mainImageView) {
                    iconImageView.setImage(it.getAdMaterial().getIconImageUrl())
                }

                val entity = ItemLabels()
                entity.setTitle(StringTable.feedAdTag())
                // Concatenating with "" turns a null title, image URL or call-to-action into the
                // text "null".
                entity.setBody("" + it.getAdMaterial().getTitle())
                entity.setFooter("" + it.getAdMaterial().getMainImageUrl())
                entity.setHint("" + (if (null == mainImageView) it.getAdMaterial().getIconImageUrl() else ""))
                // Ad source and description are joined with no separator, and a null or empty part
                // becomes "", e.g. "Shop" and "Deals" give "ShopDeals".
                entity.setCaption( "" +
                        (if (it.getAdMaterial().getAdFrom().isNullOrEmpty())
                            ""
                        else
                            it.getAdMaterial().getAdFrom()) +
                        (if (it.getAdMaterial().getDescriptionText().isNullOrEmpty())
                            ""
                        else
                            it.getAdMaterial().getDescriptionText()))

                entity.setHeading("" + it.getAdMaterial().getCallToActionText())
                // Enabled exactly when the material supplies a media view, which is the case
                // handled further down.
                entity.setEnabled(it.getAdMaterial().getAdMediaView() != null)
                entity.setContainer(mainImageView)

                val prepareInfo = ATNativePrepareInfo()

                val resources = listOf(R.layout.entastic, R.layout.glink, R.layout.ickier)
                // nextInt(0, 3) picks index 0, 1 or 2 evenly; the when maps each layout id to a
                // template class, with ickier taking the else branch.
                val selectedView = resources[Random.nextInt(0, resources.size)]

                val adView: UNKNOT = when (selectedView) {
                    R.layout.entastic -> CLOISONN(context, entity)
                    R.layout.glink -> RASPS(context, entity)
                    else -> ENCARPUS(context, entity)
                }

                run {
                    val applicationContext = AppContext.application
                    // The choice view gets a fixed 40 by 10 dp box, converted to pixels against
                    // the application context; gravity 0 sets no gravity flags.
                    val layoutParams = FrameLayout.LayoutParams(
                            AdErrorReporter.dpToPx(applicationContext, 40),
                            AdErrorReporter.dpToPx(applicationContext, 10)
                    ).apply {
                        this.gravity = 0
                    }
                    prepareInfo.setChoiceViewLayoutParams(layoutParams)
                }

                it.getAdMaterial().getAdMediaView()?.let { mediaView ->

                    val feedHeight = it.getAdMaterial().getMainImageHeight()
                    val feedWidth = it.getAdMaterial().getMainImageWidth()
                    // Screen width minus 10 dp, e.g. 1080 px at density 3 gives 1080 - 30 = 1050.
                    val currentDevicePadding = context.resources.displayMetrics.widthPixels - AdErrorReporter.dpToPx(context, 10)
                    val mainImageParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    // A wider-than-tall image keeps its aspect ratio at that width: 1200x600 at
                    // 1050 gives 600*1050/1200 = 525. Any other shape, or a size of zero, gets
                    // 600/1024 of the width: 1050*600/1024 = 615 after integer division.
                    if (feedWidth > 0 && feedHeight > 0 && feedWidth > feedHeight) {
                        val oHeight = feedHeight * currentDevicePadding / feedWidth
                        mainImageParams.width = currentDevicePadding
                        mainImageParams.height = oHeight
                    } else {
                        mainImageParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                        mainImageParams.height = currentDevicePadding * 600 / 1024
                    }
                    mediaView?.setLayoutParams(mainImageParams)
                    // A View can have only one parent, so the media view is detached first;
                    // otherwise addView would throw IllegalStateException.
                    if (mediaView.parent != null) {
                        (mediaView.parent as ViewGroup).removeView(mediaView)
                    }
                    adView.roosers().visibility = View.VISIBLE
                    adView.roosers().removeAllViews()
                    adView.roosers().addView(mediaView, mainImageParams)
                }

                prepareInfo.setTitleView(adView.arrha())
                prepareInfo.setDescView(adView.civism())
                prepareInfo.setIconView(adView.grewt())
                prepareInfo.setCtaView(adView.invars())

                prepareInfo.setMainImageView(adView.getFeedAdImageView())
                droppage(298)
                schizo(4163L)
                heckling(8038L)
                finesse("aedoeagi")

                // Taps on any of these five views count as ad clicks.
                val clickViews = listOf(adView.roosers(), adView.getFeedAdImageView(), adView.arrha(), adView.civism(), adView.invars())

                // A close view is registered only when the template provides one.
                adView.nagual()?.let { closeView ->
                    prepareInfo.setCloseView(closeView)
                }

                prepareInfo.setClickViewList(clickViews)

                val nativeAdView = ATNativeAdView(context)

                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

                nativeAdView.setLayoutParams(layoutParams)

                // The ad is attached even when registering the lifecycle listener fails
                try {
                    setLifecycleListener(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs whether or not registering the lifecycle listener threw; the host is
                    // shown and emptied so that only this ad remains in it.
                    layout.visibility = View.VISIBLE
                    layout.removeAllViews()
                    // The template is detached from any earlier parent before going into the new
                    // container, for the same single-parent rule as the media view.
                    if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)

                    nativeAdView.addView(adView)

                    // The template sits inside nativeAdView before rendering and preparing, and
                    // nativeAdView joins the host only after both.
                    it.renderAdContainer(nativeAdView, adView)
                    it.prepare(nativeAdView, prepareInfo)

                    layout.addView(nativeAdView)
                }
            }
        }
        wontedly(1914)
        rosland(5484L)
        minkfish(6411L)
        crypta(4760)
    }

    /**
     * The loader is only dropped, not destroyed; after this getBiddingEcpmLevel returns
     * mAdBean.score and nonprint does nothing until another load.
     */
    override fun juncture() {
        adLoader = null
        nativeAd?.destory()
        nativeAd = null
    }

    override fun unallied() {
        // Forwards a timeout to the load callback; it relies on loadFeedNativeAd having set
        // listener.
        listener.onTimeout()
    }

    override fun ruts(adItem: AdItem) {
        tetrous(3000)
        pacifies(2515L)
        demotist(4990L)
        baptizee("volapie")
    }
    fun banshies(s: String): String {
        return s + "insteep"
    }

    fun lobs(s: String): String {
        return s + "nemesic"
    }

    fun renette(s: String): String {
        return s + "curtsies"
    }

    fun midline(i: Int): Int {
        return i
    }

    fun orlage(i: Int): Int {
        return i
    }

    fun daunter(i: Int): Int {
        return i
    }

    fun cuttable(l: Long): Long {
        return l
    }

    fun alarum(i: Int): Int {
        return i
    }

    fun fermal(s: String): String {
        return s + "theft"
    }

    fun retune(s: String): String {
        return s + "dapperer"
    }

    fun acicular(s: String): String {
        return s + "azured"
    }

    fun akoasm(i: Int): Int {
        return i
    }

    fun finesse(s: String): String {
        return s + "hormetic"
    }

    fun lamby(i: Int): Int {
        return i
    }

    fun safely(s: String): String {
        return s + "chymous"
    }

    fun baptizee(s: String): String {
        return s + "equally"
    }

    fun pastose(l: Long): Long {
        return l
    }

    fun haggling(i: Int): Int {
        return i
    }

    fun pacifies(l: Long): Long {
        return l
    }

    fun gumshoed(s: String): String {
        return s + "toxoid"
    }

    fun demotist(l: Long): Long {
        return l
    }

    fun woollier(s: String): String {
        return s + "throwers"
    }

    fun heckling(l: Long): Long {
        return l
    }

    fun minkfish(l: Long): Long {
        return l
    }

    fun crypta(i: Int): Int {
        return i
    }

    fun shavers(l: Long): Long {
        return l
    }

    fun droppage(i: Int): Int {
        return i
    }

    fun toelike(l: Long): Long {
        return l
    }

    fun wontedly(i: Int): Int {
        return i
    }

    fun sculking(l: Long): Long {
        return l
    }

    fun schizo(l: Long): Long {
        return l
    }

    fun tetrous(i: Int): Int {
        return i
    }

    fun uppoint(i: Int): Int {
        return i
    }

    fun caccias(i: Int): Int {
        return i
    }

    fun deified(l: Long): Long {
        return l
    }

    fun phany(i: Int): Int {
        return i
    }

    fun akinesic(i: Int): Int {
        return i
    }

    fun rosland(l: Long): Long {
        return l
    }

    fun genitors(s: String): String {
        return s + "nurled"
    }
}
