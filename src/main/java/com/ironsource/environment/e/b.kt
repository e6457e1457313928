/*
 * A named handler thread whose delayed posts are dropped until a() has created the handler. a()
 * needs start() first, because the looper is null until then.
 */
package com.ironsource.environment.e

import android.os.Handler
import android.os.HandlerThread

class b(name: String) : HandlerThread(name) {
    private var a: Handler? = null

    fun a() {
        a = Handler(this.looper)
    }

    fun a(r: Runnable, delayInMilliseconds: Long) {
        a?.postDelayed(r, delayInMilliseconds)
    }
}
