package app.ads

import app.privacy.ConsentItem
import org.json.JSONObject

/** Serializes consents as {privacy standard: consent}. */
class ConsentCallback : ConsentSerializer {
    override fun serialize(consents: List<ConsentItem>): JSONObject {
        val json = JSONObject()
        consents.forEach { json.put(it.privacyStandard, it.getConsent()) }
        return json
    }
}
