// Stand-in for the Chartboost-derived ad SDK (com.dravodex, its obfuscated name v): the Google
// advertising id of the device, read through Play services' AdvertisingIdClient when that is
// present. OooO00o reads it, OooO0Oo gives the tracking status, OooO0OO the id (null unless
// tracking is enabled).
package com.dravodex.sdk.impl

import android.content.Context
import app.ads.TrackingStatus

class v(private val context: Context) {
    private var status = TrackingStatus.TRACKING_UNKNOWN
    private var advertisingId: String? = null

    fun OooO00o() {
        try {
            val client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            val info = client.getMethod("getAdvertisingIdInfo", Context::class.java).invoke(null, context) ?: return
            val limited = info.javaClass.getMethod("isLimitAdTrackingEnabled").invoke(info) as Boolean
            status = if (limited) TrackingStatus.TRACKING_LIMITED else TrackingStatus.TRACKING_ENABLED
            advertisingId = if (limited) null else info.javaClass.getMethod("getId").invoke(info) as String?
        } catch (e: Exception) {
            // no Play services advertising id on this device
            status = TrackingStatus.TRACKING_UNKNOWN
            advertisingId = null
        }
    }

    fun OooO0Oo(): TrackingStatus = status

    fun OooO0OO(): String? = advertisingId
}
