/*
 * Runs SDK start-up for each caller of initialize by queuing its callback and checking permissions
 * and credentials. It then either reports success at once from a cached config or waits for
 * ConfigRequest to answer through onSuccess or onFailure. onSuccess, and onFailure once a session
 * exists, lead to runInitSteps, which applies privacy, video caching, session and install steps
 * before reporting success. failPendingCallbacks answers all queued callbacks together, posting
 * each to uiHandler, and a null error means success.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import app.callbacks.AdCoroutineMeta
import com.dravodex.sdk.impl.b1
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

class SdkInitializer(
        private val context: Context,
        private val requestQueue: Context,
        private val sharedPreferences: SharedPreferences,
        private val uiHandler: Handler,
        private val privacyApi: ConsentData,
        private val identity: DownloadRequestHolder,
        private val sdkConfig: AtomicReference<AdState>,
        private val videoPrefetcher: NetworkClient,
        private val downloader: AssetDownloader,
        private  val session: Mediator,
        private val videoCachePolicy: Session,
        private val videoRepository: VideoRepository,
        private val installRequest : InstallRequest,
        private  val configRequest: ConfigRequest,
        private val reachability : b1,
        private val providerInstallerHelper: ProviderInstallerHelper,
): InitCallback2 {

    /**
     * Once true, initialize reports success immediately and only re-requests config.
     */
    private var initialized = false
    /**
     * Matches lowercase hex only, so an id with uppercase letters fails validation.
     */
    private val hexPattern = Regex("[a-f0-9]+")

    private var initializing = false
    /**
     * Each callback is wrapped so that getAndSet(null) delivers it at most once.
     */
    private val pendingCallbacks = ConcurrentLinkedQueue<AtomicReference<AdCoroutineMeta?>>()

    @Synchronized
    fun initialize(appId: String, appSignature: String, callback: AdCoroutineMeta) {
        try {
            pendingCallbacks.add(AtomicReference(callback))
            // The callback is already queued, so the run in progress will answer it.
            if (initializing) {
                AdLog2.logWarn(TAG, "Initialization already in progress")
                return
            }
            initializing = true
            if (!initialized) {
                startWithCredentials(appId, appSignature)
            } else {
                markInitialized()
            }
            setCoppa()
        } catch (e: Exception) {
            AdLog2.logInfo(TAG, "Cannot initialize Chartboost sdk due to internal error $e")
            failPendingCallbacks(InitError(InitError.Type.INTERNAL, e))
        }
    }

    private fun startWithCredentials(appId: String, appSignature: String) {
        if (!SdkChecks.hasPermissions(context)) {
            AdLog2.logInfo(TAG, "Permissions not set correctly")
            failPendingCallbacks(InitError(InitError.Type.INVALID_CREDENTIALS, Exception("Permissions not set correctly")))
            return
        }
        // appId must be exactly 24 and appSignature exactly 40 lowercase hex characters; for
        // example, a 24-character appId containing "g" fails the regex.
        if (appId.isEmpty() || appSignature.isEmpty() || appId.length != 24 || appSignature.length != 40 ||
            !hexPattern.matches(appId) || !hexPattern.matches(appSignature)
        ) {
            AdLog2.logInfo(
                TAG,
                "AppId or AppSignature is invalid. Please pass a valid id's"
            )
            failPendingCallbacks(
                InitError(
                    InitError.Type.INVALID_CREDENTIALS,
                    Exception("AppId or AppSignature is invalid. Please pass a valid id's")
                )
            )
            return
        }
        providerInstallerHelper.install()

        // Downloads start before the config is known. With a cached config, success is reported
        // now and the config is refreshed in the background.
        downloader.startDownloads()
        if (hasCachedConfig()) {
            markInitialized()
        } else {
            startConfigRequest()
        }
    }

    override fun onSuccess(config: JSONObject) {
        saveConfig(config)
        runInitSteps()
    }

    override fun onFailure(message: String) {
        // With no session counted yet, callers get SERVER_ERROR when reachability.OooO0o() returns
        // true and NETWORK_FAILURE otherwise. With a session, init continues on the AdState
        // already held.
        if (session.sessionCount() == 0) {
            failPendingCallbacks(if (reachability.OooO0o()) InitError(InitError.Type.SERVER_ERROR, Exception(message))
            else InitError(InitError.Type.NETWORK_FAILURE, Exception(message)))
        } else {
            runInitSteps()
        }
    }


    /**
     * markInitializedOnce runs last, so callers hear success only after the config is applied. It
     * does nothing if a cached config already reported success.
     */
    private fun runInitSteps() {
        applyPrivacyConfig()
        applyVideoCachePolicy()
        countSession()
        applyConfig()
        markInitializedOnce()
    }

    private fun setCoppa() {
        privacyApi.findConsent("coppa")
    }

    private fun countSession() {
        // Skipped once success was reported, for example on the cached-config path, so a session
        // is started only when this run first completes initialization.
        if (!initialized) {
            session.startSession()
            AdLog2.logWarn(TAG, "Current session count: ${session.sessionCount()}")

        }
    }

    @Synchronized
    private fun failPendingCallbacks(error: InitError?) {
        for (initRef in pendingCallbacks) {
            val cb = initRef.getAndSet(null)
            if (cb != null) {
                // Delivery is posted to uiHandler, so callbacks run on its thread rather than the
                // caller's.
                uiHandler.post {
                    notifyCallback(cb, error)
                }
            }
        }
        pendingCallbacks.clear()
        // This is the only place initializing is reset, so a new run starts only after the queued
        // callbacks are answered.
        initializing = false
    }

    companion object {
        private const val TAG = "SdkInitializer"

        fun notifyCallback(callback: AdCoroutineMeta, error: InitError?) {
            callback.deliver(error)
        }
    }
    
    private fun saveConfig(config: JSONObject?) {
        // Written only when SdkChecks.isConfigChanged returns true. apply() stores asynchronously,
        // and hasCachedConfig reads this key on later starts.
        if (config != null && SdkChecks.isConfigChanged(sdkConfig, config)) {
            sharedPreferences.edit().putString("config", config.toString()).apply()
        }
    }
    private fun logConfigMessage() {
        val state = sdkConfig.get()
        if (state != null && state.logMessage() != null) {
            AdLog2.logDebug(TAG, state.logMessage())
        }
    }
    private fun applyConfig() {
        logConfigMessage()
        // requestQueue is the Context that setRequest uses for the App Set lookup.
        identity.setRequest(requestQueue)
        val state = sdkConfig.get()
        if (state != null) {
            privacyApi.setCallback(state.privacyCallback)
        }
        installRequest.execute()
        prefetchVideos()

    }
    private fun markInitialized() {
        // Success is reported before initialized is set and before the config is re-requested in
        // the background.
        failPendingCallbacks(null)
        initialized = true
        startConfigRequest()
    }
    private fun markInitializedOnce() {
        if (!initialized) {
            failPendingCallbacks(null)
            initialized = true
        }
    }

    private fun applyPrivacyConfig() {
        val analyticsConfig = sdkConfig.get().analyticsConfig()
        if (analyticsConfig != null) {
            Analytics.applyPrivacy(analyticsConfig)
        }
     }

    private fun applyVideoCachePolicy() {
        val policy = sdkConfig.get().preCaching()
        if (policy != null) {
            videoCachePolicy.setMaxBytes(policy.maxBytes)
            videoCachePolicy.setMaxUnitsPerTimeWindow(policy.maxUnitsPerTimeWindow)
            videoCachePolicy.setMaxUnitsPerTimeWindowCellular(policy.maxUnitsPerTimeWindowCellular)
            videoCachePolicy.setTimeWindow(policy.timeWindow)
            videoCachePolicy.setTimeWindowCellular(policy.timeWindowCellular)
            videoCachePolicy.setTtl(policy.ttl)
            videoCachePolicy.setBufferSize(policy.bufferSize)
        }
        videoRepository.loadExistingAssets()
    }

   private fun hasCachedConfig(): Boolean {
        // A missing or empty "config" entry counts as no cache.
        val cached = sharedPreferences.getString("config", "")
         return !cached.isNullOrEmpty()
    }

    private fun startConfigRequest() {
        configRequest.request(this)
    }

    private fun prefetchVideos() {
        videoPrefetcher.start()
    }

    fun isInitialized(): Boolean = initialized
}
