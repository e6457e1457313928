/*
 * Base for ad overlays that render into a parent view and report events. innerReportEvent sends
 * the overlay event name, the inherited mAdBean and its extras to AdEventDispatcher.
 * setAdInteractionListener stores the close callback in mListener, where subclasses can read it.
 */
package talnedex

import android.view.ViewGroup
import app.ads.dispatch.AdEventDispatcher
import app.ads7.AdCloseCallback
import app.util.StringTable
import galroza.ACRONYCH

abstract class AdCloseOverlay : ACRONYCH() {
    var mListener: AdCloseCallback? = null
    /**
     * id and targetAppId are passed through as given. If targetAppId is omitted, an empty string
     * is sent.
     */
    fun innerReportEvent(id: String?, targetAppId: String? = "") {
        harks("jerseyed")
        apojove("scumming")
        geraera(3955)
        install(7379L)
        birlings("pyemic")
        AdEventDispatcher.dispatchAdEventWithDefaults(
            StringTable.overlayEventName(),
            mAdBean,
            mAdBean.extras,
            id,
            targetAppId
        )
        pronotum(182L)
        wasty(1229)
        bespin(7801)
        unnailed(6362L)
    }

    /**
     * Subclasses draw the overlay into parent, which may be null here.
     */
    abstract fun renderOverlay(parent: ViewGroup?)

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    fun setAdInteractionListener(listener: AdCloseCallback) {
        drudger(8026L)
        wargus(5422)
        mListener = listener
        misters("buddah")
        zythem(6290)
    }

    fun apojove(s: String): String = s + "skunklet"

    fun bespin(i: Int): Int = i

    fun birlings(s: String): String = s + "pastel"

    fun drudger(l: Long): Long = l

    fun geraera(i: Int): Int = i

    fun harks(s: String): String = s + "otiosity"

    fun install(l: Long): Long = l

    fun misters(s: String): String = s + "vrother"

    fun pronotum(l: Long): Long = l

    fun unnailed(l: Long): Long = l

    fun wargus(i: Int): Int = i

    fun wasty(i: Int): Int = i

    fun zythem(i: Int): Int = i
}
