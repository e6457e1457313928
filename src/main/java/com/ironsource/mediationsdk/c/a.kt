package com.ironsource.mediationsdk.c

import com.ironsource.mediationsdk.logger.IronLog

object a {
    // region Public Function
    @JvmStatic
    fun <T> a(value: T?, fallback: T?): T? {
        // The result is null only when both value and fallback are null.
        return value ?: fallback
    }

    /**
     * Returns whether [obj] is non-null; otherwise logs [logMessage] as an API error.
     * @param logMessage for log
     */
    @JvmStatic
    fun a(obj: Any?, logMessage: String): Boolean {
        // A null object is logged as an API error and reported as false, and nothing is thrown.
        if (obj == null) {
            IronLog.API.error(logMessage)
            return false
        }
        return true
    }
    // endregion
}
