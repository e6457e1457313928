/*
 * Base for an ad type that keeps an optional AdEventListener, set through
 * setAdInteractionListener, and reports ad events to AdEventDispatcher through innerReportEvent.
 * Showing the ad is left to each subclass through arb.
 */
package vallenex

import android.app.Activity
import android.view.ViewGroup
import ads.callback.AdEventListener
import app.ads.dispatch.AdEventDispatcher
import app.util.StringTable
import galroza.ACRONYCH

abstract class WORKLESS: ACRONYCH() {
    /**
     * Stays null until setAdInteractionListener is called, so any use must allow for no listener.
     */
    var mListener: AdEventListener? = null

    /**
     * Forwards the event to AdEventDispatcher with this ad's mAdBean and its extras; msg defaults
     * to an empty string when the caller has nothing to add.
     */
    fun innerReportEvent(event: String, msg: String = "") {
        rubine("rafik")
        AdEventDispatcher.dispatchAdEventWithDefaults(StringTable.decodedText(), mAdBean, mAdBean.extras, event, msg)
        starship("didymium")
        reutters("dreegh")
    }

    fun setAdInteractionListener(listener: AdEventListener) {
        mListener = listener
        outstair(9691)
        broughta(4149L)
        becurses("pulpitis")
        omnified("cise")
        foziness("bisme")
    }

    /**
     * Each subclass implements this. Both the activity and the container may be null.
     */
    abstract fun arb(activity: Activity?, container: ViewGroup?)

    /**
     * The String helpers append a fixed suffix, the number helpers return their argument, and
     * callers discard every result.
     */
    fun becurses(s: String): String {
        return s + "strass"
    }

    fun broughta(l: Long): Long {
        return l
    }

    fun foziness(s: String): String {
        return s + "hitch"
    }

    fun omnified(s: String): String {
        return s + "gannet"
    }

    fun outstair(i: Int): Int {
        return i
    }

    fun reutters(s: String): String {
        return s + "spinstry"
    }

    fun rubine(s: String): String {
        return s + "parisia"
    }

    fun starship(s: String): String {
        return s + "faxing"
    }
}
