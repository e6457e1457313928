package untell

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.SplashAdLoader
import app.ads8.SkippableAdListener
import app.callback2.TypedCallback
import app.util.StringConstants
import app.util.StringTable
import eltabex.SkippableWebApiAdView
import vallenex.WORKLESS

/**
 * Splash of the app's own ad server: the creative is requested for the unit and shown in the
 * splash container in a SkippableWebApiAdView.
 */
class NUCIN : WORKLESS(), SplashAdLoader<NUCIN> {

    private lateinit var loadCallback: TypedCallback<in NUCIN>

    override fun loadSplashAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in NUCIN>) {
        mAdBean = adBean
        loadCallback = callback
        startCheckAdResponseStatus()
        SplashAdLoader.SplashAdHelper.requestAd(this, adBean, webApiAdAnswer(this, callback))
    }

    override fun arb(activity: Activity?, container: ViewGroup?) {
        AdEventDispatcher.postToMainThread {
            val creative = mwaAdData
            if (creative == null || activity == null || container == null) {
                mListener?.onAdError(StringConstants.notReadyError())
                innerReportEvent(StringTable.showFailedEvent(), StringConstants.notReadyError())
            } else {
                setLifecycleListener(activity)
                container.removeAllViews()
                container.addView(SkippableWebApiAdView(activity, creative, object : SkippableAdListener {
                    override fun onAdShow() {
                        mListener?.onAdShow()
                    }

                    override fun onAdClick() {
                        innerReportEvent(StringTable.clickEvent())
                        mListener?.onAdClick()
                    }

                    override fun onAdError(message: String) {
                        mListener?.onAdError(message)
                    }

                    override fun onAdSkip() {
                        mListener?.onAdSkip()
                    }

                    override fun onAdClose() {
                        mListener?.onAdClose()
                    }
                }))
                container.visibility = View.VISIBLE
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
