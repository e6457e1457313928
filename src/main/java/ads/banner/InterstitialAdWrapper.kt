package ads.banner

import android.app.Activity
import android.content.Context
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads5.InterstitialAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import drabemex.SINCIPUT

/**
 * AnyThink (TopOn) interstitial: loads an ATInterstitial for the unit's placement and shows it on
 * the given activity, reporting show, click and close to the listener.
 */
class InterstitialAdWrapper : SINCIPUT(), InterstitialAdLoader<InterstitialAdWrapper> {

    private var interstitial: ATInterstitial? = null
    private lateinit var loadCallback: TypedCallback<in InterstitialAdWrapper>

    override fun loadInterstitialAd(
        context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in InterstitialAdWrapper>
    ) {
        mAdBean = adBean
        loadCallback = callback
        startCheckAdResponseStatus()
        val ad = ATInterstitial(context, mAdBean.placement)
        interstitial = ad
        ad.setAdListener(object : ATInterstitialListener {
            private var shown = false

            override fun onInterstitialAdLoaded() {
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    loadCallback.onLoaded(this@InterstitialAdWrapper)
                }
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                val code = adError?.code?.toIntOrNull() ?: 0
                setAllianceAdReqResponseSuc()
                loadCallback.onFailure(code, "${code}_${adError?.desc}")
            }

            override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
                innerReportEvent(StringTable.clickEvent())
                mListener?.onAdClick()
                AppLauncherManager.instance.setSelectedApp(
                    FetchConfig(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), adInfo?.networkFirmId ?: -1)
                )
            }

            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                if (!shown) {
                    shown = true
                    mAdBean.setRevenue(adInfo?.ecpm ?: 0.0)
                    mAdBean.extras.setNetworkPlacementId(adInfo?.networkPlacementId.toString())
                    mAdBean.extras.setNetworkFirmId(adInfo?.networkFirmId.toString())
                    mAdBean.extras.setTopOnPlacementId(adInfo?.topOnPlacementId.toString())
                    mAdBean.extras.setCurrency(adInfo?.currency.toString())
                    mAdBean.extras.setEcpmPrecision(adInfo?.ecpmPrecision.toString())
                    innerReportEvent(StringTable.impressionEvent())
                }
                mListener?.onAdShow()
            }

            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                mListener?.onAdClose()
            }

            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
            }
        })
        ad.load()
    }

    override fun calycles(activity: Activity?) {
        val ad = interstitial
        if (ad == null || activity == null || !ad.isAdReady) {
            mListener?.onAdError(StringConstants.notReadyError())
            innerReportEvent(StringTable.showFailedEvent(), StringConstants.notReadyError())
            return
        }
        setLifecycleListener(activity)
        ad.show(activity)
    }

    override fun getBiddingEcpmLevel(): Double {
        return try {
            interstitial?.checkAdStatus()?.atTopAdInfo?.ecpm ?: mAdBean.score
        } catch (e: Exception) {
            mAdBean.score
        }
    }

    override fun unallied() {
        loadCallback.onTimeout()
    }

    override fun congests(price: Double) {
    }

    override fun ruts(adItem: AdItem) {
    }

    override fun juncture() {
        interstitial = null
    }

    override fun getAdSourceType(): String {
        return mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
    }
}
