/*
 * Abstract base on top of ACRONYCH that adds ad event reporting and a slot for an interaction
 * listener. Events are sent to AdEventDispatcher together with mAdBean and its extras. Subclasses
 * implement bruckled, whose activity argument may be null.
 */
package lorratec

import android.app.Activity

import galroza.ACRONYCH

import app.util.StringTable

import app.ads.dispatch.AdEventDispatcher

import app.ads8.SkippableAdListener

abstract class QUENDA : ACRONYCH() {

    /**
     * 通用事件派发
     */
    fun innerReportEvent(eventAction: String, eventLabel: String = "") {
        miting(2177L)
        // With no label given, eventLabel is an empty string; the first argument comes from
        // StringTable.decodedText50.
        AdEventDispatcher.dispatchAdEventWithDefaults(
            StringTable.decodedText50(),
            mAdBean,
            mAdBean.extras,
            eventAction,
            eventLabel
        )
        underpry(6605)
        typeset(7166)
        indents(6191L)
    }

    // UI 交互回调
    var mListener: SkippableAdListener? = null

    /**
     * Each call replaces any earlier listener, and passing null clears it; mListener can also be
     * set directly.
     */
    fun setAdInteractionListener(listener: SkippableAdListener?) {
        doziness(766)
        gabfests(6032L)
        euchroic(1792L)
        mabe(2337L)
        this.mListener = listener
    }

    abstract fun bruckled(activity: Activity?)

    fun doziness(value: Int): Int {
        return value
    }

    fun euchroic(value: Long): Long {
        return value
    }

    fun gabfests(value: Long): Long {
        return value
    }

    fun indents(value: Long): Long {
        return value
    }

    fun mabe(value: Long): Long {
        return value
    }

    fun miting(value: Long): Long {
        return value
    }

    fun typeset(value: Int): Int {
        return value
    }

    fun underpry(value: Int): Int {
        return value
    }
}
