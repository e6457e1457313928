/*
 * Thin top-level entry points that delegate to the time, device and connectivity extension
 * functions that fill request body fields.
 */
package app.ads

import android.content.Context
import com.dravodex.sdk.impl.b1

internal fun createAppInfo(clock: Clock): TimeSourceBodyFields {
    return clock.toAppInfo()
}

internal fun createDeviceInfo(context: Context): DeviceBodyFields {
    return context.collectDeviceInfo()
}

internal fun createConnectionInfo(connectivityChecker: b1, context: Context): ReachabilityBodyFields {
    return connectivityChecker.toConnectionInfo(context)
}
