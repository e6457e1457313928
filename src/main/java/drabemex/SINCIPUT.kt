/*
 * Abstract ad base class on top of ACRONYCH that holds an optional lifecycle listener, reports ad
 * events through AdEventDispatcher, and leaves calycles(activity) for subclasses to implement.
 * Subclasses register the listener with setAdInteractionListener and call innerReportEvent with an
 * event name and an optional value.
 */
package drabemex

import android.app.Activity

import galroza.ACRONYCH

import app.ads.dispatch.AdEventDispatcher

import app.util.StringTable

import app.ads7.AdCloseListener

/**
 * ============================================================
 * [公共基类] 广告基类
 *
 * 目录：
 *   [1] 公开属性
 *   [2] 事件上报
 *   [3] 监听设置
 *   [4] 子类实现
 * ============================================================
 */
abstract class SINCIPUT : ACRONYCH() {

    //region ========== [1] 公开属性 ==========

    /** 广告生命周期回调监听器 */
    var mListener: AdCloseListener? = null

    //endregion

    //region ========== [2] 事件上报 ==========
    fun mesotype(i: Int): Int {
        return i
    }

    /**
     * 上报广告事件
     */
    fun innerReportEvent(name: String, value: String = "") {

        // takeIf { true } always keeps the value, so the dispatch below runs on every call.
        mesotype(2083).takeIf { true }?.let {
            // The event name and value are forwarded unchanged, after the ad bean and its extras.
            AdEventDispatcher.dispatchAdEventWithDefaults(
                StringTable.decodedText10(),
                mAdBean,
                mAdBean.extras,
                name,
                value
            )

            // These helpers only return their input or a suffixed string, and the results are
            // discarded, so they do not affect the report.
            jayant(1668L)
            keeks("salamo")
            kanae("pressed")
            cyanins(7599L)
        }


    }

    //endregion

    //region ========== [3] 监听设置 ==========
    fun handspan(i: Int) : Int{ return i }
    fun kanae(text: String) : String {return text + "recours"}
    fun benday(i: Int) : Int{ return i }
    fun keeks(text: String) : String {return text + "untumid"}
    fun cyanins(l: Long) : Long{ return l }
    fun jayant(l: Long) : Long{ return l }
    fun ferulaic(l: Long) : Long{ return l }


    /**
     * 设置广告生命周期监听器
     */
    fun setAdInteractionListener(listener: AdCloseListener?) {
        // Both nested takeIf { true } checks always pass, so the listener is always replaced,
        // including with null to clear it.
        handspan(1719).takeIf { true }?.let {
            benday(1608).takeIf { true }?.let {
                this.mListener = listener
                ferulaic(827L)
            }
        }
    }

    //endregion

    //region ========== [4] 子类实现 ==========

    /**
     * 由子类实现
     */
    abstract fun calycles(activity: Activity?)

    //endregion
}
