package puntos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import callback.AppChangeCallback

/**
 * Watches apps being installed, replaced or removed while registered: each change is handed to
 * the callback as onEvent(action) followed by onChanged().
 */
class FOOTHILS(private val context: Context) {
    private var receiver: BroadcastReceiver? = null

    fun register(callback: AppChangeCallback) {
        unregister()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        val r = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                callback.onEvent(intent.action ?: "")
                callback.onChanged()
            }
        }
        context.registerReceiver(r, filter)
        receiver = r
    }

    fun unregister() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
