package app.ads

import android.os.Handler
import android.os.Looper

/** Moves download results onto the main thread. */
class ThreadHelper private constructor() {
    private val uiHandler = Handler(Looper.getMainLooper())

    fun postToUi(callback: DownloadCallback) = DownloadCallback { success, latencyMs, downloads ->
        uiHandler.post { callback.onDownloadResult(success, latencyMs, downloads) }
    }

    companion object {
        private val INSTANCE = ThreadHelper()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
