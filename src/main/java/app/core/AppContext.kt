package app.core

import app.ads.MediationBodyFields

/**
 * The mediation the copied ad SDK runs under (name, library version and adapter version), handed
 * to its placements and sent with its requests.
 */
class AppContext(
    val mediationType: String,
    val libraryVersion: String,
    val adapterVersion: String
) {
    internal fun mediationInfo(): MediationBodyFields =
        MediationBodyFields(mediationType, libraryVersion, adapterVersion)
}
