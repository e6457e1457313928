package app.ads

internal class RenderComponentImpl(androidComponent: AndroidComponent, applicationComponent: AdProvider) : RenderComponent {

    /**
     * Calling getRenderer() here builds the renderer and resourceLoader first; the config then
     * holds that single shared renderer.
     */
    private val renderConfig: RenderConfig by lazy {
        RenderConfig(androidComponent.c(), androidComponent.b(), getRenderer())
    }

    private val renderer: TransitionCallback by lazy {
        TransitionCallback(resourceLoader, applicationComponent.n(), applicationComponent.g(), androidComponent.b())
    }

    val resourceLoader: AnimationManager by lazy {
        AnimationManager(androidComponent.b())
    }

    override fun getRenderConfig(): RenderConfig {
        return renderConfig
    }

    @Override
    override fun getRenderer(): TransitionCallback {
        return renderer
    }
}
