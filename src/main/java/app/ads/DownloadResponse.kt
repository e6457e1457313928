package app.ads

/**
 * The identity part of a request body: tracking state, the identifiers as base64 JSON, the uuid
 * used when there is no advertising id, the advertising id and the app set id with its scope.
 */
data class DownloadResponse(
    val trackingState: TrackingStatus = TrackingStatus.TRACKING_UNKNOWN,
    val identifiers: String? = null,
    val uuid: String? = null,
    val gaid: String? = null,
    val setId: String? = null,
    val setIdScope: Int? = null
)
