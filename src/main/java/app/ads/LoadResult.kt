package app.ads

import app.impression.AdError2

/**
 * Unit and error both default to null, and the timing fields default to 0.
 */
data class LoadResult(
    val appRequest: AdListPayload,
    val adUnit: AdUnit? = null,
    val error: AdError2? = null,
    val requestResponseCodeNs: Long = 0L,
    val readDataNs: Long = 0L
)
