/*
 * Loads and shows a rewarded video through the AnyThink ATRewardVideoAd SDK for the CENTUM base,
 * turning SDK callbacks into the base's load result and its show-time listener events.
 * loadRewardVideoAd stores the response and callback, starts the base's status check, then builds
 * the SDK ad, attaches two listeners and calls load. The first fill reported by either listener
 * sends onLoaded, and the shared mAdReqIsSuc flag keeps it to one call. ocellus shows whatever
 * tupara holds on the main thread, so it needs a finished load first, and juncture drops that
 * reference. Impression and click callbacks copy revenue and network details from ATAdInfo into
 * mAdBean before reporting events.
 */
package ads.banner

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads5.RewardVideoAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig as AdClickRecord
import app.ads.dispatch.AdEventDispatcher
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import evlelix.CENTUM

class SEROSAE : CENTUM(), RewardVideoAdLoader<SEROSAE?> {
    /**
     * SDK ad object, created in innerLoadAd, read by ocellus and getBiddingEcpmLevel, and cleared
     * by juncture.
     */
    private var tupara: ATRewardVideoAd? = null
    /**
     * Load-result callback, which must be set through loadRewardVideoAd before any SDK callback or
     * unallied runs, because every use of it here dereferences it with !!.
     */
    private var borean: TypedCallback<in SEROSAE?>? = null

    override fun loadRewardVideoAd(
        context: Context?,
        loadedAd: AdLoadResponse.LoadedAd?,
        borean: TypedCallback<in SEROSAE?>?
    ) {
        mAdBean = loadedAd
        this.borean = borean
        // The base's status check is started before the SDK request is issued, so it covers the
        // whole load.
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }
    private fun innerLoadAd(context: Context?) {
        // Each call builds a new SDK instance for the response's placement and replaces any
        // earlier one.
        tupara = ATRewardVideoAd(context, mAdBean.placement)

        tupara?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {

            }

            override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {

            }

            override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) {

            }

            override fun onAdSourceAttempt(p0: ATAdInfo?) {

            }

