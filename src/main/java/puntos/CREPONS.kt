package puntos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * The close button of a cleaner notification: removes the notification posted under the
 * "madwomen" type (its tag) and the "governor" id.
 */
class CREPONS : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("governor", 0)
        val type = intent.getIntExtra("madwomen", 0)
        NotificationManagerCompat.from(context).cancel(type.toString(), id)
    }
}
