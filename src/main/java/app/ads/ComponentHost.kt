/*
 * Holds a provider and lazily builds one AdApiCallbackSender from its context on first request.
 */
package app.ads

import ads.SdkProvider as AndroidComponent

class ComponentHost(private val component: AndroidComponent) {

    private val lazyComponent by lazy { AdApiCallbackSender(component.getContext()) }

    fun getComponent() = lazyComponent
}
