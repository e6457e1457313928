/*
 * Network reachability snapshot for a request body; every field may be null, and the
 * active-network type defaults to zero.
 */
package app.ads

data class ReachabilityBodyFields(
    val cellularConnectionType: Int? = null,
    val connectionTypeFromActiveNetwork: Int? = 0,
    val detailedConnectionType: String? = null,
    val openRTBConnectionType: OpenRtbConnectionType? = null,
)
