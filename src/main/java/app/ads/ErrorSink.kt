package app.ads

import android.content.SharedPreferences
import app.privacy.ConsentItem
import app.privacy.CoppaConsent
import app.privacy.GdprConsent
import org.json.JSONObject

/**
 * The SDK's privacy store in its preferences: the consents by privacy standard and the IAB TCF
 * consent string.
 */
class ErrorSink(private val preferences: SharedPreferences) {

    /** Keeps the IAB TCF consent string. */
    fun accept(message: String) {
        preferences.edit().putString(TCF_KEY, message).apply()
    }

    fun save(item: ConsentItem) {
        val stored = stored()
        stored.put(item.privacyStandard, item.getConsent())
        preferences.edit().putString(CONSENTS_KEY, stored.toString()).apply()
    }

    fun load(privacyStandard: String): ConsentItem? {
        val stored = stored()
        if (!stored.has(privacyStandard)) return null
        val value = stored.get(privacyStandard)
        return when (privacyStandard) {
            "coppa" -> CoppaConsent(value == true || value.toString().toBoolean())
            "gdpr" -> GdprConsent.Status.of(value.toString())?.let { GdprConsent(it) }
            else -> ConsentItem(privacyStandard, value.toString())
        }
    }

    fun all(): List<ConsentItem> = stored().keys().asSequence().mapNotNull { load(it) }.toList()

    private fun stored(): JSONObject = try {
        JSONObject(preferences.getString(CONSENTS_KEY, "{}") ?: "{}")
    } catch (e: Exception) {
        JSONObject()
    }

    companion object {
        private const val CONSENTS_KEY = "privacy_standards"
        private const val TCF_KEY = "IABTCF_TCString"
    }
}
