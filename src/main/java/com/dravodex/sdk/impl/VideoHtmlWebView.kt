/*
 * Layers the HTML web view over a video surface. A black FrameLayout holding the SurfaceView is
 * added first and the transparent rootLayout after it, so web content draws on top of the video.
 */
package com.dravodex.sdk.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.LoadCallback
import app.ads.ViewProtocol
import app.ads.WindowListener

@SuppressLint("ViewConstructor")
class VideoHtmlWebView(
    context: Context,
    html: String?,
    callback: LoadCallback,
    viewBaseCallback: WindowListener,
    protocol: ViewProtocol,
    uiHandler: Handler,
    baseExternalPathURL: String,
    val surfaceView: SurfaceView?,
    val videoBackground: FrameLayout = FrameLayout(context)
) : HtmlWebView(context, html, callback, viewBaseCallback, protocol, uiHandler, baseExternalPathURL) {

    init {
        // The superclass constructor has already run and loaded the HTML, so a null surface fails
        // only after that work.
        if (surfaceView == null) {
            throw IllegalStateException("SurfaceView is not ready. Cannot display video.")
        }

        // Add background for rendering the video
        videoBackground.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        videoBackground.setBackgroundColor(Color.BLACK)
        super.addView(videoBackground)

        videoBackground.addView(surfaceView)

        super.addView(rootLayout);

        callback.onStop()
        callback.onStart()
    }

    fun detachSurfaceView() {
        // Only the surface is hidden and removed; videoBackground and rootLayout stay attached.
        if (surfaceView != null && videoBackground != null) {
            surfaceView.setVisibility(View.GONE)
            videoBackground.removeView(surfaceView)
        }
    }

}
