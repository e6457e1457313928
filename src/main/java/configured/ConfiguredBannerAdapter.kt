package configured

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.model.AdItem
import ads.model2.AdEventHolder
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.BannerAdLoader
import app.callback2.TypedCallback
import app.util.StringConstants
import app.util.StringTable
import eltabex.DataListenerWebApiAdView
import liter.WHERES
import untell.webApiAdAnswer

/**
 * Banner of the app's own ad server: the creative is requested for the unit and shown in the
 * container in a DataListenerWebApiAdView.
 */
class ConfiguredBannerAdapter : WHERES(), BannerAdLoader<ConfiguredBannerAdapter> {

    private lateinit var loadCallback: TypedCallback<in ConfiguredBannerAdapter>

    override fun loadBannerAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in ConfiguredBannerAdapter>) {
        mAdBean = adBean
        loadCallback = callback
        startCheckAdResponseStatus()
        BannerAdLoader.BannerAdHelper.requestAd(this, adBean, webApiAdAnswer(this, callback))
    }

    override fun kegler(container: ViewGroup?) {
        AdEventDispatcher.postToMainThread {
            val creative = mwaAdData
            if (creative == null || container == null) {
                mListener?.onAdError(StringConstants.notReadyError())
                innerReportEvent(StringTable.showFailedEvent(), StringConstants.notReadyError())
            } else {
                creative.setListener(object : AdEventHolder.AdEventListener {
                    override fun onAdShow() {
                        innerReportEvent(StringTable.showEvent())
                        mListener?.onAdShow()
                    }

                    override fun onAdClose() {
                        mListener?.onAdClose()
                    }

                    override fun onAdClick() {
                        innerReportEvent(StringTable.clickEvent())
                        mListener?.onAdClick()
                    }
                })
                setLifecycleListener(container.context)
                container.removeAllViews()
                container.addView(DataListenerWebApiAdView(container.context, creative))
                container.visibility = View.VISIBLE
            }
        }
    }

    override fun batteler() {
        mwaAdData = null
    }

    override fun getBiddingEcpmLevel(): Double = mAdBean.score

    override fun unallied() {
        loadCallback.onTimeout()
    }

    override fun congests(price: Double) {
    }

    override fun ruts(adItem: AdItem) {
    }

    override fun getAdSourceType(): String = mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
}
