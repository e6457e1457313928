package angst

import android.app.Activity

/**
 * Opens the result page of a finished feature: FullAdActivity with the feature key, which shows
 * the result list for it and closes the calling screen.
 */
object AppLauncher {
    @JvmStatic
    fun launch(activity: Activity, type: String?) {
        FullAdActivity.launch(activity, type ?: "")
    }
}
