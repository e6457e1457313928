/*
 * Exposes static logging entry points for Java and Kotlin callers, plus a shared, mutable log
 * level that defaults to INTEGRATION.
 */
package app.ads

import sdk.LogLevel

/** Whether the SDK logs its chattier debug lines (per-frame video progress). */
const val IS_DEBUG_ENABLED = false

object AdLog2 {
    @JvmField
    var logLevel = LogLevel.INTEGRATION

    @JvmStatic
    fun logVerbose(TAG: String, message: String) {
    }

    @JvmStatic
    fun logError(TAG: String, message: String, throwable: Throwable) {
    }

    @JvmStatic
    fun logInfo(TAG: String, message: String) {
    }

    @JvmStatic
    fun logWarn(TAG: String, message: String) {
    }

    @JvmStatic
    fun logDebug(TAG: String, message: String) {
    }

    @JvmStatic
    fun logTrace(TAG: String, message: String) {
    }
}
