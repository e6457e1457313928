package app.ads

import android.content.Context
import android.os.Handler
import callbacks.AdCallback
import placement.AdPlacement
import results.AdLoadError
import results.AdLoadedEvent
import results.AdShowError
import results.AdShownEvent2

/** Hands the publisher's callbacks their events on the main thread. */
class AdApiCallbackSender(context: Context) {
    private val uiHandler = Handler(context.mainLooper)

    fun sendLoaded(adId: String?, ad: AdPlacement?, callback: AdCallback?, error: AdLoadError?) {
        if (ad != null && callback != null) {
            uiHandler.post { callback.onAdLoaded(AdLoadedEvent(adId, ad), error) }
        }
    }

    fun sendShown(adId: String?, ad: AdPlacement?, callback: AdCallback?, error: AdShowError?) {
        if (ad != null && callback != null) {
            uiHandler.post { callback.onAdShown(AdShownEvent2(adId, ad), error) }
        }
    }
}
