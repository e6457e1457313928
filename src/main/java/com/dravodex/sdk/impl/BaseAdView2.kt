// Stand-in for the Chartboost-derived ad SDK (com.dravodex, also called d6 by the tree): the view
// that holds an ad's web view (webView), its container (rootLayout) and chrome client, and the
// screen orientation it was laid out for (OooO0o).
package com.dravodex.sdk.impl

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.widget.RelativeLayout
import app.ads.Orientation
import app.ads.WindowListener
import app.impression.Impression
import app.utils.AppUtils

@SuppressLint("ViewConstructor")
open class BaseAdView2(context: Context, val windowListener: WindowListener) : RelativeLayout(context) {
    lateinit var webView: ContentWebView
    lateinit var rootLayout: RelativeLayout
    @JvmField var webChromeClient: WebChromeClient? = null
    @JvmField var OooO0o: Orientation? = null

    /** Lays the holder out again for the current orientation; rebuild puts the container back first. */
    fun OooO0O0(rebuild: Boolean, impression: Impression?) {
        OooO0o = AppUtils.getCurrentOrientation(context)
        if (rebuild && ::rootLayout.isInitialized && rootLayout.parent == null) {
            addView(rootLayout)
        }
        requestLayout()
    }

    /** Drops the child views. */
    fun cleanup() {
        removeAllViews()
    }
}
