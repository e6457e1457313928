package ads

import android.content.Context
import android.webkit.CookieManager

/** Readies the web engine the ad creatives run in (cookies on) once per process. */
class WebEngine private constructor() {
    private var initialized = false

    @Synchronized
    fun initialize(context: Context) {
        if (initialized) return
        CookieManager.getInstance().setAcceptCookie(true)
        initialized = true
    }

    companion object {
        @JvmStatic
        val instance = WebEngine()
    }
}
