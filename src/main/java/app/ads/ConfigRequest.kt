package app.ads

import ads.loader.AppBootstrap
import app.impression.AdError2
import org.json.JSONObject

/** Asks the server for the SDK's config (POST /api/config); the answer's "response" is the config. */
class ConfigRequest(
    private val networkService: NetworkRequestService,
    private val requestBodyBuilder: ConfigProvider
) {
    fun request(callback: InitCallback2) {
        val request = NetworkRequest(
            AppBootstrap.instance.buildProcessTag(), "/api/config", requestBodyBuilder.getConfig(), Priority2.HIGH,
            object : NetworkRequest.Listener {
                override fun onSuccess(request: NetworkRequest?, response: JSONObject?) {
                    val config = response?.optJSONObject("response")
                    if (config != null) {
                        callback.onSuccess(config)
                    } else {
                        callback.onFailure("Config answer has no response")
                    }
                }

                override fun onFailure(request: NetworkRequest?, error: AdError2?) {
                    callback.onFailure(error?.errorDesc ?: "Config request failed")
                }
            })
        request.checkResponseStatus = true
        request.deliveryMode = 1
        networkService.execute(request)
    }
}
