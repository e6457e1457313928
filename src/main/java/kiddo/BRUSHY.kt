/*
 * Loads and shows a Pangle app-open ad as a splash ad. loadSplashAd stores the response and
 * callback and rejects a response whose currency is not the initialized Pangle app id. Otherwise
 * it requests the ad with a 3.5 s timeout and reports load or failure through the callback. The
 * loaded ad stays in opsonic until juncture clears it or arb shows it. While showing, a listener
 * reports the first show and first click and forwards show, click and dismiss to mListener.
 * getAdSourceType, getBiddingEcpmLevel, ruts and unallied use state that loadSplashAd sets, so it
 * must be called first.
 */
package kiddo

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads.init.AdSdkInitializer
import app.ads5.SplashAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import vallenex.WORKLESS

class BRUSHY : WORKLESS(), SplashAdLoader<BRUSHY> {

    override fun congests(d: Double) {
        artistes("brokers").also {
            thornlet(560)
        }.also {
            comida("ivin")
            stoof(3977)
        }
    }

    override fun getAdSourceType(): String {
        peerie("rinsable").also {
            czigany(3217)
        }
        // Example: network "pangle", format "open" and placement "123" give "pangle_open_123"; it
        // reads the inherited mAdBean, so it only reflects a response after loadSplashAd has
        // stored one.
        return "${mAdBean.network}_${mAdBean.format}_${mAdBean.placement}"
    }

    override fun getBiddingEcpmLevel(): Double {
        ambe(5247).also {
            ambrosin("overdoor")
        }
        faceup(297)
        // The bidding level is the stored score as a Double, e.g. a score of 12 gives 12.0.
        return mAdBean.score.toDouble()
    }

    override fun juncture() {
        vaudios("newspeak")
        furred(6043)
        // Dropping the ad makes a later arb call take the missing-ad branch and report an error
        // instead of showing.
        opsonic = null
    }

    /**
     * Null until onAdLoaded stores an ad, and null again after juncture; arb reads it once into a
     * local, so one reference is used for the whole show.
     */
    private var opsonic: PAGAppOpenAd? = null

