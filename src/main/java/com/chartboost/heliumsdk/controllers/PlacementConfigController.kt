/*
 * Loads placement settings in the background: it asks the server first and falls back to the copy
 * cached in SharedPreferences. A failed or empty server reply is treated as empty, so the cache is
 * used instead. The chosen config is written back to the cache, and each placement's auto-refresh
 * rate is passed to PlacementConfig. get() starts this and returns at once.
 */
package com.chartboost.heliumsdk.controllers

import android.content.Context
import android.content.SharedPreferences
import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.PlacementConfig
import com.chartboost.heliumsdk.domain.requests.HeliumRequest
import com.chartboost.heliumsdk.domain.requests.PlacementRequest
import com.chartboost.heliumsdk.infrastructure.NetworkController
import com.chartboost.heliumsdk.utils.LogController
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class PlacementConfigController(
    context: Context,
    private val networkController: NetworkController,
) {

    /**
     * A private preferences file whose name matches the key the config string is stored under.
     */
    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences = context.getSharedPreferences(
            HELIUM_PLACEMENTS_IDENTIFIER_KEY,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Each call makes a fresh IO scope tied to no lifecycle. The steps run in order: server,
     * cache, choice, then save and parse.
     */
    fun get() {
        CoroutineScope(Dispatchers.IO).launch {
            val configServer = getServerConfig(networkController)
            val configLocal = getLocalConfig()
            val config = decideConfig(configServer, configLocal)
            handleConfigRetrieved(config)
        }
    }

    private suspend fun getServerConfig(networkController: NetworkController): JSONObject {
        // Suspends until the request calls back; both callbacks resume, so the coroutine never
        // waits forever on a reply.
        return suspendCoroutine { continuation: Continuation<JSONObject> ->
            networkController.postRequest(
                PlacementRequest(
                    object : HeliumRequest.HeliumRequestResponseCallback {
                        override fun onFailure(
                            heliumRequest: HeliumRequest,
                            e: HeliumAdError,
                            retryAfterHeaders: Map<String, List<String?>>,
                        ) {
                            LogController.e(e.message)
                            // An empty object marks failure, so decideConfig falls back to the
                            // cache.
                            continuation.resume(JSONObject())
                        }

                        override fun onSuccess(
                            heliumRequest: HeliumRequest,
                            jsonObject: JSONObject,
                            retryAfterHeaders: Map<String, List<String?>>,
                        ) {
                            continuation.resume(jsonObject)
                        }
                    }
                )
            )
        }
    }

    private fun handleConfigRetrieved(config: JSONObject) {
        // Saving comes first; when the cache was chosen, the same string is written back
        // unchanged.
        save(config)
        parse(config)
    }

    private fun parse(config: JSONObject) {
        // With no "placements" array nothing is registered; entries that are not objects are
        // skipped by continue.
        config.optJSONArray(PLACEMENTS_JSON_KEY)?.let { placements ->
            for (index in 0 until placements.length()) {
                (placements.optJSONObject(index) ?: continue).run {
                    // An entry with no placement name is skipped.
                    if (!has(HELIUM_PLACEMENT_JSON_KEY)) return@run
                    val placementName = getString(HELIUM_PLACEMENT_JSON_KEY)
                    // 0 when the key is missing or not a number.
                    val autoRefreshRate = optInt(AUTO_REFRESH_RATE_KEY)
                    PlacementConfig.addRefreshTime(placementName, autoRefreshRate)
                }
            }
        }
    }
    private fun save(config: JSONObject) {
        with (sharedPreferences.edit()) {
            putString(HELIUM_PLACEMENTS_IDENTIFIER_KEY, config.toString())
            // apply() writes to disk asynchronously, with no result to check.
            apply()
        }
    }

    private fun decideConfig(server: JSONObject, local: JSONObject): JSONObject {
        // Any non-empty server object wins, even one without placements; for example {"x":1}
        // replaces the cached config.
        return if (server.length() > 0) {
            server
        } else {
            local
        }
    }

    private fun getLocalConfig(): JSONObject {
        val placements = sharedPreferences.getString(HELIUM_PLACEMENTS_IDENTIFIER_KEY, null)
        // With nothing cached, "{}" gives an empty object, and parse then registers nothing.
        return JSONObject(placements ?: "{}")
    }

    companion object {
        private const val HELIUM_PLACEMENTS_IDENTIFIER_KEY = "HELIUM_PLACEMENTS_IDENTIFIER"
        private const val HELIUM_PLACEMENT_JSON_KEY = "helium_placement"
        private const val PLACEMENTS_JSON_KEY = "placements"
        private const val AUTO_REFRESH_RATE_KEY = "auto_refresh_rate"
    }
}
