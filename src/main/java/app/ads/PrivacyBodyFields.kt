/*
 * Holds privacy values for a request body; every field defaults to null, so callers set only the
 * ones that apply.
 */
package app.ads

import app.privacy.ConsentItem
import org.json.JSONObject

data class PrivacyBodyFields(
    val openRtbConsent: Int? = null,
    val whitelistedPrivacyStandardsList: List<ConsentItem>? = null,
    val openRtbGdpr: Int? = null,
    val openRtbCoppa: Int? = null,
    val privacyListAsJson: JSONObject? = null,
    val piDataUseConsent: String? = null,
)
