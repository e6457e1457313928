package airing

import android.app.Activity
import android.content.Intent
import ug.FIGGERY

/**
 * Back from a result page: closes it, and opens the main screen first when the result page is
 * the last screen of its task (as when a notification or notice started the feature).
 */
object FETOR {
    @JvmStatic
    fun handleBack(activity: Activity) {
        if (activity.isTaskRoot) {
            activity.startActivity(Intent(activity, FIGGERY::class.java))
        }
        activity.finish()
    }
}
