/*
 * Shows an HTML string in a transparent, non-focusable WebView that fills a RelativeLayout. The
 * constructor passes each view and client through ViewFactory.get. It attaches a HtmlWebViewClient
 * that reports to the LoadCallback and a HtmlChromeClient bound to the root layout, protocol and
 * UI handler. It then either loads the HTML or reports a null string to the protocol as an error.
 * The web view goes into rootLayout, but rootLayout is not added to this view here;
 * VideoHtmlWebView adds it itself.
 */
package com.dravodex.sdk.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Handler
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import ads.DownloadRequest
import ads.HtmlChromeClient
import app.ads.LoadCallback
import ads.ViewFactory
import app.ads.ViewProtocol
import ads.WebEngine
import app.ads.WindowListener

@SuppressLint("ViewConstructor")
open class HtmlWebView(
    context: Context,
    html: String?,
    callback: LoadCallback,
    viewBaseCallback: WindowListener,
    protocol: ViewProtocol,
    uiHandler: Handler,
    baseExternalPathURL: String
) : BaseAdView2(context, viewBaseCallback) {

    init {
        setFocusable(false)
        // Set up the web view
        val factory = ViewFactory.getInstance()
        this.rootLayout = factory.get<RelativeLayout>(RelativeLayout(context))
        this.webView = factory.get<ContentWebView>(ContentWebView(context))

        WebEngine.instance.initialize(context)
        this.webView.setWebViewClient(factory.get<HtmlWebViewClient>(HtmlWebViewClient(context, callback)))
        this.webChromeClient = factory.get<HtmlChromeClient>(
          HtmlChromeClient(
            this.rootLayout,
            null,
            protocol,
            uiHandler
          )
        )
        this.webView.setWebChromeClient(this.webChromeClient)
        this.enableWebDebugging()
        if (html != null) {
            // Relative URLs in the HTML resolve against baseExternalPathURL, and the trailing null
            // leaves no history URL.
            webView.loadDataWithBaseURL(baseExternalPathURL, html, "text/html", "utf-8", null)
        } else {
            protocol.onWebViewError("Html is null")
        }

        if (this.webView.getSettings() != null) {
            this.webView.getSettings().setSupportZoom(false)
        }

        this.rootLayout.addView(this.webView)

        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.webView.setLayoutParams(layoutParams)
        // Transparency lets views layered below rootLayout show through, such as the black video
        // background in VideoHtmlWebView.
        this.webView.setBackgroundColor(Color.TRANSPARENT)

        this.rootLayout.setLayoutParams(layoutParams)
    }

    fun enableWebDebugging() {
        // Enable WebViewDebugging for Kitkat+ in debuggable builds
        val debuggable = (this.webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (debuggable && DownloadRequest.instance().isSdkAtLeast(19)) {
            // This setting is static and applies to every WebView in the process, not just this
            // one.
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }
}
