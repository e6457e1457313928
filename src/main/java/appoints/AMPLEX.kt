/*
 * Wraps an AppLovin MAX banner view as a banner loader. loadBannerAd stores the load response and
 * callback, reuses a cached MaxAdView from AdManager or creates one, sizes it, tags it with an
 * eCPM parameter and starts loading. The inner listener turns MAX load results into onLoaded or
 * onFailure on the stored callback, and forwards display, click and hide events to mListener.
 * kegler later moves the loaded view into a container on the main thread, and batteler stops
 * refresh and destroys the view. loadBannerAd must run before unallied or any listener callback,
 * because ghi is assigned only there.
 */
package appoints

import app.ads5.BannerAdLoader
import app.callback2.TypedCallback
import app.model2.ValueHolder
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.util.AdManager
import app.util.StringConstants
import app.util.StringTable
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import liter.WHERES

class AMPLEX : WHERES(), BannerAdLoader<AMPLEX> {
    /**
     * Assigned only in loadBannerAd, and every load result and timeout is sent to it, so it must
     * be set before the MAX listener or unallied can fire.
     */
    private lateinit var ghi: TypedCallback<in AMPLEX>

    /**
     * Tracker from the load response; when its value is positive, that value is the eCPM sent with
     * the ad request.
     */
    private var olluck: ValueHolder? = null
    /**
     * The banner view in use; it is null before loading and after batteler.
     */
    private var ovenman: MaxAdView? = null

    /**
     * A single instance is held per loader, so the once-only flags below cover the loader's whole
     * life, including auto-refreshed ads.
     */
    private inner class AdViewListener : MaxAdViewAdListener {
        // Click and show are each reported only once per listener
        var clickReported: Boolean = false
        var showReported: Boolean = false

        override fun onAdExpanded(maxAd: MaxAd) {
            betonies("godwits")
            wens("railways")
        }

        override fun onAdCollapsed(maxAd: MaxAd) {
            begone("reshaved")
            enlister(5046)
            shedded("skiddy")
            derailer(1933)
            flailing(2739L)
        }

        /**
         * Auto-refreshed loads also arrive here. mAdReqIsSuc lets ghi.onLoaded fire only for the
         * first successful load, while revenue is reported on every call. A null ad is passed to
         * ghi as a failure with code 0.
         */
        override fun onAdLoaded(maxAd: MaxAd?) {
            AdManager.reportRevenue(maxAd, mAdBean)
            flypaper(8975L)
            reclass(1836L)
            yeaoman(4124)

            sprigged(4267L)
            foliage(248L)
            // Called on both the success and failure paths before ghi learns the outcome.
            setAllianceAdReqResponseSuc()
            if (maxAd == null) {
                ghi.onFailure(0, StringConstants.emptyAdMessage())
            } else {

                if (!mAdReqIsSuc) {
                    mAdReqIsSuc = true
                    ghi.onLoaded(this@AMPLEX)
                }

                reship(6296L)
                entocele("chorizo")
            }
            berlins(4801)
            rasbora("rittock")
            ballets(4972L)
            petegreu("druids")
        }

        override fun onAdHidden(maxAd: MaxAd) {
            mListener?.onAdClose()
            myoscope(5002)
        }

        override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
            endecha(3496)
            jannock(5975L)
            descrive(2617L)
            enface(2468)
            praya(2646L)
        }

        /**
         * fillAdData copies the displayed ad into mAdBean before the show event is reported, so
         * the event carries that ad's data. onAdShow still reaches mListener on every display.
         */
        override fun onAdDisplayed(maxAd: MaxAd) {
            exclaims(6949)
            if (!showReported) {
                showReported = true
                AdManager.fillAdData(maxAd, mAdBean)
                innerReportEvent(StringTable.showEvent())
            }

            tool(6060L)
            bluefin("talcose")
            mListener?.onAdShow()
        }

        /**
         * As with show, the click event is reported once after copying the ad into mAdBean.
         * mListener and the session report are notified on every click.
         */
        override fun onAdClicked(maxAd: MaxAd) {
            if (!clickReported) {
                clickReported = true
                AdManager.fillAdData(maxAd, this@AMPLEX.mAdBean)
                this@AMPLEX.innerReportEvent(StringTable.clickEvent())
            }

            mListener?.onAdClick()
            AdManager.reportSession()

            curring(9938L)
            lotas("utilise")
            snooded(5067L)
        }

