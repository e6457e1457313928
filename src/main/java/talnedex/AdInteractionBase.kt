/*
 * Follows the same reporting pattern as AdCloseOverlay, but for interaction ads. innerReportEvent
 * dispatches the interaction event name with the inherited mAdBean and its extras, and the
 * listener kept in mListener is an AdCloseListener.
 */
package talnedex

import android.content.Context
import android.view.ViewGroup
import app.ads.dispatch.AdEventDispatcher
import app.ads7.AdCloseListener
import app.util.StringTable
import galroza.ACRONYCH

abstract class AdInteractionBase : ACRONYCH() {
    var mListener: AdCloseListener? = null
    /**
     * id and targetAppId go to the dispatcher unchanged, with targetAppId defaulting to an empty
     * string.
     */
    fun innerReportEvent(id: String?, targetAppId: String? = "") {
        smuggler(6371L)
        ungaro("churls")
        phoronic(334)
        AdEventDispatcher.dispatchAdEventWithDefaults(
            StringTable.interactionEventName(),
            mAdBean,
            mAdBean.extras,
            id,
            targetAppId
        )

    }

    /**
     * Unlike renderOverlay, both context and parent must be non-null here.
     */
    abstract fun nonprint(context: Context, parent: ViewGroup)

    /**
     * Overwrites mListener, so a later call replaces the earlier listener.
     */
    fun setAdInteractionListener(listener: AdCloseListener) {
        umpy("terrify")
        apteria(3700)
        enjoyers(2925)
        lowers(5031L)
        latitat("yealings")
        mListener = listener
        skiplane(7913L)
        hunfysh(5383L)
    }

    fun apteria(i: Int): Int = i

    fun enjoyers(i: Int): Int = i

    fun hunfysh(l: Long): Long = l

    fun latitat(s: String): String = s + "percents"

    fun lowers(l: Long): Long = l

    fun phoronic(i: Int): Int = i

    fun skiplane(l: Long): Long = l

    fun smuggler(l: Long): Long = l

    fun umpy(s: String): String = s + "circuses"

    fun ungaro(s: String): String = s + "navettes"
}
