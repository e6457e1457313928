/*
 * Builds the SDK's components lazily, each on first access and then reused. Calling getSettings or
 * getInitializer first builds the SdkInitializer, which in turn forces the InstallRequest,
 * ConfigRequest and ProviderInstallerHelper it receives through the private getters at the end.
 * Kotlin's default lazy is synchronized, so concurrent first calls still create one instance of
 * each.
 */
package app.ads

import ads.SdkProvider as AndroidComponent

internal class SdkComponents2 (
    androidComponent: AndroidComponent,
    executorComponent: ExecutorProvider,
    adProvider: AdProvider
) : SdkComponents {


    /**
     * Calling getInitializer here means the AdSdkStarter is built only after the SdkInitializer
     * exists.
     */
    private val networkComponent by lazy {
        AdSdkStarter(androidComponent.getContext(), executorComponent.scheduledExecutor, getInitializer())
    }

    private val clientComponent by lazy {
        InitDependencies(getInitializer(), adProvider.placement, adProvider.eventTracker)
    }

    private val requestBodyComponent by lazy {
        // deviceState, deviceInfo and androidInfo are read during construction, so building this
        // creates those three components too.
        SdkInitializer(
            androidComponent.getContext(),
            androidComponent.getContext(),
            androidComponent.getSharedPreferences2(),
            androidComponent.handler,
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
        InstallRequest(adProvider.placement, adProvider.eventTracker)
    }

    private val deviceStateComponent by lazy {
        ConfigRequest(adProvider.placement, adProvider.eventTracker)
    }

    private val androidInfoComponent by lazy {
        ProviderInstallerHelper(androidComponent.getContext(), androidComponent.getSharedPreferences2())
    }

    override fun getSettings(): AdSdkStarter = networkComponent
    override fun getInitializer(): SdkInitializer = requestBodyComponent

    /**
     * This returns deviceInfoComponent, which holds the InstallRequest. The type, not the
     * property name, decides which instance is used.
     */
    private val deviceState: InstallRequest get() = deviceInfoComponent

    private val deviceInfo: ConfigRequest get() = deviceStateComponent

    private val androidInfo: ProviderInstallerHelper get() = androidInfoComponent
}
