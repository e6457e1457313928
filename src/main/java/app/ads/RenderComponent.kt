/*
 * Exposes the UI manager and transition callback used to render ads.
 */
package app.ads

interface RenderComponent {

    fun getRenderConfig(): UiManager

    fun getRenderer(): TransitionCallback
}
