package ads

import android.os.Handler
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import app.ads.ViewProtocol
import org.json.JSONObject

/**
 * The bridge from an ad creative's JavaScript to its view protocol: the creative calls
 * `prompt(JSON.stringify({eventType, eventArgs}))` and each event is handed to the protocol on the
 * UI handler.
 */
class HtmlChromeClient(
    private val rootLayout: RelativeLayout,
    private val customView: View?,
    private val protocol: ViewProtocol,
    private val handler: Handler
) : WebChromeClient() {

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        val event = try {
            JSONObject(message ?: "")
        } catch (e: Exception) {
            null
        }
        if (event != null) {
            val args = event.optJSONObject("eventArgs") ?: JSONObject()
            handler.post { dispatch(event.optString("eventType"), args) }
        }
        result?.confirm("")
        return true
    }

    private fun dispatch(type: String, args: JSONObject) {
        when (type) {
            "loaded" -> protocol.onWebViewLoaded()
            "show" -> protocol.showView()
            "shown" -> protocol.onViewShown()
            "click" -> protocol.sendJsonEvent(args, false)
            "openUrl" -> protocol.sendEvent(type, args, false)
            "close" -> protocol.finish()
            "tracking" -> protocol.fireTrackingEvent(args.optString("event"))
            "setOrientationProperties" -> protocol.applyOrientationSettings(args)
            "setVolume" -> protocol.setVolume(args.optDouble("volume", 1.0).toFloat())
            "setPageScale" -> protocol.setPageScale(args.optDouble("scale", 1.0).toFloat())
            "videoCompleted" -> protocol.onRewardedVideoComplete()
            "warning" -> protocol.logWarning(args.optString("message"))
            "error" -> protocol.onWebViewError(args.optString("message"))
        }
    }
}
