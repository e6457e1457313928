/*
 * Holds device screen, type and app fields as an immutable value; every field has a default, so a
 * no-argument instance describes a portrait phone with zero dimensions.
 */
package app.ads

data class DeviceBodyFields(
    val deviceWidth: Int = 0,
    val deviceHeight: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val scale: Float = 0F,
    val dpi: String? = "",
    val ortbDeviceType: Int = ORTB_DEVICE_TYPE_PHONE,
    val deviceType: String = "phone",
    val packageName: String? = null,
    val versionName: String? = null,
    val isPortrait: Boolean = true
)
