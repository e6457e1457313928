/*
 * Assembles an Analytics unit, built on first access, from the context, placement, tracker,
 * scheduled executor, state snapshot and consent data passed in, together with an AdConfig of
 * timeout and retry limits.
 */
package app.ads

import ads.SdkProvider as AndroidComponent

class AdLoadComponent(
    androidComponent: AndroidComponent,
    applicationComponent: AdProvider,
    executorComponent: ExecutorProvider,
    privacyApi: ConsentData
) : AdUnitSource {

    /**
     * Reads stateRef only once, so later state changes never reach config.
     */
    private val configLazy by lazy {
        val snapshot = applicationComponent.stateRef.get().snapshot()
        AdConfig(snapshot.timeoutMs, snapshot.maxRetries)
    }

    val config
        get() = configLazy

    override val unit: Analytics by lazy {
        Analytics(
            androidComponent.getContext(),
            config,
            applicationComponent.placement,
            applicationComponent.eventTracker,
            executorComponent.scheduledExecutor,
            applicationComponent.stateRef.get().snapshot(),
            privacyApi,
        )
    }
}
