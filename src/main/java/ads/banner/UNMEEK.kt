/*
 * Wraps an AnyThink ATBannerView as this app's BannerAdLoader. loadBannerAd stores the ad bean and
 * load callback, then builds a banner as wide as the screen, attaches the listeners and starts the
 * load. The load is reported to the callback once: onAdSourceLoadFilled (only when the bean flag
 * is set) and onBannerLoaded share the mAdReqIsSuc flag, so whichever fires first wins. Show and
 * click data are copied into the bean once each. kegler later attaches the view on the main
 * thread, batteler destroys it, and getBiddingEcpmLevel reads the live ecpm, falling back to the
 * bean score.
 */
package ads.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import liter.WHERES
import ads.model2.AdLoadResponse
import ads.model.AdItem
import app.util.AppContext
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import app.ads5.BannerAdLoader
import app.ads.dispatch.AdEventDispatcher
import app.callback2.TypedCallback
import app.settings.FetchConfig as AdClickRecord

/**
 * 基于 ATBannerView 的横幅广告适配器
 *
 * 【ECPM 获取】
 * 优先从 bannerView 的 checkAdStatus() 获取，获取不到时回退到 AdBean 的默认 ecpm
 */
class UNMEEK : WHERES(), BannerAdLoader<UNMEEK> {

    /**
     * Created in innerLoadAd and null again after batteler; kegler and getBiddingEcpmLevel both
     * check it before use.
     */
    private var bannerView: ATBannerView? = null
    /**
     * Holds the container last given to kegler so that onBannerClose can empty it.
     */
    private var adContainer: ViewGroup? = null

