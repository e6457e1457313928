// Stand-in for the Chartboost Helium SDK: LogController, the SDK's log and its metrics posts (sent
// to the event endpoint of each event).
package com.chartboost.heliumsdk.utils

import android.util.Log
import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.requests.Endpoints
import com.chartboost.heliumsdk.domain.requests.HeliumRequest
import com.chartboost.heliumsdk.infrastructure.NetworkController
import org.json.JSONArray

object LogController {
    private const val TAG = "[Helium]"
    private val network = NetworkController()

    fun d(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun w(message: String?) {
        Log.w(TAG, message.toString())
    }

    fun e(message: String?) {
        Log.e(TAG, message.toString())
    }

    fun postMetricsData(metricsDataSet: Set<Metrics>) {
        metricsDataSet.groupBy { it.event }.forEach { (event, metrics) ->
            val data = JSONArray()
            metrics.forEach { data.put(it.toJson()) }
            network.postRequest(object : HeliumRequest(null, event.endpoint, "POST") {
                override fun buildRequestBody() {
                    appendNonNullBodyPair(body, "metrics", data)
                }
            })
        }
    }

    fun postMetricsDataForFailedEvent(
        partnerId: String?,
        event: Endpoints.URL.Sdk.Event,
        auctionId: String?,
        heliumErrorCode: HeliumErrorCode,
        errorMessage: String?
    ) {
        val metrics = Metrics(partnerId, event).apply {
            this.auctionId = auctionId
            this.heliumErrorCode = heliumErrorCode
            this.errorMessage = errorMessage
            success = false
        }
        postMetricsData(setOf(metrics))
    }
}
