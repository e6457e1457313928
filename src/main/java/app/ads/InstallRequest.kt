package app.ads

import ads.loader.AppBootstrap

/** Tells the server the app has started a session with the SDK (POST /api/install). */
class InstallRequest(
    private val networkService: NetworkRequestService,
    private val requestBodyBuilder: ConfigProvider
) {
    fun execute() {
        val request = NetworkRequest(
            AppBootstrap.instance.buildProcessTag(), "/api/install", requestBodyBuilder.getConfig(), Priority2.NORMAL, null
        )
        request.deliveryMode = 1
        networkService.execute(request)
    }
}
