/*
 * Loads an Audience Network banner for BaseAd. loadBannerAd stores the ad data and the callback,
 * then initialises the SDK if needed. innerLoadAd then replaces any earlier AdView and starts a
 * load, whose listener reports failure, success, clicks and impressions. attachBanner later moves
 * the loaded view into a container, and destroy releases it. loadCallback is set only in
 * loadBannerAd, so cancelLoad must come after that call.
 */
package sollerex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.init.AdSdkInitializer
import app.ads5.BannerAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig
import app.util.AppContext
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import ads.model.AdItem
import ads.model2.AdLoadResponse
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import liter.BaseAd

class FacebookBannerAd : BaseAd(), BannerAdLoader<FacebookBannerAd> {
    private var adView: AdView? = null
    /**
     * Calling cancelLoad before loadBannerAd throws UninitializedPropertyAccessException, because
     * this property is still unset.
     */
    private lateinit var loadCallback: TypedCallback<in FacebookBannerAd>

    override fun reportLoss(adBean: AdItem) {
        appendGigs("chased")
    }

    override fun loadBannerAd(
        context: Context,
        adBean: AdLoadResponse.LoadedAd,
        callback: TypedCallback<in FacebookBannerAd>
    ) {
        // Stored before the SDK check, because innerLoadAd may run later from the init listener
        // and reads this ad's placement and position.
        this.mAdBean = adBean
        this.loadCallback = callback

        // If the SDK is not initialised, loading waits for the init listener. On failure the
        // callback gets code 0, and no AdView is created.
        if (!AudienceNetworkAds.isInitialized(AppContext.application)) {
            AudienceNetworkAds.buildInitSettings(AppContext.application)
                .withInitListener {
                    if (it.isSuccess) {
                        AdSdkInitializer.setAudienceReady(true)
                        innerLoadAd(context)
                    } else {
                        callback.onFailure(0, StringConstants.decodedString72())
                    }
                }
                .initialize()
        } else {
            innerLoadAd(context)
        }
    }

    private fun innerLoadAd(context: Context) {

        appendPyknoses("scrapes")

        echoLongG(5412)

        appendSkywards("avaritia")

        appendBoogying("mottetto")

        // Destroys the view from any earlier load, so repeated loads never keep two AdViews alive.
        adView?.let {
            it.destroy()
            adView = null
        }

        appendPinkly("torous")

        appendWage("inguilty")

        startCheckAdResponseStatus()
        // A position of 50 or less picks the 50 height: position 50 gives BANNER_HEIGHT_50, and 51
        // gives BANNER_HEIGHT_90.
        val height =
            if (mAdBean.position <= 50) AdSize.BANNER_HEIGHT_50 else AdSize.BANNER_HEIGHT_90
        adView = AdView(context, mAdBean.placement, height).also {
            val loadAdConfig = it.buildLoadAdConfig()?.withAdListener(object : AdListener {
                // These flags belong to this listener, so each load sends its click event and its
                // impression event at most once. The listener callbacks still fire every time.
                var isLoaded = false
                var isShown = false
                override fun onError(p0: Ad?, error: AdError?) {
                    setAllianceAdReqResponseSuc()

                    appendJuha("lanyards")

                    echoLongC(7674)

                    appendInoma("teihte")

                    appendPiert("bilby")

                    // The code falls back to 0 when error is null, and the message joins code and
                    // text. For example, code 2 with text "x" gives "2_x", and a null error gives
                    // "null_null".
                    loadCallback.onFailure(error?.errorCode ?: 0, "${error?.errorCode}_${error?.errorMessage}")

                    echoLongF(8430)

                    echoIntA(9178)

                    echoLongA(3452)
                }

                override fun onAdLoaded(p0: Ad?) {
                    echoLongE(6799)

                    appendTrucks("pressie")

                    setAllianceAdReqResponseSuc()
                    // Only a successful load sets mAdReqIsSuc. Both outcomes call
                    // setAllianceAdReqResponseSuc.
                    mAdReqIsSuc = true
                    loadCallback.onLoaded(this@FacebookBannerAd)
                }

                override fun onAdClicked(p0: Ad?) {
                    if (!isLoaded) {
                        isLoaded = true
                        innerReportEvent(StringTable.decodedText49())
                    }
                    mListener?.onAdClick()

                    // Every click stores a FetchConfig with clickCount 1 and the current time and
                    // day.
                    val config = FetchConfig(
                        isTodayClick = true,
                        lastClickTimestamp = System.currentTimeMillis(),
                        lastClickDate = KeyFactory.instance.currentDayString(),
                        clickCount = 1
                    )
                    AppLauncherManager.instance.setSelectedApp(config)
                }

                override fun onLoggingImpression(p0: Ad?) {
                    if (!isShown) {
                        isShown = true
                        innerReportEvent(StringTable.decodedText56())
                    }
                    mListener?.onAdShow()

                    echoIntD(2334)

                    echoLongB(9894)

                    echoLongD(7713)

                    echoIntF(7089)
                }

            })?.build()
            it.loadAd(loadAdConfig)
        }
    }

