package app.ads

import ads.SdkProvider as AndroidComponent

import app.core.AppContext

/**
 * Each dependency below is built once, on first access, and then shared by every session this
 * component creates.
 */
@Suppress("UnknownNullness")
internal class SdkComponent2(
    val appId: String,
    val appSignature: String,
    val androidComponent: AndroidComponent,
    val applicationComponent: AdProvider,
    val executorComponent: ExecutorProvider,
    val adTypeTraits: AdEndpoints,
    val renderComponent: RenderComponent,
    val mediation: AppContext
) {

    //Public Data Fields
    val eventTracker: AdLoader by lazy {
        // Reads requestFactory, which is declared below; lazy initialization resolves it on
        // demand, so declaration order does not matter.
        CacheLoader(applicationComponent.n(), applicationComponent.l(), requestFactory, androidComponent.handler, adTypeTraits, mediation)
    }

    val deviceInfo: DeviceInfo by lazy {
        DeviceInfo(renderComponent.getRenderer())
    }

    val requestFactory : VideoAdPresenter by lazy {
        VideoAdPresenter(applicationComponent.h(), androidComponent.handler)
    }

    val adAssets : AdAssets by lazy {
        AdAssets(executorComponent.scheduledExecutor, applicationComponent.f(), applicationComponent.i(),  androidComponent.handler)
    }

    val adAssetLoader: AdAssetLoader by lazy {
        AdAssetLoader(applicationComponent.b())
    }

    val sessionConfig: ConfigProvider by lazy {
        DefaultRequestBuilder(
            androidComponent.getContext(),
            appId,
            appSignature,
            applicationComponent.k(),
            applicationComponent.i(),
            applicationComponent.g(),
            androidComponent.getSharedPreferences2(),
            applicationComponent.l(),
            applicationComponent.m(),
            applicationComponent.j(),
            applicationComponent.a(),
            mediation
        )
    }

    /**
     * First access here also forces sessionConfig to be built.
     */
    val pendingRequests: RequestHandler by lazy {
        BannerRequestHandler(adTypeTraits, applicationComponent.b(), sessionConfig, applicationComponent.f())
    }

    val requestBodyProvider : BidCacheHandler by lazy {
        BidCacheHandler(adTypeTraits.adType, applicationComponent.n())
    }


    /**
     * Returns a new AdSession on every call, while the lazy members passed in are reused, so
     * sessions share one config, asset cache and tracker.
     */
    fun buildRequestBody(): AdSession {
        return AdSession(
            androidComponent.getContext(),
            adTypeTraits,
            executorComponent.scheduledExecutor,
            applicationComponent.b(),
            applicationComponent.f(),
            applicationComponent.i(),
            sessionConfig,
            applicationComponent.g(),
            androidComponent.getSharedPreferences2(),
            applicationComponent.l(),
            androidComponent.handler,
            renderComponent.getRenderConfig(),
            adAssets,
            renderComponent.getRenderer(),
            adAssetLoader,
            requestFactory,
            deviceInfo,
            eventTracker,
            pendingRequests,
            mediation,
            requestBodyProvider
        )
    }
}
