/*
 * Builds ad controllers of type T from one set of SDK components taken from DefaultSettings. The
 * constructor resolves the ad session, UI handler, executor, mediator and callback sender once.
 * Each createInstance call asks factoryProvider's function for a factory and passes it those same
 * instances, so every controller made by one holder shares them.
 */
package app.ads

import app.core.AppContext
import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

internal class AdComponentHolder<T>(
    adTypeTraits: AdEndpoints,
    factoryProvider: () -> (AdSession, Handler, AtomicReference<AdState>, ScheduledExecutorService, AdApiCallbackSender, Mediator) -> T,
    private val mediation: AppContext
) {
    private val factory: () -> (AdSession, Handler, AtomicReference<AdState>, ScheduledExecutorService, AdApiCallbackSender, Mediator) -> T =
        factoryProvider

    private val session by lazy { DefaultSettings }
    /**
     * Built eagerly in the constructor, so constructing a holder throws if DefaultSettings has no
     * appId or appSignature set.
     */
    private val adUnitManager =
        SdkComponent2(
            session.appId!!,
            session.appSignature!!,
            session.configHolder2,
            session.sessionStore,
            session.contextHolder,
            adTypeTraits,
            session.preferences,
            mediation,
        ).buildRequestBody()

    private val uiHandler = session.configHolder2.handler
    private val sdkConfig by lazy {
        session.sessionStore.stateRef
    }

    private val backgroundExecutor = session.contextHolder.scheduledExecutor

    @JvmField
    val session2: Mediator = session.sessionStore.mediator

    private val adApiCallbackSender = ComponentHost(session.configHolder2).getComponent()

    // Builds the ad controller with the shared SDK components.
    fun createInstance(): T {
        return factory()(adUnitManager, uiHandler, sdkConfig, backgroundExecutor, adApiCallbackSender, session2)
    }
}
