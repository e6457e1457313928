package untell

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.InterstitialAdLoader
import app.callback2.TypedCallback
import app.util.StringConstants
import app.util.StringTable
import drabemex.SINCIPUT
import eltabex.LifecycleWebApiAdView

/**
 * Interstitial of the app's own ad server: the creative is requested for the unit and shown over
 * the activity in a LifecycleWebApiAdView.
 */
class SixthNetworkInterstitialAd : SINCIPUT(), InterstitialAdLoader<SixthNetworkInterstitialAd> {

    private lateinit var loadCallback: TypedCallback<in SixthNetworkInterstitialAd>

    override fun loadInterstitialAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in SixthNetworkInterstitialAd>) {
        mAdBean = adBean
        loadCallback = callback
        startCheckAdResponseStatus()
        InterstitialAdLoader.InterstitialAdHelper.requestAd(this, adBean, webApiAdAnswer(this, callback))
    }

    override fun calycles(activity: Activity?) {
        AdEventDispatcher.postToMainThread {
            val creative = mwaAdData
            if (creative == null || activity == null) {
                mListener?.onAdError(StringConstants.notReadyError())
                innerReportEvent(StringTable.showFailedEvent(), StringConstants.notReadyError())
            } else {
                setLifecycleListener(activity)
                val content = activity.findViewById<ViewGroup>(android.R.id.content)
                content?.addView(LifecycleWebApiAdView(activity, creative, mListener),
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                innerReportEvent(StringTable.showEvent())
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
        mwaAdData = null
    }

    override fun getAdSourceType(): String = mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
}