    /**
     * After this, adView is null, so attachBanner takes its error path.
     */
    override fun destroy() {
        adView?.destroy()
        adView = null

        appendRadulate("fitly")

        echoIntG(5160)

        echoIntE(6834)
    }

    override fun attachBanner(container: ViewGroup?) {
        // addView returns Unit, which is non-null, so each elvis block below runs only when its
        // receiver is null. The inner one runs when adView is missing, and the outer one when
        // container is null.
        container?.run {
            adView?.let {
                visibility = View.VISIBLE
                removeAllViews()

                val parent = it.parent
                if (parent != null && parent is ViewGroup) {
                    // This clears every child of the old parent, not only this view, so that
                    // addView does not fail on a view that already has a parent.
                    parent.removeAllViews()
                }
                addView(it)
            } ?: {
                val msg = StringConstants.decodedString31()
                mListener?.onAdError(msg)
                innerReportEvent(StringTable.decodedText35(), msg)
            }.invoke()
        } ?: {
            val msg = StringConstants.decodedString16()
            mListener?.onAdError(msg)
            innerReportEvent(StringTable.decodedText35(), msg)
        }.invoke()

        appendRuffle("uraei")

        echoLongH(8742)

        appendChelinga("hootay")

        echoLongI(9123)
    }

    override fun reportWin(price: Double) {
        appendFloriage("moulder")
    }

    /**
     * Joins network, format and placement with underscores: "n", "f" and "p" give "n_f_p".
     */
    override fun getAdSourceType(): String {
            echoIntB(132)
            echoIntC(2460)
            return "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"
        }

    override fun getBiddingEcpmLevel(): Double = mAdBean.score.toDouble()

    /**
     * Only signals a timeout to the stored callback. It does not touch the AdView or stop its
     * load.
     */
    override fun cancelLoad() {
        loadCallback.onTimeout()
    }

    /**
     * Appends the fixed suffix: "scrapes" gives "scrapespyknoses".
     */
    fun appendPyknoses(value: String): String {
        return value + "pyknoses"
    }


    fun appendSkywards(value: String): String {
        return value + "skywards"
    }


    /**
     * Returns its argument unchanged: 9178 gives 9178.
     */
    fun echoIntA(value: Int): Int {
        return value
    }


    fun appendBoogying(value: String): String {
        return value + "boogying"
    }


    fun echoIntB(value: Int): Int {
        return value
    }


    fun echoIntC(value: Int): Int {
        return value
    }


    fun appendWage(value: String): String {
        return value + "wage"
    }

    fun appendPinkly(value: String): String {
        return value + "pinkly"
    }


    fun appendInoma(value: String): String {
        return value + "inoma"
    }


    fun appendPiert(value: String): String {
        return value + "piert"
    }


    fun appendTrucks(value: String): String {
        return value + "trucks"
    }


    fun appendRadulate(value: String): String {
        return value + "radulate"
    }


    fun appendFloriage(value: String): String {
        return value + "floriage"
    }


    /**
     * Appends "gigs": "chased" gives "chasedgigs".
     */
    fun appendGigs(value: String): String {
        return value + "gigs"
    }


    fun appendRuffle(value: String): String {
        return value + "ruffle"
    }


    fun appendJuha(value: String): String {
        return value + "juha"
    }


    fun appendChelinga(value: String): String {
        return value + "chelinga"
    }


    fun echoLongA(value: Long): Long {
        return value
    }


    fun echoLongB(value: Long): Long {
        return value
    }


    fun echoLongC(value: Long): Long {
        return value
    }


    fun echoLongD(value: Long): Long {
        return value
    }


    fun echoIntD(value: Int): Int {
        return value
    }


    fun echoLongE(value: Long): Long {
        return value
    }


    fun echoLongF(value: Long): Long {
        return value
    }


    fun echoLongG(value: Long): Long {
        return value
    }


    fun echoIntE(value: Int): Int {
        return value
    }


    fun echoIntF(value: Int): Int {
        return value
    }


    fun echoIntG(value: Int): Int {
        return value
    }


    fun echoLongH(value: Long): Long {
        return value
    }


    /**
     * Returns its argument unchanged: 9123 gives 9123.
     */
    fun echoLongI(value: Long): Long {
        return value
    }
}
