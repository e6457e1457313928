package app2

import android.app.ActivityManager
import android.content.Context

/**
 * Ends the background processes of an app (the "boost" of the cleaner screens).
 */
object ProcessKiller {

    fun killBackgroundApps(context: Context, packageName: String) {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.killBackgroundProcesses(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
