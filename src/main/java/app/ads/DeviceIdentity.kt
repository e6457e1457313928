/*
 * Builds and caches the identity block sent with ad requests. It combines an advertising id (read
 * from secure settings or through v), a uuid from IdentityFactory, and an App Set id fetched
 * asynchronously from Play services. The block is stored as Base64 JSON in a DownloadResponse.
 * getResponse and refreshIdentity both lock this instance, so a background refresh and a first
 * synchronous read never build the identity at the same time.
 */
package app.ads

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import com.dravodex.sdk.impl.v
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import org.json.JSONObject
import java.util.concurrent.Executor

class DeviceIdentity(
    private val context: Context,
    private val executor: Executor
) : DownloadRequestHolder {

    private val logTag = DeviceIdentity::class.java.simpleName

    // Cached values
    private var uuid: String? = null
    /**
     * Null when tracking is limited, unknown or the lookup failed, and buildIdentity then falls
     * back to the uuid.
     */
    private var advertisingId: String? = null
    private var trackingStatus = TrackingStatus.TRACKING_UNKNOWN

    // App Set ID fields
    private var appSetId: String? = null
    /**
     * Set only by onAppSetIdResult, so both stay null until the request started by setRequest
     * succeeds.
     */
    private var appSetIdScope: Int? = null


    /**
     * An App Set id that arrives after this is built appears only once refreshIdentity rebuilds
     * it.
     */
    private var cachedIdentity: DownloadResponse? = null



    fun startIdentityFetch() {
        executor.execute { refreshIdentity() }
    }

    @Synchronized
    private fun refreshIdentity() {
        cachedIdentity = buildIdentity()
    }

    @Synchronized
    override fun getResponse(): DownloadResponse? {
        // Builds on the calling thread when no background refresh has stored a result yet.
        if (cachedIdentity == null) {
            cachedIdentity = buildIdentity()
        }
        return cachedIdentity
    }

    /**
     * The parameter serves as the Context for the App Set client. A null Context skips the
     * request, and exceptions while scheduling are swallowed.
     */
    override fun setRequest(request: Context?) {
        try {
            if (request != null && supportsAppSetId()) {
                executor.execute { requestAppSetId(request) }
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    private fun requestAppSetId(request: Context) {
        try {
            AppSet.getClient(request).appSetIdInfo
                .addOnSuccessListener { onAppSetIdResult(it) }
        } catch (e: Exception) {
            // ignored
        }
    }

    private fun supportsAppSetId(): Boolean = true

    /**
     * Stores the id and scope for the next buildIdentity and passes them to SdkSettings.setToken.
     */
    private fun onAppSetIdResult(info: AppSetIdInfo?) {
        if (info != null) {
            appSetId = info.id
            appSetIdScope = info.scope
            SdkSettings.setToken("SetId: $appSetId scope:$appSetIdScope")
        }
    }

    private fun buildIdentity(): DownloadResponse {
        return try {
            refreshAdvertisingId()
            val advId = advertisingId
            // The limited flag comes from the trackingStatus that refreshAdvertisingId has just
            // updated.
            val uuid = IdentityFactory.create(
                context,
                trackingStatus == TrackingStatus.TRACKING_LIMITED
            )
            this.uuid = uuid
            val identityMap = JSONObject()
            // At most one of gaid or uuid is written, and gaid wins. With both null, the map can
            // hold only appsetid or nothing.
            when {
                advId != null -> identityMap.put("gaid", advId)
                uuid != null -> identityMap.put("uuid", uuid)
            }
            val setId = appSetId
            if (setId != null) {
                identityMap.put("appsetid", setId)
            }
            // With an advertising id, the user agent field is a fixed constant; otherwise it
            // carries the uuid.
            val userAgent = if (advId != null) "000000000" else uuid
            if (SdkSettings.enabled) {
                SdkSettings.setAppName(advId)
                SdkSettings.setUserAgent(userAgent)
            }
            return DownloadResponse(
                trackingStatus,
                encodeIdentity(identityMap),
                userAgent,
                advId,
                appSetId,
                appSetIdScope
            )
        } catch (e: Exception) {
            // Any failure yields a DownloadResponse from its no-argument constructor instead of
            // throwing.
            DownloadResponse()
        }
    }

    fun encodeIdentity(identityJson: JSONObject): String {
        val encoded = Base64.encodeToString(
            identityJson.toString().toByteArray(Charsets.UTF_8),
            Base64.DEFAULT
        )
        // Base64.DEFAULT wraps long output, so the line breaks are removed
        return encoded?.replace("\n", "")?.trim { it <= ' ' } ?: ""
    }

    /**
     * Devices whose manufacturer matches isAmazonDevice read secure settings; all others go
     * through v. A failure here can leave earlier values in place.
     */
    private fun refreshAdvertisingId() {
        try {
            if (isAmazonDevice()) {
                fetchAdvertisingId(context)
            } else {
                loadLegacyIdentity(context)
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    fun fetchAdvertisingId(context: Context) {
        try {
            val contentResolver = context.contentResolver
            // The id is read only when limit_ad_tracking reads 0. A missing setting throws and
            // maps to TRACKING_UNKNOWN.
            if (Settings.Secure.getInt(contentResolver, "limit_ad_tracking") == 0) {
                val id = Settings.Secure.getString(contentResolver, "advertising_id")
                if ("00000000-0000-0000-0000-000000000000" == id) {
                    trackingStatus = TrackingStatus.TRACKING_LIMITED
                    advertisingId = null
                } else {
                    trackingStatus = TrackingStatus.TRACKING_ENABLED
                    advertisingId = id
                }
            } else {
                trackingStatus = TrackingStatus.TRACKING_LIMITED
                advertisingId = null
            }
        } catch (e: Settings.SettingNotFoundException) {
            trackingStatus = TrackingStatus.TRACKING_UNKNOWN
            advertisingId = null
        }
    }

    private fun loadLegacyIdentity(context: Context) {
        val identityObj = v(context)
        // Called before the two getters that supply trackingStatus and advertisingId.
        identityObj.OooO00o()
        this.trackingStatus =  identityObj.OooO0Oo()
        this.advertisingId = identityObj.OooO0OO()
    }

    private fun isAmazonDevice(): Boolean {
        return "Amazon".equals(Build.MANUFACTURER, ignoreCase = true)
    }
}
