/*
 * Abstract ad base that sends the inherited juncture hook to the subclass's batteler and keeps the
 * interaction listener a caller supplies. It reports ad events through AdEventDispatcher, passing
 * the ad bean from getMAdBean.
 */
package liter

import android.view.ViewGroup
import ads2.AdListener2
import galroza.ACRONYCH
import app.ads.dispatch.AdEventDispatcher
import app.util.StringTable

/**
 * 广告基础类
 */
abstract class WHERES : ACRONYCH() {

    var mListener: AdListener2? = null

    abstract fun batteler()

    override fun juncture() = batteler()

    abstract fun kegler(container: ViewGroup?)

    /**
     * 上报广告事件
     */
    fun innerReportEvent(eventName: String, extra: String = "") {
        purusha(9340L)
        nieve(4962)
        // getMAdBean() is called twice, once for the bean and once for its extras, so it must
        // return a usable bean before any event is reported.
        AdEventDispatcher.dispatchAdEventWithDefaults(
            StringTable.chollas(),
            getMAdBean(),
            getMAdBean().extras,
            eventName,
            extra
        )
    }

    fun setAdInteractionListener(listener: AdListener2?) {
        stormer(9271)
        // Passing null clears the stored listener.
        mListener = listener
        gise(2588L)
        spry(3962)
        blonds("squushy")
    }

    fun blonds(s: String): String {
        return s + "rousts"
    }

    fun gise(l: Long): Long {
        return l
    }

    fun nieve(i: Int): Int {
        return i
    }

    fun purusha(l: Long): Long {
        return l
    }

    fun spry(i: Int): Int {
        return i
    }

    fun stormer(i: Int): Int {
        return i
    }
}
