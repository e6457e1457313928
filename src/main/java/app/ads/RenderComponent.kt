package app.ads

/**
 * Gives access to a renderer and its render configuration.
 */
internal interface RenderComponent {

    fun getRenderConfig(): RenderConfig

    fun getRenderer(): TransitionCallback
}
