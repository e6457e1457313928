/*
 * Abstract base for an ad that is shown to callers, built on ACRONYCH. It keeps one optional
 * RewardAdListener, which is set through setAdInteractionListener. Showing the ad on an Activity
 * is left to subclasses through ocellus. innerReportEvent sends each ad action to
 * AdEventDispatcher along with the inherited mAdBean and its extras.
 */
package evlelix

import android.app.Activity
import app.ads.dispatch.AdEventDispatcher
import galroza.ACRONYCH
import ads.reward.RewardAdListener
import app.util.StringTable

/**
 * 对外封装要展示广告的基类
 */

abstract class CENTUM : ACRONYCH() {
    /**
     * 广告交互事件监听器
     */
    var mListener: RewardAdListener? = null

    /**
     * @activity: 当前广告所在 Activity 实例
     */
    abstract fun ocellus(activity: Activity?)

    /**
     * 发送广告操作事件到外部
     * @source: 广告来源
     */
    fun innerReportEvent(action: String, source: String = "") {
        // The calls around the dispatch (reyield, avowable, defraud, updiving) only return or
        // append to their argument, and their results are dropped, so the dispatch is the only
        // effect.
        reyield(2090)
        // The first argument is a fixed text from StringTable; action and source are passed
        // through as given, and source is an empty string when the caller leaves it out.
        AdEventDispatcher.dispatchAdEventWithDefaults(
            StringTable.decodedText53(),
            mAdBean,
            mAdBean.extras,
            action,
            source
        )
        avowable(181)
        defraud(7622)
        updiving("clevises")
    }

    /**
     * 设置广告交互事件监听
     * @listener: 事件监听器对象
     */
    fun setAdInteractionListener(listener: RewardAdListener) {
        patinize("huloist")
        nucleary(7621)
        // Replaces any earlier listener, so only the most recent one is kept.
        mListener = listener
        gaulter("store")
        redaring("unfretty")
        toke(1385)
    }

    fun avowable(v: Long): Long {
        return v
    }

    fun defraud(v: Long): Long {
        return v
    }

    fun gaulter(v: String): String {
        return v + "muraled"
    }

    fun nucleary(v: Long): Long {
        return v
    }

    fun patinize(v: String): String {
        return v + "shawabti"
    }

    fun redaring(v: String): String {
        return v + "toust"
    }

    fun reyield(v: Int): Int {
        return v
    }

    fun toke(v: Long): Long {
        return v
    }

    fun updiving(v: String): String {
        return v + "basked"
    }
}
