package panglead

import android.app.Activity
import android.content.Context
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.FullScreenVideoAdLoader
import app.callback2.TypedCallback
import app.util.StringConstants
import app.util.StringTable
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import lorratec.QUENDA

/**
 * Pangle full-screen video: loads the unit's placement through the PAG SDK (whose full-screen
 * video is its interstitial ad) and shows it on the given activity.
 */
class PangleVideoAd : QUENDA(), FullScreenVideoAdLoader<PangleVideoAd> {

    private lateinit var loadCallback: TypedCallback<in PangleVideoAd>
    private var videoAd: PAGInterstitialAd? = null

    override fun loadFullScreenVideoAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in PangleVideoAd>) {
        mAdBean = adBean
        loadCallback = callback
        startCheckAdResponseStatus()
        PAGInterstitialAd.loadAd(mAdBean.placement, PAGInterstitialRequest(), object : PAGInterstitialAdLoadListener {
            override fun onAdLoaded(ad: PAGInterstitialAd) {
                videoAd = ad
                setAllianceAdReqResponseSuc()
                mAdReqIsSuc = true
                loadCallback.onLoaded(this@PangleVideoAd)
            }

            override fun onError(code: Int, message: String) {
                setAllianceAdReqResponseSuc()
                loadCallback.onFailure(code, "${code}_$message")
            }
        })
    }

    override fun bruckled(activity: Activity?) {
        AdEventDispatcher.postToMainThread {
            val ad = videoAd
            if (ad == null || activity == null) {
                mListener?.onAdError(StringConstants.notReadyError())
                innerReportEvent(StringTable.showFailedEvent(), StringConstants.notReadyError())
            } else {
                ad.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
                    override fun onAdShowed() {
                        innerReportEvent(StringTable.showEvent())
                        mListener?.onAdShow()
                    }

                    override fun onAdClicked() {
                        innerReportEvent(StringTable.clickEvent())
                        mListener?.onAdClick()
                    }

                    override fun onAdDismissed() {
                        mListener?.onAdClose()
                    }
                })
                setLifecycleListener(activity)
                ad.show(activity)
            }
        }
    }

    override fun getBiddingEcpmLevel(): Double = mAdBean.score

    override fun unallied() {
        loadCallback.onTimeout()
    }

    override fun congests(price: Double) {
    }

    override fun ruts(adItem: AdItem) {
    }

    override fun juncture() {
        videoAd = null
    }

    override fun getAdSourceType(): String = mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
}
