package app.ads

import android.content.Context
import android.content.SharedPreferences

/**
 * Brings the device's security provider up to date through Google Play services'
 * ProviderInstaller, where Play services is there, so TLS works on old devices.
 */
class ProviderInstallerHelper(private val context: Context, private val preferences: SharedPreferences) {
    fun install() {
        try {
            Class.forName("com.google.android.gms.security.ProviderInstaller")
                .getMethod("installIfNeeded", Context::class.java)
                .invoke(null, context)
        } catch (e: Exception) {
            AdLog2.logInfo("ProviderInstallerHelper", "Security provider not updated: $e")
        }
    }
}
