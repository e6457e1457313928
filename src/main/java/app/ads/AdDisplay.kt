/*
 * Contract for an ad surface: show, hide, readiness check, impression activity.
 */
package app.ads

import com.dravodex.sdk.view.CBImpressionActivity

interface AdDisplay {

    fun getActivity(): CBImpressionActivity

    fun show()

    fun hide()

    fun isReady(): Boolean
}
