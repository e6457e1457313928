/*
 * Receives Pangle's interaction callbacks for one registered ad view and passes them to the
 * ENCAGES listener. Show and click events are reported once per listener instance, while listener
 * notifications fire every time.
 */
package kiddo

import app.settings.FetchConfig
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringTable
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener

class NativeAdInteractionListener(private val encages: ENCAGES) : PAGNativeAdInteractionListener {
    /**
     * Guards so the show and click events are each reported to innerReportEvent at most once.
     */
    private var shown = false
    private var clicked = false
    override fun onAdClicked() {
        if (!clicked) {
            clicked = true
            encages.innerReportEvent(StringTable.clickEvent())
        }
        val listener = encages.mListener
        listener?.onAdClick()
        // 记录本次点击的时间
        AppLauncherManager.instance.setSelectedApp(FetchConfig(
            true, System.currentTimeMillis(),
            KeyFactory.instance.currentDayString(), 50))
    }

    override fun onAdShowed() {
        if (!shown) {
            shown = true
            encages.innerReportEvent(StringTable.showEvent())
        }
        val listener = encages.mListener
        listener?.onAdShow()
    }

    override fun onAdDismissed() {
        val listener = encages.mListener
        listener?.onAdClose()
    }
}
