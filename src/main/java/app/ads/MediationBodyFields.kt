package app.ads

/**
 * All three fields are required and non-null.
 */
data class MediationBodyFields(
    val mediationName: String,
    val libraryVersion: String,
    val adapterVersion: String
)
