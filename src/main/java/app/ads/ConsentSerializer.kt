package app.ads

import app.privacy.ConsentItem
import org.json.JSONObject

/** Turns consents into the JSON object the request body carries. */
interface ConsentSerializer {
    fun serialize(consents: List<ConsentItem>): JSONObject
}
