package app.ads

import android.webkit.WebView

/**
 * Tells an ad's HTML template what the native side does: video start, progress, end and failure,
 * and when the app goes to the background or comes back. The template listens through
 * Chartboost.EventHandler.handleNativeEvent(name, value).
 */
class TemplateProxy(private val displayManager: TransitionCallback) {

    fun sendVideoStarted(webView: WebView?, positionSeconds: Float) {
        send(webView, "videoStarted", positionSeconds.toString())
    }

    fun sendVideoProgress(webView: WebView?, seconds: Float) {
        send(webView, "videoProgress", seconds.toString())
    }

    fun sendVideoCompleted(webView: WebView?) {
        send(webView, "videoEnded", "")
    }

    fun sendVideoFailed(webView: WebView?) {
        send(webView, "videoFailed", "")
    }

    fun pause(webView: WebView?) {
        send(webView, "onBackground", "")
    }

    fun resume(webView: WebView?) {
        send(webView, "onForeground", "")
    }

    private fun send(webView: WebView?, event: String, value: String) {
        if (webView == null) {
            AdLog2.logVerbose("TemplateProxy", "No web view for $event")
            return
        }
        val script = "javascript:Chartboost.EventHandler.handleNativeEvent(\"$event\", \"$value\")"
        webView.post { webView.loadUrl(script) }
    }
}
