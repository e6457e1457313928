package app.ads

/** Timeout and retry count of the SDK's requests. */
data class AdConfig(val timeoutMs: Long, val maxRetries: Int)
