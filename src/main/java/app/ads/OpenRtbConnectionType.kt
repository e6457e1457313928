package app.ads

/** OpenRTB 2.5 connection types, with their numbers in bid requests. */
enum class OpenRtbConnectionType(val value: Int) {
    UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    CELLULAR_UNKNOWN(3),
    CELLULAR_2G(4),
    CELLULAR_3G(5),
    CELLULAR_4G(6),
    CELLULAR_5G(7)
}

/** OpenRTB device type of a phone. */
const val ORTB_DEVICE_TYPE_PHONE = 4
