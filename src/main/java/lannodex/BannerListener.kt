/*
 * Passes banner view callbacks on to the owning WU. The first click and the first show are each
 * reported once through innerReportEvent, and every callback is also forwarded to wu.mListener.
 * The first show also records the winning bid's price as revenue.
 */
package lannodex

import ads2.AdListener2
import app.settings.FetchConfig
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable

class BannerListener(private val wu: WU) : AdListener2{

    /**
     * Guards the first onAdShow, so revenue and the show event are recorded once for each listener
     * instance.
     */
    private var closeAdRet: Boolean = false

    private var clickAdRet: Boolean = false
    override fun onAdClick() {

        if (!clickAdRet) {
            clickAdRet = true
            wu.innerReportEvent(StringTable.decodedText49())
        }
        wu.mListener?.onAdClick()
        // This runs on every click, not only the first: a FetchConfig built from true, the current
        // time, KeyFactory's current day string and 0 is handed to AppLauncherManager.
        val appConfig = FetchConfig(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 0)
        AppLauncherManager.instance.setSelectedApp(appConfig)
        wu.decorateCloof("unspongy")
        wu.passThroughLongB(3778L)
        wu.appendEthenoid("recedes")
    }

    override fun onAdError(errMsg: String) {
        val errorMessage = StringConstants.decodedString13()
        // The event and the listener both get the same fixed message.
        wu.innerReportEvent(StringTable.decodedText35(), errorMessage)
        wu.mListener?.onAdError(errorMessage)
    }

    override fun onAdShow() {
        if (!closeAdRet) {
            closeAdRet = true
            // Revenue falls back to 0.0 when no bid is stored.
            wu.mAdBean.revenue = wu.bidResult?.price ?: 0.0
            wu.innerReportEvent(StringTable.decodedText56())
        }
        wu.mListener?.onAdShow()
    }

    override fun onAdClose() {
        wu.mListener?.onAdClose()
    }
}
