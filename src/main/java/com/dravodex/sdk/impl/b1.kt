// Stand-in for the Chartboost-derived ad SDK (com.dravodex, its obfuscated name b1): the device's
// reachability. OooO0o = network available, OooO0OO = connection type, OooO00o = cellular network
// type (TelephonyManager), OooO0O0 = detailed connection type, OooO0Oo = OpenRTB connection type.
package com.dravodex.sdk.impl

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import app.ads.ConnectionType
import app.ads.OpenRtbConnectionType

class b1(private val context: Context) {

    private fun activeNetwork(): NetworkInfo? = try {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
    } catch (e: SecurityException) {
        null
    }

    fun OooO0o(): Boolean = activeNetwork()?.isConnected == true

    fun OooO0OO(): ConnectionType {
        val info = activeNetwork() ?: return ConnectionType.CONNECTION_UNKNOWN
        if (!info.isConnected) return ConnectionType.CONNECTION_ERROR
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> ConnectionType.CONNECTION_WIFI
            ConnectivityManager.TYPE_MOBILE -> ConnectionType.CONNECTION_MOBILE
            else -> ConnectionType.CONNECTION_UNKNOWN
        }
    }

    @SuppressLint("MissingPermission")
    fun OooO00o(context: Context): Int = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.dataNetworkType
            ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
    } catch (e: SecurityException) {
        TelephonyManager.NETWORK_TYPE_UNKNOWN
    }

    fun OooO0O0(): String {
        val info = activeNetwork() ?: return "unknown"
        return if (info.subtypeName.isNullOrEmpty()) info.typeName ?: "unknown" else info.typeName + "_" + info.subtypeName
    }

    fun OooO0Oo(): OpenRtbConnectionType {
        val info = activeNetwork() ?: return OpenRtbConnectionType.UNKNOWN
        return when (info.type) {
            ConnectivityManager.TYPE_ETHERNET -> OpenRtbConnectionType.ETHERNET
            ConnectivityManager.TYPE_WIFI -> OpenRtbConnectionType.WIFI
            ConnectivityManager.TYPE_MOBILE -> when (OooO00o(context)) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> OpenRtbConnectionType.CELLULAR_2G
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP -> OpenRtbConnectionType.CELLULAR_3G
                TelephonyManager.NETWORK_TYPE_LTE -> OpenRtbConnectionType.CELLULAR_4G
                TelephonyManager.NETWORK_TYPE_NR -> OpenRtbConnectionType.CELLULAR_5G
                else -> OpenRtbConnectionType.CELLULAR_UNKNOWN
            }
            else -> OpenRtbConnectionType.UNKNOWN
        }
    }
}
