/*
 * Wires the app credentials and the Android, application, executor, render and mediation providers
 * into the objects an ad session needs. Each collaborator is a lazy property, created on first
 * access and then reused, and several build on one another, so reading one can create others.
 * buildRequestBody is the consumer: every call constructs a new AdSession but hands it the same
 * cached collaborators, executor and renderer, so state held in them is shared by all sessions
 * from this component.
 */
package app.ads

import ads.SdkProvider as AndroidComponent

import app.core.AppContext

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
    val eventTracker: AppRequestCallback by lazy {
        // Reading this forces requestFactory to be built first; it shares the asset downloader and
        // settings with other objects taken from applicationComponent.
        CacheLoader(applicationComponent.assetDownloader, applicationComponent.settings, requestFactory, androidComponent.handler, adTypeTraits, mediation)
    }

    /**
     * Wraps the renderer cached in renderComponent, so it holds the same TransitionCallback the
     * session receives.
     */
    val deviceInfo: TemplateProxy by lazy {
        TemplateProxy(renderComponent.getRenderer())
    }

    val requestFactory : VideoAdPresenter by lazy {
        VideoAdPresenter(applicationComponent.adUnit, androidComponent.handler)
    }

    val adAssets : ClickHandler by lazy {
        ClickHandler(executorComponent.scheduledExecutor, applicationComponent.placement, applicationComponent.adLoader,  androidComponent.handler)
    }

    val adAssetLoader: AdRequester by lazy {
        AdRequester(applicationComponent.request)
    }

    val sessionConfig: ConfigProvider by lazy {
        DefaultRequestBuilder(
            androidComponent.getContext(),
            appId,
            appSignature,
            applicationComponent.timer,
            applicationComponent.adLoader,
            applicationComponent.stateRef,
            androidComponent.getSharedPreferences2(),
            applicationComponent.settings,
            applicationComponent.storage,
            applicationComponent.mediator,
            applicationComponent.config,
            mediation
        )
    }

    /**
     * Needs sessionConfig, so first access also builds the DefaultRequestBuilder.
     */
    val pendingRequests: LoadRequestHandler by lazy {
        BannerRequestHandler(adTypeTraits, applicationComponent.request, sessionConfig, applicationComponent.placement)
    }

    val requestBodyProvider : BidCacheHandler by lazy {
        BidCacheHandler(adTypeTraits.adType, applicationComponent.assetDownloader)
    }


    /**
     * Calling this initialises every lazy property above that is still unbuilt.
     */
    fun buildRequestBody(): AdSession {
        return AdSession(
            androidComponent.getContext(),
            adTypeTraits,
            executorComponent.scheduledExecutor,
            applicationComponent.request,
            applicationComponent.placement,
            applicationComponent.adLoader,
            sessionConfig,
            applicationComponent.stateRef,
            androidComponent.getSharedPreferences2(),
            applicationComponent.settings,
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
