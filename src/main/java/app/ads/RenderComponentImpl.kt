/*
 * Builds the rendering objects lazily and caches each, so repeated calls return the same instance.
 * The UI manager needs the renderer, which needs the animation manager, so the first
 * getRenderConfig call creates all three.
 */
package app.ads

import ads.SdkProvider as AndroidComponent

internal class RenderComponentImpl(androidComponent: AndroidComponent, applicationComponent: AdProvider) : RenderComponent {

    private val renderConfigValue: UiManager by lazy {
        UiManager(androidComponent.getContext(), androidComponent.handler, getRenderer())
    }

    /**
     * Can refer to resourceLoader, declared below, because both are lazy and resolved only on
     * first use.
     */
    private val rendererValue: TransitionCallback by lazy {
        TransitionCallback(resourceLoader, applicationComponent.assetDownloader, applicationComponent.stateRef, androidComponent.handler)
    }

    val resourceLoader: AnimationManager by lazy {
        AnimationManager(androidComponent.handler)
    }

    override fun getRenderConfig(): UiManager {
        return renderConfigValue
    }

    @Override
    override fun getRenderer(): TransitionCallback {
        return rendererValue
    }
}
