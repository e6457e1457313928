// Stand-in for the Chartboost-derived ad SDK (com.dravodex): HtmlWebViewClient, tells the load
// callback when the creative page starts, finishes or fails.
package com.dravodex.sdk.impl

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ads.LoadCallback

class HtmlWebViewClient(private val context: Context, private val callback: LoadCallback) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        callback.onStart()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        callback.onStop()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request == null || request.isForMainFrame) {
            callback.onError(error?.description?.toString() ?: "web view error")
        }
    }
}
