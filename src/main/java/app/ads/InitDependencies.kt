/*
 * Bundles the initializer, network service and request body provider together.
 */
package app.ads

class InitDependencies(
    val sdkInitializer: SdkInitializer,
    val networkService: NetworkRequestService,
    val requestBodyBuilder: ConfigProvider,
)
