package app.ads

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/** Start-up checks of the SDK. */
object SdkChecks {
    /** The SDK needs the internet and to see the network state. */
    @JvmStatic
    fun hasPermissions(context: Context): Boolean =
        listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE).all {
            context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }

    /** Puts the server's config in force; false when it is the one already in force or unusable. */
    @JvmStatic
    fun isConfigChanged(sdkConfig: AtomicReference<AdState>, config: JSONObject): Boolean {
        val text = config.toString()
        if (text == lastApplied) {
            return false
        }
        return try {
            sdkConfig.set(AdState(config))
            lastApplied = text
            true
        } catch (e: Exception) {
            AdLog2.logInfo("SdkChecks", "Cannot use the config: $e")
            false
        }
    }

    @Volatile
    private var lastApplied: String? = null
}
