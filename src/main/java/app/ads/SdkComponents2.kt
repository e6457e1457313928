package app.ads

import ads.SdkProvider as AndroidComponent

internal class SdkComponents2 (
    androidComponent: AndroidComponent,
    executorComponent: ExecutorComponent,
    adProvider: AdProvider
) : SdkComponents {


    /**
     * This reads initializer, so the first access to settings also builds the SdkInitializer and
     * every provider it takes.
     */
    private val networkComponent by lazy {
        AdSdkStarter(androidComponent.getContext(), executorComponent.backgroundExecutor(), initializer)
    }

    private val clientComponent by lazy {
        InitDependencies(initializer, adProvider.placement, adProvider.eventTracker)
    }

    /**
     * Reading deviceState, deviceInfo and androidInfo here forces their lazies too. None of them
     * reads initializer back, so building this never loops.
     */
    private val requestBodyComponent by lazy {
        SdkInitializer(
            androidComponent.getContext(),
            androidComponent.application(),
            androidComponent.handler,
            androidComponent.getSharedPreferences2(),
            adProvider.config,
            adProvider.timer,
            adProvider.stateRef,
            adProvider.downloader,
            adProvider.assetDownloader,
            adProvider.mediator,
            adProvider.session,
            adProvider.adUnit,
            deviceState,
            deviceInfo,
            adProvider.adLoader,
            androidInfo
        )
    }

    private val deviceInfoComponent by lazy {
        DeviceStateProvider(adProvider.placement, adProvider.eventTracker)
    }

    private val deviceStateComponent by lazy {
        DeviceInfoProvider(adProvider.placement, adProvider.eventTracker)
    }

    /**
     * Default lazy is synchronized, so each component is built once even when first accessed from
     * several threads.
     */
    private val androidInfoComponent by lazy {
        AndroidInfoProvider(androidComponent.getContext(), androidComponent.getSharedPreferences2())
    }

    override val settings: AdSdkStarter get() = networkComponent
    override val initializer: SdkInitializer get() = requestBodyComponent

    /**
     * This returns deviceInfoComponent, which holds the DeviceStateProvider. The type, not the
     * property name, decides which instance is used.
     */
    private val deviceState: DeviceStateProvider get() = deviceInfoComponent

    private val deviceInfo: DeviceInfoProvider get() = deviceStateComponent

    private val androidInfo: AndroidInfoProvider get() = androidInfoComponent
}
