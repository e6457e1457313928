package ads

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler

/** What the ad SDK takes from Android: the app context, its preferences, a main-thread handler. */
interface SdkProvider {
    fun getSharedPreferences2(): SharedPreferences

    val handler: Handler

    fun getContext(): Context

    val sdkCore: DownloadRequest
}
