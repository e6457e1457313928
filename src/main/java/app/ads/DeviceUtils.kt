package app.ads

import android.content.Context

/** What kind of device the SDK runs on: a phone or, from 600 dp up, a tablet. */
object DeviceUtils {
    private const val ORTB_DEVICE_TYPE_TABLET = 5

    private fun isTablet(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

    /** OpenRTB device type: 4 phone, 5 tablet. */
    @JvmStatic
    fun getHandsetMode(context: Context): Int =
        if (isTablet(context)) ORTB_DEVICE_TYPE_TABLET else ORTB_DEVICE_TYPE_PHONE

    @JvmStatic
    fun getDeviceType(context: Context): String = if (isTablet(context)) "tablet" else "phone"
}