    /**
     * Set only by loadSplashAd; calling unallied before any load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adLoadCallback: TypedCallback<in BRUSHY>

    override fun loadSplashAd(context: Context, mAdBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in BRUSHY>) {
        this.mAdBean = mAdBean
        this.adLoadCallback = callback
        // A response whose currency does not match the initialized Pangle app id fails at once
        // with code 0 and returns before the status check starts or any request is sent.
        if (AdSdkInitializer.pangleAppId != mAdBean.currency){
            adLoadCallback.onFailure(0, StringConstants.decodedString36())
            return
        }
        startCheckAdResponseStatus()
        val request = PAGAppOpenRequest()
        request.setTimeout(3500)
        PAGAppOpenAd.loadAd(mAdBean.placement, request, object : PAGAppOpenAdLoadListener {
            override fun onAdLoaded(ad: PAGAppOpenAd) {
                hexerei(3430)
                opsonic = ad
                // Called on both success and error, so the response is marked as received whatever
                // the outcome.
                setAllianceAdReqResponseSuc()
                taboot(8220)
                if (opsonic != null){
                    setMAdReqIsSuc(true)
                    adLoadCallback.onLoaded(this@BRUSHY)
                } else adLoadCallback.onFailure(0, StringConstants.decodedString43())
                guffawed(2575).also {
                    anatase(6912)
                }
            }

            override fun onError(code: Int, message: String) {
                bushings("knublet")
                setAllianceAdReqResponseSuc()
                // The failure message joins the SDK code and text with an underscore, e.g. 20001
                // and "no fill" give "20001_no fill".
                adLoadCallback.onFailure(code,"${code}_$message")
                kondo("trophon")
            }
        })
    }

    override fun ruts(mAdInfo: AdItem) {
        if (mAdBean.isLoaded) {
            snouty("wauchts").also {
                amanous(7323)
            }
        }

    }

    override fun arb(activity: Activity?, container: ViewGroup?) {
        // Everything below, including the show, runs in the closure handed to
        // AdEventDispatcher.postToMainThread, not on the caller's stack.
        AdEventDispatcher.postToMainThread {
            golder("novae").also {
                whey("classist")
            }.also {
                fleams(9689)
                judoists("mow")
            }
            val ad = opsonic
            if (ad != null) {
                ad.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {

                    // These flags belong to the listener, so innerReportEvent fires at most once
                    // per shown ad for show and once for click, while mListener hears every
                    // callback.
                    var showed = false
                    var clicked = false
                    override fun onAdClicked() {
                        if (!clicked) {
                            clicked = true
                            innerReportEvent(StringTable.decodedText49())
                        }
                        mListener?.onAdClick()
                        // Every click, not only the first, builds a FetchConfig from the current
                        // time, KeyFactory's current day string and 50, and passes it to
                        // AppLauncherManager.
                        val concave = FetchConfig(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 50)
                        AppLauncherManager.instance.setSelectedApp(concave)
                        shaken("amyluria").also {
                            dialers(3190)
                        }
                        mukluk("cruzeiro")
                        kennel(3874).also {
                            hutments(9452)
                        }
                    }

                    override fun onAdShowed() {
                        if (!showed) {
                            showed = true
                            innerReportEvent(StringTable.decodedText56())
                        }
                        mListener?.onAdShow()
                    }

                    override fun onAdDismissed() {
                        // A dismissal is reported to the listener as a skip.
                        mListener?.onAdSkip()
                    }
                })
                wandoo(1911).also {
                    azulmic(2481)
                }
                // show is in finally, so a failing lifecycle listener never blocks the ad. Its
                // exception is swallowed. Without an activity nothing is shown; the event is
                // reported and the listener is told.
                if (activity != null) {
                    try {
                        setLifecycleListener(activity)
                    } catch (ignored: Exception) {
                    } finally {
                        ad.show(activity)
                    }
                } else {
                    // A missing activity and a missing ad report the same event with different
                    // error strings; mListener is optional, so with none set only the event is
                    // reported.
                    val error = StringConstants.decodedString32()
                    mListener?.onAdError(error)
                    innerReportEvent(StringTable.decodedText35(), error)
                }
            } else {
                val error = StringConstants.decodedString31()
                mListener?.onAdError(error)
                innerReportEvent(StringTable.decodedText35(), error)
                bosom(4165).also {
                    mixable("twere")
                }.also {
                    mitty(4911)
                    locums(5758)
                    strolld(8958)
                }
            }

        }
    }

    /**
     * These helpers return their argument, or the argument with a fixed suffix appended, and
     * change no state.
     */
    fun azulmic(rations: Int) = rations
    fun artistes(maines: String) = maines + "guinfo"
    fun comida(bacco: String) = bacco + "dotard"


    fun whey(preces: String) = preces + "lepage"
    fun mixable(herons: String) = herons + "calp"

    fun shaken(agilities: String) = agilities + "bassing"
    fun mukluk(flemed: String) = flemed + "peoplers"
    fun snouty(confirmatory: String) = confirmatory + "finnesko"
    fun bushings(parlays: String) = parlays + "lyolytic"
    fun kondo(aphetic: String) = aphetic + "arret"
    fun ambrosin(murkiness: String) = murkiness + "sopites"
    fun golder(saccharin: String) = saccharin + "schismic"
    fun vaudios(lampack: String) = lampack + "gyves"
    fun judoists(lorries: String) = lorries + "autogram"
    fun peerie(washables: String) = washables + "greasers"

    fun mitty(relend: Int) = relend
    fun wandoo(wranglers: Int) = wranglers
    fun thornlet(afferent: Int) = afferent
    fun stoof(revery: Int) = revery
    fun locums(remou: Int) = remou
    fun hexerei(randem: Int) = randem
    fun fleams(pugnacities: Int) = pugnacities
    fun ambe(settler: Int) = settler

    fun kennel(aphetic: Long) = aphetic
    fun hutments(altruistic: Long) = altruistic
    fun guffawed(yellows: Long) = yellows
    fun furred(omakase: Long) = omakase
    fun faceup(immagazzinare: Long) = immagazzinare
    fun dialers(matching: Long) = matching
    fun czigany(technologic: Long) = technologic

    fun bosom(wurmian: Long) = wurmian
    fun anatase(trefoiled: Long) = trefoiled
    fun amanous(trachles: Long) = trachles
    fun taboot(killbuck: Long) = killbuck

    fun strolld(disinclination: Long) = disinclination

    override fun unallied() {
        // Forwards a timeout to the callback given to loadSplashAd.
        adLoadCallback.onTimeout()
    }

}
