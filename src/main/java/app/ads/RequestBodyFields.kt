package app.ads

import android.os.Build
import app.utils.AppUtils
import org.json.JSONObject
import java.util.Locale

/**
 * Everything a request of the SDK says about the app and the device: credentials, identity,
 * connection, carrier, session, clock, privacy, server request settings, device and mediation.
 */
class RequestBodyFields(
    val appId: String,
    val appSignature: String,
    val identity: DownloadResponse?,
    val reachability: ReachabilityBodyFields,
    val carrier: CarrierInfo?,
    val session: SessionBodyFields,
    val timeSource: TimeSourceBodyFields,
    val privacy: PrivacyBodyFields,
    val requestSettings: JSONObject?,
    val device: DeviceBodyFields,
    val mediation: MediationBodyFields?
) {
    fun impressionCounts(): SessionBodyFields = session

    fun webViewConfig() = WebViewConfig(requestSettings?.optJSONObject("webview"))

    fun toJson(): JSONObject = JSONObject().apply {
        put("app", appId)
        put("bundle", device.versionName)
        put("bundle_id", device.packageName)
        put("model", Build.MODEL)
        put("make", Build.MANUFACTURER)
        put("os", "Android " + Build.VERSION.RELEASE)
        put("language", Locale.getDefault().language)
        put("sdk", AppUtils.getSdkInfo())
        put("device_type", device.deviceType)
        put("ortb_device_type", device.ortbDeviceType)
        put("w", device.width)
        put("h", device.height)
        put("dw", device.deviceWidth)
        put("dh", device.deviceHeight)
        put("dpi", device.dpi)
        put("scale", device.scale.toDouble())
        put("is_portrait", device.isPortrait)
        put("timestamp", timeSource.currentTimeMillis.toString())
        put("session", session.sessionCount)
        put("session_id", session.sessionId)
        put("reachability", reachability.connectionTypeFromActiveNetwork)
        put("connection_type", reachability.detailedConnectionType)
        put("ortb_connection_type", reachability.openRTBConnectionType?.value)
        put("carrier", CarrierJsonSerializer().toJson(carrier))
        identity?.let {
            put("identity", it.identifiers)
            put("limit_ad_tracking", it.trackingState == TrackingStatus.TRACKING_LIMITED)
            put("tracking-state", it.trackingState.value)
        }
        put("privacy", privacy.privacyListAsJson ?: JSONObject())
        privacy.openRtbGdpr?.let { put("gdpr", it) }
        privacy.openRtbCoppa?.let { put("coppa", it) }
        mediation?.let {
            put("mediation", JSONObject().put("mediation_type", it.mediationName)
                .put("library_version", it.libraryVersion).put("adapter_version", it.adapterVersion))
        }
    }
}

/** The web view settings the server sent: whether ads may use the web view and its version. */
class WebViewConfig(private val json: JSONObject?) {
    fun isEnabled(): Boolean = json?.optBoolean("enabled", true) ?: true

    fun version(): String = json?.optString("version", "v2") ?: "v2"
}
