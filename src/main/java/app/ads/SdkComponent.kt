/*
 * Builds and exposes the AdProvider dependency graph, each member backed by a lazy that constructs
 * its object on first read and then returns the same instance. Initializers read other members
 * through the public getters, so reading one member can build a chain: downloader builds
 * assetDownloader, which first builds request, placement, adLoader, stateRef and settings.
 * Creating a lazy does not run its initializer, so the getters above can refer to lazies declared
 * below them.
 */
package app.ads

import ads.SdkProvider as AndroidComponent

import com.dravodex.sdk.impl.b1
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class SdkComponent(
    appId: String,
    appSignature: String,
    androidComponent: AndroidComponent,
    b: ExecutorProvider,
    privacyComponent: PrivacyApiProvider
) : AdProvider {

    // Properties of SdkComponent
    override val config: ConsentData get() = privacyLazy.value
    override val request: FileCache get() = storageLazy.value
    override val downloader: NetworkClient get() = configLazy.value
    override val session: Session get() = remoteConfigLazy.value
    override val eventTracker: DefaultRequestBuilder get() = apiLazy.value
    override val placement: NetworkRequestService get() = settingsLazy.value
    override val stateRef: AtomicReference<AdState> get() = configHolderLazy.value
    override val adUnit: VideoRepository get() = requestLazy.value
    override val adLoader: b1 get() = networkLazy.value
    override val mediator: Mediator get() = deviceLazy.value
    override val timer: DownloadRequestHolder get() = sessionLazy.value
    override val settings: Clock get() = analyticsLazy.value
    override val storage: CarrierInfoProvider get() = clockLazy.value
    override val assetDownloader: AssetDownloader get() = eventLazy.value

    val privacyHolder: HttpConnectionFactory get() = viewStateLazy.value
    val impressionHolder: TempFileHelper get() = impressionLazy.value

    private val configLazy = lazy {
        NetworkClient(
            assetDownloader,
            request,
            placement,
            eventTracker,
            stateRef
        )
    }

    /**
     * config caches one privacyApi() result, while apiLazy calls privacyApi() separately when
     * eventTracker is built.
     */
    private val privacyLazy = lazy { privacyComponent.privacyApi() }

    private val apiLazy = lazy {
        DefaultRequestBuilder(
            androidComponent.getContext(),
            appId,
            appSignature,
            timer,
            adLoader,
            stateRef,
            androidComponent.getSharedPreferences2(),
            settings,
            storage,
            mediator,
            privacyComponent.privacyApi(),
            null
        )
    }

    /**
     * requireStorage(this) supplies privacyHolder, so building placement also builds the
     * HttpConnectionFactory.
     */
    private val settingsLazy = lazy {
        NetworkRequestService(
            b.scheduledExecutor,
            requireStorage(this),
            adLoader,
            settings,
            androidComponent.handler,
            b.executor,
            appId
        )
    }

    private val analyticsLazy = lazy { Clock() }

    private val deviceLazy = lazy { Mediator(androidComponent.getSharedPreferences2()) }

    private val networkLazy = lazy { b1(androidComponent.getContext()) }

    /**
     * The identity fetch starts once, on the first read of timer, using the shared scheduled
     * executor.
     */
    private val sessionLazy = lazy {
        DeviceIdentity(androidComponent.getContext(), b.scheduledExecutor).also {
            it.startIdentityFetch()
        }
    }

    private val storageLazy = lazy { FileCache(androidComponent.getContext(), stateRef) }

    /**
     * Reads the stored config string, with "{}" as the result for both a missing key and a null
     * value. A malformed value, say the text abc, makes JSONObject throw. The error is printed and
     * AdState is built from an empty JSONObject instead, so a bad stored value does not fail this
     * lazy.
     */
    private val configHolderLazy = lazy {
        val json = try {
            JSONObject(androidComponent.getSharedPreferences2().getString("config", "{}") ?: "{}")
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }

        AtomicReference(AdState(json))
    }

    private val viewStateLazy = lazy { HttpConnectionFactory() }

    private val eventLazy = lazy {
        AssetDownloader(
            b.scheduledExecutor,
            request,
            placement,
            adLoader,
            stateRef,
            settings
        )
    }

    private val clockLazy = lazy { CarrierInfoProvider() }

    private val impressionLazy = lazy { TempFileHelper() }

    /**
     * Reading adUnit also builds session, and with it the Session made from VideoPreCachingModel
     * values.
     */
    private val requestLazy = lazy {
        VideoRepository(
            placement,
            session,
            adLoader,
            request,
            impressionHolder,
            b.scheduledExecutor
        )
    }

    /**
     * Every Session argument except adLoader comes from this one fresh VideoPreCachingModel, so
     * the limits and time windows are read from the same instance.
     */
    private val remoteConfigLazy = lazy {
        val e = VideoPreCachingModel()
        val adapterPermissions = e.maxBytes
        Session(
            adapterPermissions,
            e.maxUnitsPerTimeWindow,
            e.maxUnitsPerTimeWindowCellular,
            e.timeWindow,
            e.timeWindowCellular,
            e.ttl,
            e.bufferSize,
            adLoader
        )
    }

    /**
     * Used by settingsLazy to pass privacyHolder into NetworkRequestService.
     */
    companion object {
        fun requireStorage(component: SdkComponent) = component.privacyHolder
    }
}
