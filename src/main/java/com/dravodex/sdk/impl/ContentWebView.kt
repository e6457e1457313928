// Stand-in for the Chartboost-derived ad SDK (com.dravodex, also called m1 by the tree): the web
// view an ad's HTML creative runs in (JavaScript and DOM storage on, no file access).
package com.dravodex.sdk.impl

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class ContentWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
    }
}
