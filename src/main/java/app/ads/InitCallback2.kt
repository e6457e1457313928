package app.ads

import org.json.JSONObject

/** Hears the answer to the SDK's config request: the config, or why there is none. */
interface InitCallback2 {
    fun onSuccess(config: JSONObject)

    fun onFailure(message: String)
}