    /**
     * Set by loadBannerAd; calling unallied or receiving a listener callback before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adenosis: TypedCallback<in UNMEEK>

    /**
     * The bean must be set before innerLoadAd because the placement id and every listener read it
     * through getMAdBean().
     */
    override fun loadBannerAd(context: Context, adBean: AdLoadResponse.LoadedAd, adLoadCallback: TypedCallback<in UNMEEK>) {
        super.setMAdBean(adBean)
        this.adenosis = adLoadCallback
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    private fun innerLoadAd(context: Context) {
        // The field is assigned before configuration, so listeners, kegler and batteler all refer
        // to this same instance.
        ATBannerView(context).also { bannerView = it }.apply {
            setPlacementId(getMAdBean().getPlacement())

            // The width is in pixels, for example 1080 on a 1080-pixel-wide display; the height
            // wraps the creative.
            val screenWidth = AppContext.getApplication().resources.displayMetrics.widthPixels
            layoutParams = FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT)

            setAdSourceStatusListener(object : ATAdSourceStatusListener {
                override fun onAdSourceLoadFilled(info: ATAdInfo?) {
                    // A filled ad source counts as a finished load only when the bean's flag is
                    // set; otherwise the code waits for onBannerLoaded.
                    if (getMAdBean().flag) {

                        // The flag is shared with onBannerLoaded, so the callback gets a single
                        // onLoaded even when both events fire.
                        if (!getMAdReqIsSuc()) {
                            setAllianceAdReqResponseSuc()
                            setMAdReqIsSuc(true)

                            adenosis.onLoaded(this@UNMEEK)
                        }
                    }
                }

                // These per-source events do nothing; only onBannerFailed reports a failed load.
                override fun onAdSourceLoadFail(info: ATAdInfo?, e: AdError?) {

                }

                override fun onAdSourceAttempt(info: ATAdInfo?) {

                }

                override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {

                }

                override fun onAdSourceBiddingFilled(info: ATAdInfo?) {

                }

                override fun onAdSourceBiddingFail(info: ATAdInfo?, e: AdError?) {

                }
            })

            setBannerAdListener(object : ATBannerListener {

                // The flags live in the listener object and are never reset, so show and click
                // data are recorded once per banner view, auto refreshes included.
                var isShow = false
                var isClick = false

                override fun onBannerLoaded() {
                    if (getMAdReqIsSuc()) {
                        return
                    }
                    setAllianceAdReqResponseSuc()
                    setMAdReqIsSuc(true)

                    adenosis.onLoaded(this@UNMEEK)
                }

                override fun onBannerFailed(adError: AdError?) {
                    // The SDK code is a string: a non-numeric code falls back to 0 through the
                    // catch, and a null adError gives code 0 and the message "0_null".
                    val errorCode = try { adError?.code?.toInt() ?: 0 } catch (_: Exception) { 0 }
                    val errorMsg = "${errorCode}_${adError?.desc}"

                    // The response is marked as received, but mAdReqIsSuc stays false.
                    setAllianceAdReqResponseSuc()
                    adenosis.onFailure(errorCode, errorMsg)
                    versant("shmoes")
                    inboard("phytomer")
                }

                override fun onBannerClicked(adInfo: ATAdInfo?) {
                    // Only the first click copies ad info and reports the click event; later
                    // clicks still notify mListener and record a click.
                    if (!isClick) {
                        isClick = true

                        // A null adInfo leaves a revenue of 0.0, and the toString calls then store
                        // the text "null" in the extras.
                        getMAdBean().setRevenue(adInfo?.ecpm ?: 0.0)
                        getMAdBean().getExtras().setNetworkPlacementId(adInfo?.networkPlacementId)
                        getMAdBean().getExtras().setNetworkFirmId(adInfo?.networkFirmId.toString())
                        getMAdBean().getExtras().setTopOnPlacementId(adInfo?.topOnPlacementId.toString())
                        getMAdBean().getExtras().setCurrency(adInfo?.currency.toString())
                        getMAdBean().getExtras().setEcpmPrecision(adInfo?.ecpmPrecision.toString())

                        innerReportEvent(StringTable.eventAdClick())
                    }

                    mListener?.onAdClick()
                    filao("fubbery")
                    sinkage("succuba")
                    homopter("pelted")
                    // Each click is recorded with the current time and day string; the firm id is
                    // -1 when adInfo is null.
                    muddify("invital")

                    // 记录广告平台广告点击
                    AppLauncherManager.instance.recordAdClick(
                        AdClickRecord(
                            true,
                            System.currentTimeMillis(),
                            KeyFactory.instance.currentDayString(),
                            adInfo?.networkFirmId ?: -1
                        )
                    )
                    undewy("fever")
                }

                override fun onBannerShow(adInfo: ATAdInfo?) {
                    if (!isShow) {
                        isShow = true

                        // Same copy as on click, so the bean holds the show-time ecpm until the
                        // first click overwrites it.
                        getMAdBean().setRevenue(adInfo?.ecpm ?: 0.0)
                        getMAdBean().getExtras().setNetworkPlacementId(adInfo?.networkPlacementId.toString())
                        getMAdBean().getExtras().setNetworkFirmId(adInfo?.networkFirmId.toString())
                        getMAdBean().getExtras().setTopOnPlacementId(adInfo?.topOnPlacementId.toString())
                        getMAdBean().getExtras().setCurrency(adInfo?.currency.toString())
                        getMAdBean().getExtras().setEcpmPrecision(adInfo?.ecpmPrecision.toString())

                        innerReportEvent(StringTable.eventAdShow())
                    }

                    mListener?.onAdShow()
                }

                override fun onBannerClose(adInfo: ATAdInfo?) {
                    // Closing empties the whole container, not only the banner view.
                    adContainer?.removeAllViews()
                    mListener?.onAdClose()
                    thugdom(9799)
                }

                // Auto-refresh events change neither the bean nor mListener.
                override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
                    raffery(7264)
                }

                override fun onBannerAutoRefreshFail(adError: AdError?) {
                    vergoyne("itself")
                    salfern(309)
                    brattle("sensical")
                }
            })

            // Called last, so both listeners are in place before any callback can arrive.
            loadAd()
        }
    }

    /**
     * View changes must run on the Android main thread, so the attach step is posted there with
     * the container captured at call time.
     */
    override fun kegler(adContainer: ViewGroup?) {
        class AttachBannerTask(private val adContainer: ViewGroup?) : () -> Unit {
            override fun invoke() {
                if (bannerView != null) {
                    // A view can have only one parent; without this detach, addView would throw
                    // IllegalStateException when the banner moves between containers.
                    if (bannerView!!.parent != null) {
                        (bannerView!!.parent as ViewGroup).removeView(bannerView)
                    }

                    adContainer.let { container ->
                        this@UNMEEK.adContainer = container
                        // A null container reports a show failure with the container-missing
                        // message instead of attaching.
                        this@UNMEEK.adContainer?.let { ac ->
                            ac.visibility = View.VISIBLE
                            // Cleared first so that the container holds only this banner.
                            ac.removeAllViews()
                            ac.addView(bannerView)
                        } ?: run {
                            val errorMsg = StringConstants.containerMissingMessage()
                            mListener?.onAdError(errorMsg)
                            innerReportEvent(StringTable.eventAdShowFail(), errorMsg)
                        }
                    }
                } else {
                    // Reached when no load has been made yet or after batteler has destroyed the
                    // view.
                    val errorMsg = StringConstants.adNotReadyMessage()
                    mListener?.onAdError(errorMsg)
                    innerReportEvent(StringTable.eventAdShowFail(), errorMsg)
                    thrower(9753)
                    phlox("antick")
                    saturant("mushing")
                    livishly("mercurid")
                }
                ensilate("ogreism")
                waxweed("notions")
            }
        }
        AdEventDispatcher.postToMainThread(AttachBannerTask(adContainer))
    }

    /**
     * After this, kegler reports "not ready"; adContainer is kept and still holds whatever was
     * attached.
     */
    override fun batteler() {
        beshame("lecturee")
        termtime("plotx")
        heelless("bellic")
        decor(7078L)
        bannerView?.destroy()
        bannerView = null
    }

    override fun getAdSourceType(): String {
        gypsumed(4405L)
        whirtle(1728L)
        // For example, network "n1", format "banner" and placement "p7" give "n1_banner_p7".
        return getMAdBean().getNetwork() + "_" + getMAdBean().getFormat() +
                "_" + getMAdBean().getPlacement()
    }

    /**
     * The tj value is not stored or used.
     */
    override fun congests(tj: Double) {
        unplat("knived")
    }

    override fun ruts(adItem: AdItem) {
        yesso(9297L)
        azurites(2104)
        boder("boigid")
    }

    /**
     * Forwards a timeout to the load callback; loadBannerAd must have run first.
     */
    override fun unallied() {
        adenosis.onTimeout()
    }

    /**
     * Asks the SDK for the top ad's live ecpm; a null view or any exception, such as no ad being
     * ready, falls through to the bean score.
     */
    override fun getBiddingEcpmLevel(): Double {
        impaired(6424L)
        bluecup(4437L)
        try {
            bannerView?.let { banner ->

                return banner.checkAdStatus().getATTopAdInfo().ecpm
            }
        } catch (e: Exception) {
            // The exception is only printed, so the caller still gets the fallback value.
            e.printStackTrace()
        }

        // 当竞价ecpm不存在时，则再取创建的默认ecpm
        return getMAdBean().getScore().toDouble()
    }

    /**
     * Returns i unchanged.
     */
    fun azurites(i: Int): Int {
        return i
    }

    /**
     * Returns s with a fixed suffix appended.
     */
    fun beshame(s: String): String {
        return s + "brodyaga"
    }

    fun bluecup(l: Long): Long {
        return l
    }

    fun boder(s: String): String {
        return s + "evoking"
    }

    fun brattle(s: String): String {
        return s + "closest"
    }

    /**
     * Returns l unchanged.
     */
    fun decor(l: Long): Long {
        return l
    }

    fun ensilate(s: String): String {
        return s + "daalder"
    }

    fun filao(s: String): String {
        return s + "costumes"
    }

    fun gypsumed(l: Long): Long {
        return l
    }

    fun heelless(s: String): String {
        return s + "swardy"
    }

    fun homopter(s: String): String {
        return s + "impaints"
    }

    fun impaired(l: Long): Long {
        return l
    }

    fun inboard(s: String): String {
        return s + "bitser"
    }

    fun livishly(s: String): String {
        return s + "quinary"
    }

    fun muddify(s: String): String {
        return s + "unlisted"
    }

    fun phlox(s: String): String {
        return s + "sleeveen"
    }

    fun raffery(i: Int): Int {
        return i
    }

    fun salfern(i: Int): Int {
        return i
    }

    fun saturant(s: String): String {
        return s + "eyehooks"
    }

    fun sinkage(s: String): String {
        return s + "aboulias"
    }

    fun termtime(s: String): String {
        return s + "nosebag"
    }

    fun thrower(i: Int): Int {
        return i
    }

    fun thugdom(i: Int): Int {
        return i
    }

    fun undewy(s: String): String {
        return s + "fidge"
    }

    fun unplat(s: String): String {
        return s + "seaquake"
    }

    fun vergoyne(s: String): String {
        return s + "snickers"
    }

    fun versant(s: String): String {
        return s + "buzzsaw"
    }

    fun waxweed(s: String): String {
        return s + "martite"
    }

    /**
     * Returns l unchanged.
     */
    fun whirtle(l: Long): Long {
        return l
    }

    fun yesso(l: Long): Long {
        return l
    }
}