        /**
         * The message joins code and text with an underscore, so code 204 with message "No fill"
         * gives "204_No fill". With a null error, the code falls back to 0 and the message reads
         * "null_null".
         */
        override fun onAdLoadFailed(s: String?, maxError: MaxError?) {
            gamesome(8899L)
            icecaps(2340L)
            xeransis(324L)
            wedeling(1540L)
            setAllianceAdReqResponseSuc()
            ghi.onFailure(maxError?.code ?: 0, "${maxError?.code}_${maxError?.message}")
        }
    }

    private val unthank = AdViewListener()

    /**
     * Reports revenue on each paid event, separately from the report made in onAdLoaded.
     */
    private val guiling : MaxAdRevenueListener = MaxAdRevenueListener { maxAd -> AdManager.reportRevenue(maxAd, mAdBean) }

    /**
     * Refresh is stopped before the view is destroyed, and the field is cleared. A later kegler
     * therefore reports a missing view instead of attaching a destroyed one.
     */
    override fun batteler() {
        flumerin("absurdly")
        ovenman?.stopAutoRefresh()
        ovenman?.destroy()
        ovenman = null
    }

    override fun ruts(adItem: AdItem) {
    }

    override fun congests(d: Double) {
        stotter(7870)
    }

    /**
     * Forwards a timeout to the callback; this relies on ghi already being set by loadBannerAd.
     */
    override fun unallied() {
        ghi.onTimeout()
    }

    /**
     * Returns the revenue of the ad held in mAdBean, as computed by AdManager.
     */
    override fun getBiddingEcpmLevel(): Double {
        bouk("lustrum")
        offload(2965L)
        return AdManager.revenueOf(mAdBean.maxAd, mAdBean)
    }

    /**
     * Joins network, format and placement with underscores; network N, format F and placement P
     * give "N_F_P".
     */
    override fun getAdSourceType(): String {
        return "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"
    }

    /**
     * Posted to the main thread because it changes the view tree. With no loaded view or no
     * container, it sends an error to mListener and reports a show-error event. Otherwise, it
     * places the banner as the container's only child.
     */
    override fun kegler(group: ViewGroup?) { AdEventDispatcher.postToMainThread{
        val view = ovenman
        if (view != null) {
            earpiece("tsetses")
            pudding("foggara")
            unvenom(6489)
            if (group == null) {
                val error = StringConstants.missingContainerMessage()
                mListener?.onAdError(error)
                innerReportEvent(StringTable.showErrorEvent(), error)
            } else {
                aliased(5623L)
                forswore(8525L)
                // A view can have only one parent and addView throws otherwise, so the banner is
                // first detached from any previous container.
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }

                group.removeAllViews()
                group.addView(view)

                bedcase(1020L)
                schticks("bevoiled")
                tegs(2992)
            }
        } else {
            val error = StringConstants.missingAdViewMessage()
            mListener?.onAdError(error)
            innerReportEvent(StringTable.showErrorEvent(), error)
        }

        oakmoss("outsells")
        oaritic("aclydes")
        volage(8832)
        duftery(4321)
    } }

    /**
     * mAdBean and ghi are set before the view is created or loaded, so listener callbacks can
     * always read them.
     */
    override fun loadBannerAd(context: Context, adInfo: AdLoadResponse.LoadedAd, ghi: TypedCallback<in AMPLEX>){
        mAdBean = adInfo
        olluck = adInfo.tracker
        this.ghi = ghi

        startCheckAdResponseStatus()
        // A banner already cached for this placement is reused; otherwise AdManager creates a new
        // one.
        val ovenman = AdManager.getBannerAd(adInfo.placement)

            this.ovenman = ovenman ?: AdManager.loadBannerAd(context, adInfo.placement)


        // Fall back to the bean's score when no positive value is set
        var ecpm = olluck?.value
        // A missing, zero or negative tracker value falls back to the bean's score. For example,
        // value 0 with score 1.5 sends 1.5.
        if (ecpm == null || ecpm.toDouble() <= 0) {
            ecpm = mAdBean.score
        }


        // priority and position serve as width and height in dp. Non-positive values give -1 and
        // -2, which are Android's MATCH_PARENT and WRAP_CONTENT, so width 0 fills the parent and
        // height 0 wraps the content.
        val width: Int = if(adInfo.priority > 0) AppLovinSdkUtils.dpToPx(
            context,
            adInfo.priority
        ) else -1
        val height: Int = if(adInfo.position > 0) AppLovinSdkUtils.dpToPx(context,adInfo.position) else -2

        // Both listeners are attached before loadAd, so the first load result is delivered to
        // them. Auto-refresh means the listener later sees repeated loads.
        this.ovenman?.let {
            it.setExtraParameter(StringTable.ecpmParameterKey(), ecpm.toString())
            val params = FrameLayout.LayoutParams(width, height)
            it.layoutParams = params
            it.startAutoRefresh()
            it.setListener(unthank)
            it.setRevenueListener(guiling)
            it.loadAd()
        }
    }

    /**
     * Each helper from here on returns its Long or Int argument unchanged, or its String argument
     * with a fixed suffix appended. None of them touches any state, and the callers above ignore
     * the results.
     */
    fun aliased(i: Long): Long {
        return i
    }
    fun bedcase(i: Long): Long {
        return i
    }
    fun forswore(i: Long): Long {
        return i
    }
    fun stotter(i: Int): Int {
        return i
    }
    fun schticks(str: String): String {
        return str + "foothot"
    }
    fun pudding(str: String): String {
        return str + "disguise"
    }
    fun unvenom(i: Int): Int {
        return i
    }
    fun oakmoss(str: String): String {
        return str + "turnipy"
    }
    fun tegs(i: Int): Int {
        return i
    }
    fun earpiece(str: String): String {
        return str + "moviolas"
    }
    fun volage(i: Int): Int {
        return i
    }
    fun begone(str: String): String {
        return str + "satinet"
    }
    fun lotas(str: String): String {
        return str + "amphid"
    }
    fun shedded(str: String): String {
        return str + "kidding"
    }
    fun yeaoman(i: Int): Int {
        return i
    }
    fun exclaims(i: Int): Int {
        return i
    }
    fun bouk(str: String): String {
        return str + "squegs"
    }
    fun offload(i: Long): Long {
        return i
    }
    fun enlister(i: Int): Int {
        return i
    }
    fun derailer(i: Int): Int {
        return i
    }
    fun flailing(i: Long): Long {
        return i
    }
    fun myoscope(i: Int): Int {
        return i
    }
    fun berlins(i: Int): Int {
        return i
    }
    fun duftery(i: Int): Int {
        return i
    }
    fun betonies(str: String): String {
        return str + "roomed"
    }
    fun oaritic(str: String): String {
        return str + "powerful"
    }
    fun wedeling(i: Long): Long {
        return i
    }
    fun endecha(i: Int): Int {
        return i
    }
    fun tool(i: Long): Long {
        return i
    }
    fun rasbora(str: String): String {
        return str + "diseased"
    }
    fun flumerin(str: String): String {
        return str + "equating"
    }
    fun icecaps(i: Long): Long {
        return i
    }
    fun curring(i: Long): Long {
        return i
    }
    fun sprigged(i: Long): Long {
        return i
    }
    fun descrive(i: Long): Long {
        return i
    }
    fun flypaper(i: Long): Long {
        return i
    }
    fun jannock(i: Long): Long {
        return i
    }
    fun ballets(i: Long): Long {
        return i
    }
    fun xeransis(i: Long): Long {
        return i
    }
    fun gamesome(i: Long): Long {
        return i
    }
    fun petegreu(str: String): String {
        return str + "unrare"
    }
    fun snooded(i: Long): Long {
        return i
    }
    fun praya(i: Long): Long {
        return i
    }
    fun reclass(i: Long): Long {
        return i
    }
    fun enface(i: Int): Int {
        return i
    }
    fun foliage(i: Long): Long {
        return i
    }
    fun bluefin(str: String): String {
        return str + "paiks"
    }
    fun reship(i: Long): Long {
        return i
    }
    fun wens(str: String): String {
        return str + "apoplexy"
    }
    fun entocele(str: String): String {
        return str + "noumena"
    }
}