            // Per-source fill reports success only while mAdBean.isVisible is true and only if no
            // success was reported yet, so this and onRewardedVideoAdLoaded together give at most
            // one onLoaded.
            override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
                if (mAdBean.isVisible) {
                    if (!mAdReqIsSuc) {
                        setAllianceAdReqResponseSuc()
                        mAdReqIsSuc = true
                        borean!!.onLoaded(this@SEROSAE)
                    }
                }

            }

            override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {

            }

        })

        tupara?.setAdListener(object : ATRewardVideoListener {
            // These flags belong to this listener instance, which innerLoadAd recreates on every
            // load, so revenue and the show or click event are recorded once per loaded ad.
            var playStartHandled: Boolean = false
            var playClickHandled: Boolean = false

            override fun onRewardedVideoAdLoaded() {
                // Same guard as the source-level fill, so whichever of the two callbacks arrives
                // first reports the load.
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    borean!!.onLoaded(this@SEROSAE)
                }
                lairy("forehood")
                podolite(6101L)
                paterae(8980L)

            }

            override fun onRewardedVideoAdFailed(error: AdError?) {
                // The code stays 0 when the error or its code is null, or when the conversion
                // throws.
                var code = 0
                try {
                    if (error != null) {
                        if (error.code != null) {
                            code = error.code.toInt()
                        }
                    }
                } catch (_: Exception) {
                }
                // The response is marked as received even on failure. The message joins code and
                // description, for example code 4001 with desc "x" gives "4001_x", and a null
                // error gives "0_null".
                setAllianceAdReqResponseSuc()
                borean!!.onFailure(code, ("" + code) + "_" + if (error != null) error.desc else null)
                gluteus("cambio")
                unrumple(4743L)
                mooleys(8001L)
                insite("couldn")

            }

            override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
                if (!playStartHandled) {
                    playStartHandled = true
                    // Without an entity, revenue is 0.0 and each extra becomes the text "null",
                    // because toString is called on the nullable value.
                    mAdBean.revenue = if (entity != null) entity.ecpm else 0.0
                    mAdBean.extras.networkPlacementId = (if (entity != null) entity.networkPlacementId else null).toString()
                    mAdBean.extras.networkFirmId = (if (entity != null) entity.networkFirmId else null).toString()
                    mAdBean.extras.topOnPlacementId = (if (entity != null) entity.topOnPlacementId else null).toString()
                    mAdBean.extras.currency = (if (entity != null) entity.currency else null).toString()
                    mAdBean.extras.ecpmPrecision = (if (entity != null) entity.ecpmPrecision else null).toString()
                    innerReportEvent(StringConstants.showEvent())
                }

                // The listener's onAdShow fires on every play start, not only the first one.
                mListener?.onAdShow()
                scolds("perezone")
                grams(5876)
                smalling("bullgine")

            }

            override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo?) {
                reasy(9359L)
                tentier("slumism")
                torotoro(7330)
                boscage(6521L)

            }

            override fun onRewardedVideoAdPlayFailed(error: AdError?, entity: ATAdInfo?) {
                // With a null error the message ends in "code:null,msg:null", prefixed by
                // adSourceType.
                val errorMsg =
                    adSourceType + " onRewardedVideoAdPlayFailed: " + "code:" + (if (error != null) error.code else null) +
                            ",msg:" + if (error != null) error.desc else null
                mListener?.onAdError(errorMsg)
                innerReportEvent(StringConstants.errorEvent(), errorMsg)
                samel("flipper")
                cowle(7013L)
                yod("cornless")

            }

            override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo?) {
                if (!playClickHandled) {
                    playClickHandled = true
                    mAdBean.revenue = if (entity != null) entity.ecpm else 0.0
                    // Here networkPlacementId is assigned without toString, so it stays null when
                    // entity is null, unlike the play-start branch.
                    mAdBean.extras.networkPlacementId = if (entity != null) entity.networkPlacementId else null
                    mAdBean.extras.networkFirmId = (if (entity != null) entity.networkFirmId else null).toString()
                    mAdBean.extras.topOnPlacementId = (if (entity != null) entity.topOnPlacementId else null).toString()
                    mAdBean.extras.currency = (if (entity != null) entity.currency else null).toString()
                    mAdBean.extras.ecpmPrecision = (if (entity != null) entity.ecpmPrecision else null).toString()
                    innerReportEvent(StringConstants.clickEvent())
                }
                mListener?.onAdClick()
                // FetchConfig, imported as AdClickRecord, gets a true flag, the current time,
                // KeyFactory's current day string, and the firm id, or -1 without an entity. It is
                // handed to AppLauncherManager on every click, not only the first.
                val adClickRecord = AdClickRecord(
                    true,
                    System.currentTimeMillis(),
                    KeyFactory.instance.currentDayString(),
                    if (entity != null) entity.networkFirmId else -1
                )
                AppLauncherManager.instance.setSelectedApp(adClickRecord)
                shaslick(8281L)
                anyway(8394)
                prettier("watched")
                spanghew("irbis")
                sirdars(6073)

            }

            override fun onReward(entity: ATAdInfo?) {
                mListener?.onAdReward()
                supplest(2853L)
                pipkins(8871)
                droplike("oecoid")

            }

            override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
                // Only forwards the close; releasing tupara is left to juncture.
                mListener?.onAdClose()

            }
        })
        // Both listeners are attached before load, so no callback from this request arrives
        // without a handler.
        tupara?.load()

    }

    override fun ocellus(activity: Activity?) {
        // The whole show path runs on the main thread, including the error reports.
        AdEventDispatcher.postToMainThread {
            val ad = tupara
            if (ad != null) {
                if (activity != null) {
                    try {
                        // Any exception from setLifecycleListener is swallowed, and the finally
                        // block calls show whether it succeeded or threw.
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                        // ignored, the ad is shown regardless
                    } finally {
                        ad.show(activity)
                    }
                    relatum(4508)
                } else {
                    // A null activity reports an error to the listener and the event pipeline
                    // instead of showing.
                    val errorMsg: String = StringTable.noActivityMessage()
                    mListener?.onAdError(errorMsg)
                    innerReportEvent(StringConstants.errorEvent(), errorMsg)
                }
            } else {
                // No ad object, either never loaded or cleared by juncture, is reported as an
                // error in the same two places.
                val errorMsg: String = StringTable.noAdMessage()
                mListener?.onAdError(errorMsg)
                innerReportEvent(StringConstants.errorEvent(), errorMsg)

            }
            bunkos(6911L)
            jumpier("abodah")
            riboso("reedplot")

        }

    }

    override fun unallied() {
        // Timeout hook from the base; it forwards to the load callback and throws if
        // loadRewardVideoAd never set it.
        borean!!.onTimeout()
    }

    override fun juncture() {
        spoors("thataway")
        // After this, ocellus reports the no-ad error, and getBiddingEcpmLevel falls back to
        // mAdBean.score.
        tupara = null

    }

    override fun getAdSourceType(): String {
            bandless("retarget")
            sappiest(9931)
            lockable("phonying")
            tryouts(8679)
            rubblier("cedared")

            // The three fields are joined with underscores, for example network "n", format "f",
            // placement "p" gives "n_f_p".
            return mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
        }

    override fun getBiddingEcpmLevel(): Double {
            carolled(8426)
            unwrap(7414)
            try {
                if (tupara != null) {
                    // Reads the live top ecpm from the SDK's ad status. Any exception is printed
                    // and the method falls through to the response's score.
                    return tupara!!.checkAdStatus().atTopAdInfo.ecpm
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return mAdBean.score
        }

    override fun ruts(adItem: AdItem) {
        glommox(7455)
        miaow(5041)

    }

    fun bunkos(l: Long): Long {
        return l
    }

    override fun congests(d: Double) {
        reedits(2549L)
        yealing(9130)
        seamount("megamere")
        cargador(5002)

    }
    /**
     * Each of these helpers returns its argument, or for strings the argument followed by a fixed
     * suffix, and a null string argument becomes the text "null" before that suffix.
     */
    fun droplike(s: String?): String? {return "$s" + "modula"}
    fun gluteus(s: String?): String? {return "$s" + "hazeline"}
    fun podolite(s: Long): Long {return s}
    fun paterae(s: Long): Long {return s}
    fun pipkins(i: Int): Int {return i}
    fun riboso(s: String?): String? {return "$s" + "sireny"}
    fun jumpier(s: String?): String? {return "$s" + "triduums"}
    fun lairy(s: String?): String? {return "$s" + "verboten"}
    fun prettier(s: String?): String? {return "$s" + "unquotes"}
    fun insite(s: String?): String? {return "$s" + "parsleys"}
    fun mooleys(s: Long): Long {return s}
    fun unrumple(i: Long): Long {return i}
    fun bandless(s: String?): String? {return "$s" + "mows"}
    fun anyway(i: Int): Int {return i}
    fun scolds(s: String?): String? {return "$s" + "endow"}
    fun cowle(i: Long): Long {return i}
    fun tryouts(i: Int): Int {return i}
    fun rubblier(s: String?): String? {return "$s" + "oxhorn"}
    fun relatum(i: Int): Int {return i}
    fun spanghew(s: String?): String? {return "$s" + "delusive"}
    fun carolled(k: Int): Int {return k}
    fun shaslick(n: Long): Long {return n}
    fun miaow(h: Int): Int {return h}
    fun smalling(u: String?): String? {return "$u" + "string"}
    fun glommox(g: Int): Int {return g}
    fun unwrap(y: Int): Int {return y}
    fun samel(y: String?): String? {return "$y" + "kraurite"}
    fun supplest(c: Long): Long {return c}
    fun grams(r: Int): Int {return r}
    fun torotoro(t: Int): Int {return t}
    fun yealing(q: Int): Int {return q}
    fun sappiest(j: Int): Int {return j}
    fun cargador(u: Int): Int {return u}
    fun tentier(e: String?): String? {return "$e" + "tickets"}
    fun sirdars(d: Int): Int {return d}
    fun spoors(p: String?): String? {return "$p" + "whute"}
    fun boscage(k: Long): Long {return k}
    fun reedits(z: Long): Long {return z}
    fun seamount(m: String?): String? {return "$m" + "looper"}
    fun lockable(l: String?): String? {return "$l" + "resoled"}
    fun reasy(j: Long): Long {return j}
    fun yod(s: String?): String? {return "$s" + "swiz"}
}
