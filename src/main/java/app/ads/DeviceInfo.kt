/*
 * Gathers screen sizes, density, device kind, app package and version, orientation, clock readings
 * and network state into the body-field objects used when building requests.
 */
package app.ads

import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.WindowManager
import app.utils.AppUtils
import com.dravodex.sdk.impl.b1

internal fun Context.collectDeviceInfo(): DeviceBodyFields {
    val metrics = resources.displayMetrics

    val w = metrics.widthPixels

    val h = metrics.heightPixels

    // Copying the app metrics first means the real-display query below overwrites only the copy,
    // so w and h keep the app window size, and if no display is returned pxw and pxh equal w and
    // h.
    val pointsMetrics = DisplayMetrics()

    pointsMetrics.setTo(metrics)

    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @Suppress("DEPRECATION")

    val display = wm.defaultDisplay

    @Suppress("DEPRECATION")

    display?.getRealMetrics(pointsMetrics)

    val pxw = pointsMetrics.widthPixels

    val pxh = pointsMetrics.heightPixels

    val density = pointsMetrics.density

    val dpi = pointsMetrics.densityDpi.toString()

    val handsetmoe = DeviceUtils.getHandsetMode(this)

    val tz = DeviceUtils.getDeviceType(this)

    var app: String? = null

    var bundle: String? = null

    // A lookup failure is logged, not thrown; the bundle id may already be set while the version
    // stays null.
    try {

        val context: Context = this

        val packageName = context.packageName

        bundle = packageName

        app = context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).versionName

    } catch (ex: Exception) {

        AdLog2.logError("Request Body", "Exception raised getting package manager object", ex)

    }

    val appVersion = app

    val bundleId = bundle

    val currentOrientation = AppUtils.getCurrentOrientation(this)

    val orientation = AppUtils.isPortrait(currentOrientation)

    return DeviceBodyFields(
        w,
        h,
        pxw,
        pxh,
        density,
        dpi,
        handsetmoe,
        tz,
        bundleId,
        appVersion,
        orientation
    )
}

/**
 * Takes the wall-clock, monotonic and uptime readings, in that order, from the same clock.
 */
internal fun Clock.toAppInfo(): TimeSourceBodyFields {
    return TimeSourceBodyFields(
        currentTimeMillis(),
        nanoTime(),
        uptimeMillis(),
    )
}

/**
 * Only the active-network reading is unwrapped through value; the other three are passed on as
 * returned.
 */
internal fun b1.toConnectionInfo(context: Context): ReachabilityBodyFields {
    return ReachabilityBodyFields(
        cellularConnectionType = OooO00o(context),
        connectionTypeFromActiveNetwork = OooO0OO().value,
        detailedConnectionType = OooO0O0(),
        openRTBConnectionType = OooO0Oo(),
    )
}
