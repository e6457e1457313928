/*
 * Builds a fresh RequestBodyFields on each getConfig call. It gathers the app credentials, device
 * identity, connection, carrier, session, app, privacy, config settings, device details and
 * optional mediation data.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import com.dravodex.sdk.impl.b1
import java.util.concurrent.atomic.AtomicReference
import app.core.AppContext

class DefaultRequestBuilder(
    private val context: Context,
    private val appId: String,
    private val appSignature: String,
    private val identity: DownloadRequestHolder,
    private val reachability: b1,
    private val sdkConfig: AtomicReference<AdState>,
    private val sharedPreferences: SharedPreferences,
    private val timeSource: Clock,
    private val carrierBuilder: CarrierInfoProvider,
    private val session: Mediator,
    private val privacyApi: ConsentData,
    private val mediation: AppContext?
) : ConfigProvider {
    /**
     * Nothing is cached, so every call reads each provider and the current AdState again, and a
     * replaced config shows up in the next request. A null mediation gives a null last field.
     */
    override fun getConfig(): RequestBodyFields {
        return RequestBodyFields(
            appId,
            appSignature,
            identity.getResponse(),
            createConnectionInfo(reachability, context),
            carrierBuilder.getCarrierInfo(context),
            session.getMediatorInfo(),
            createAppInfo(timeSource),
            privacyApi.toSnapshot(),
            sdkConfig.get().requestSettings(),
            createDeviceInfo(context),
            mediation?.mediationInfo()
        )
    }
}
