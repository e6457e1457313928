package app.ads

import android.content.Context
import java.util.UUID

/**
 * The SDK's own id of the device, used when there is no advertising id: made once and kept in
 * the SDK preferences. None while ad tracking is limited.
 */
object IdentityFactory {
    private const val UUID_KEY = "cbUUID"

    @JvmStatic
    fun create(context: Context, trackingLimited: Boolean): String? {
        if (trackingLimited) {
            return null
        }
        val preferences = context.getSharedPreferences("cbPrefs", Context.MODE_PRIVATE)
        return preferences.getString(UUID_KEY, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(UUID_KEY, it).apply()
        }
    }
}
