// Stand-in for the Chartboost-derived ad SDK (com.dravodex, its obfuscated name d4): the frame
// view an impression is shown in; its content is the impression's web view holder. OooO00o clears it.
package com.dravodex.sdk.impl

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.impression.Impression

@SuppressLint("ViewConstructor")
class d4(context: Context, private val impression: Impression) : RelativeLayout(context) {
    fun getImpression(): Impression = impression

    fun getContentView(): View? = impression.getView()

    fun OooO00o() {
        removeAllViews()
    }
}
