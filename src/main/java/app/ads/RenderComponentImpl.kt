package app.ads

import ads.SdkProvider as AndroidComponent

internal class RenderComponentImpl(androidComponent: AndroidComponent, applicationComponent: AdProvider) : RenderComponent {

    /**
     * Calling getRenderer() here builds the renderer and resourceLoader first; the config then
     * holds that single shared renderer.
     */
    private val renderConfig: RenderConfig by lazy {
        RenderConfig(androidComponent.getContext(), androidComponent.handler, getRenderer())
    }

    private val renderer: TransitionCallback by lazy {
        TransitionCallback(resourceLoader, applicationComponent.n(), applicationComponent.g(), androidComponent.handler)
    }

    val resourceLoader: AnimationManager by lazy {
        AnimationManager(androidComponent.handler)
    }

    override fun getRenderConfig(): RenderConfig {
        return renderConfig
    }

    @Override
    override fun getRenderer(): TransitionCallback {
        return renderer
    }
}
