package app.ads

import com.dravodex.sdk.view.CBImpressionActivity

interface AdDisplay {

    val activity: CBImpressionActivity

    fun show()

    fun hide()

    fun isReady(): Boolean
}
