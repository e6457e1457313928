/*
 * Adapts the Pangle rewarded-video SDK to the app's RewardVideoAdLoader contract.
 * loadRewardVideoAd stores the ad bean and callback, checks the bean's currency against the
 * initialized Pangle app id, then requests an ad for the bean's placement and reports the outcome
 * through the callback. The loaded PAGRewardedAd is kept in rewardedAd, which showAd, the bidding
 * notifications and getBiddingEcpmLevel read, and which destroyAd clears. showAd runs on the main
 * thread and attaches a listener that forwards SDK events to mListener. notifyCancelled uses
 * callback, so it needs a prior load call.
 */
package pangle

import android.app.Activity
import android.content.Context
import adbase.BaseAd
import app.callback2.TypedCallback
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringTable
import app.util.StringConstants
import app.ads.dispatch.AdEventDispatcher
import app.ads.init.AdSdkInitializer
import app.settings.FetchConfig as AdClickRecord
import ads.model2.AdLoadResponse
import ads.model.AdItem
import app.ads5.RewardVideoAdLoader
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest

class PangleRewardVideoAd : BaseAd(), RewardVideoAdLoader<PangleRewardVideoAd> {
    /**
     * Null until onAdLoaded hands over an ad, and null again after destroyAd; showAd treats null
     * as not ready.
     */
    private var rewardedAd: PAGRewardedAd? = null
    /**
     * lateinit is set only by loadRewardVideoAd, so calling notifyCancelled before any load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: TypedCallback<in PangleRewardVideoAd>

    override fun loadRewardVideoAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in PangleRewardVideoAd>) {
        super.mAdBean = adBean
        this.callback = callback
        val rewardRequest = PAGRewardedRequest()
        // the ad bean has to belong to the Pangle app the SDK was initialized with
        if (AdSdkInitializer.getPangleAppId() != adBean.currency) {
            // Fails with code 0 before startCheckAdResponseStatus, so a mismatch makes no SDK
            // request.
            this.callback.onFailure(0, StringConstants.decodedString36())
            return
        }
        // Started before the SDK request; both load outcomes below then call
        // setAllianceAdReqResponseSuc.
        super.startCheckAdResponseStatus()
        PAGRewardedAd.loadAd(super.mAdBean.placement, rewardRequest, object : PAGRewardedAdLoadListener {
            override fun onAdLoaded(pagRewardedAd: PAGRewardedAd) {
                this@PangleRewardVideoAd.rewardedAd = pagRewardedAd
                echoLongN(6813)
                echoLongL(9586)
                super@PangleRewardVideoAd.setAllianceAdReqResponseSuc()
                // mAdReqIsSuc is set true only on this path, before onLoaded hands this adapter to
                // the caller.
                if (this@PangleRewardVideoAd.rewardedAd != null) {
                    this@PangleRewardVideoAd.mAdReqIsSuc = true
                    this@PangleRewardVideoAd.callback.onLoaded(this@PangleRewardVideoAd)
                    return
                }
                this@PangleRewardVideoAd.callback.onFailure(0, StringConstants.decodedString43())
            }

            override fun onError(error: Int, message: String) {
                echoIntG(4914)
                echoLongM(5735)
                echoIntI(8372)
                echoIntJ(7563)
                super@PangleRewardVideoAd.setAllianceAdReqResponseSuc()
                echoLongH(9326)
                // The failure text joins the SDK code and message with an underscore, e.g. error 3
                // with message "x" becomes "3_x".
                this@PangleRewardVideoAd.callback.onFailure(error, error.toString() + "_" + message)
                echoLongD(5392)
                appendGirn("panting")
                appendJalor("varnas")
            }
        })
        echoLongB(5763)
    }

    override fun showAd(activity: Activity?) {
        AdEventDispatcher.postToMainThread {
            appendAffixers("mtge")
            appendBallast("wheezy")
            // The field is read once, so the null check and the later listener and show calls use
            // the same instance even if destroyAd clears the field meanwhile.
            val ad = rewardedAd
            if (ad != null) {
                ad.setAdInteractionListener(object : PAGRewardedAdInteractionListener {
                    // Each showAd call installs a fresh listener, so show and click events are
                    // reported at most once per showAd call, while the mListener callbacks fire on
                    // every SDK event.
                    var clickReported = false
                    var showReported = false

                    override fun onAdClicked() {
                        if (!clickReported) {
                            clickReported = true
                            innerReportEvent(StringTable.clickEvent())
                        }
                        mListener?.onAdClick()
                        // The click record carries the current time, the day string from
                        // KeyFactory and the value 50, and is handed to AppLauncherManager on
                        // every click, not only the first.
                        val clickRecord = AdClickRecord(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 50)
                        AppLauncherManager.instance.setSelectedApp(clickRecord)
                        echoIntOnClick(8247)
                        echoIntAfterClick(300)
                    }

                    override fun onAdShowed() {
                        if (!showReported) {
                            showReported = true
                            innerReportEvent(StringTable.showEvent())
                        }
                        mListener?.onAdShow()
                    }

                    override fun onAdDismissed() {
                        mListener?.onAdClose()
                    }

                    override fun onUserEarnedReward(item: PAGRewardItem) {
                        mListener?.onAdReward()
                    }

                    // A failed reward is not forwarded; mListener gets no call for it.
                    override fun onUserEarnedRewardFail(code: Int, message: String) {}
                })
                if (activity != null) {
                    try {
                        // The finally block means show runs whether or not registering the
                        // lifecycle listener throws.
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                        // lifecycle tracking is optional, the ad is shown regardless
                    } finally {
                        ad.show(activity)
                    }
                } else {
                    // A null activity reports show-failed and calls mListener.onAdError, as the
                    // not-ready branch does.
                    val message = StringConstants.activityNullMessage()
                    mListener?.onAdError(message)
                    innerReportEvent(StringTable.showFailedEvent(), message)
                }
            } else {
                // mListener may be null, but the show-failed event with the same message is
                // reported either way.
                val message = StringConstants.adNotReadyMessage()
                mListener?.onAdError(message)
                innerReportEvent(StringTable.showFailedEvent(), message)
                echoLongOnShowError(3767)
                echoIntOnShowError(4464)
                echoIntAfterShowError(5229)
            }
        }
    }

    override fun notifyCancelled() {
        // Forwards cancellation to the callback given in the most recent load call.
        callback.onTimeout()
    }

    override fun notifyBiddingWin(price: Double) {
        appendDancery("limbier")
        appendMonozoic("usaunce")
        echoIntK(6746)
        appendDuctule("averages")
        // Win and loss reach the SDK only when the bean is marked loaded; if rewardedAd is null,
        // the ?. call skips them.
        if (super.mAdBean.isLoaded) {
            rewardedAd?.win(price)
        }
        echoLongT(1615)
        echoLongQ(153)
    }

    override fun notifyBiddingLoss(item: AdItem) {
        echoLongE(7993)
        if (super.mAdBean.isLoaded) {
            // The loss price is one below the winning item's amount, replaced by 1.0 when not
            // above zero: amount 5.0 gives 4.0, 1.5 gives 0.5, and 0.8 gives 1.0. The negated
            // comparison also turns NaN into 1.0.
            var loseBidPrice = item.amount - 1.0
            if (!(loseBidPrice > 0.0)) {
                loseBidPrice = 1.0
            }
            rewardedAd?.loss(loseBidPrice, item.priority.toString(), item.label)
        }
        echoLongS(6635)
    }

    override fun getBiddingEcpmLevel(): Double {
        appendForrader("isomers")
        try {
            // A missing ad, extra-info map or "price" entry makes this cast of null to Double
            // throw, as does a value of another type; the catch then returns the bean's score.
            val price = rewardedAd?.mediaExtraInfo?.get("price") as Double
            // Only a positive price overwrites the bean's revenue, but a zero or negative price is
            // still returned to the caller.
            if (price > 0.0) {
                super.mAdBean.revenue = price
            }
            return price
        } catch (e: Exception) {
            e.printStackTrace()
            echoIntL(9352)
            echoIntB(3187)
            appendRuddling("brevi")
            return super.mAdBean.score
        }
    }

    override fun getAdSourceType(): String {
        appendPollinic("sarcoma")
        echoLongR(5049)
        echoLongJ(1013)
        echoIntOnSourceType(3395)
        // Joins network, format and placement with underscores, e.g. network "n", format "f" and
        // placement "p" give "n_f_p".
        return super.mAdBean.network + "_" + super.mAdBean.format + "_" + super.mAdBean.placement
    }

    override fun destroyAd() {
        echoLongP(5057)
        echoIntH(8989)
        echoLongO(3556)
        echoLongK(687)
        // Only the reference is dropped; the SDK ad object gets no other call here, and a later
        // showAd takes the not-ready branch.
        rewardedAd = null
    }

    fun appendPollinic(text: String): String = text + "pollinic"

    fun echoIntB(value: Int): Int = value

    fun echoLongB(value: Long): Long = value

    fun echoLongD(value: Long): Long = value

    fun echoIntAfterClick(value: Int): Int = value

    fun appendGirn(text: String): String = text + "girn"

    fun echoLongE(value: Long): Long = value

    fun echoLongH(value: Long): Long = value

    fun echoLongOnShowError(value: Long): Long = value

    fun echoLongJ(value: Long): Long = value

    fun echoIntG(value: Int): Int = value

    fun appendAffixers(text: String): String = text + "affixers"

    fun echoIntH(value: Int): Int = value

    fun echoIntI(value: Int): Int = value

    fun echoIntJ(value: Int): Int = value

    fun echoLongK(value: Long): Long = value

    fun echoIntK(value: Int): Int = value

    fun echoLongL(value: Long): Long = value

    fun echoLongM(value: Long): Long = value

    fun appendRuddling(text: String): String = text + "ruddling"

    fun appendMonozoic(text: String): String = text + "monozoic"

    fun appendDancery(text: String): String = text + "dancery"

    fun appendJalor(text: String): String = text + "jalor"

    fun echoLongN(value: Long): Long = value

    fun echoLongO(value: Long): Long = value

    fun echoLongP(value: Long): Long = value

    fun echoIntL(value: Int): Int = value

    fun echoIntOnSourceType(value: Int): Int = value

    fun echoIntAfterShowError(value: Int): Int = value

    fun echoLongQ(value: Long): Long = value

    fun echoLongR(value: Long): Long = value

    fun appendBallast(text: String): String = text + "ballast"

    fun echoLongS(value: Long): Long = value

    fun echoIntOnClick(value: Int): Int = value

    fun echoLongT(value: Long): Long = value

    fun appendForrader(text: String): String = text + "forrader"

    fun echoIntOnShowError(value: Int): Int = value

    fun appendDuctule(text: String): String = text + "ductule"
}
