/*
 * Starts one concurrent fetch per registered adapter in the receiver scope and waits for all of
 * them. It returns each fetch's duration in milliseconds, in the order of the adapter keys.
 */
package com.chartboost.heliumsdk.controllers

import android.content.Context
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.PreBidRequest
import com.chartboost.heliumsdk.domain.requests.Endpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class RouteGetBidderInformationFetchAll(
    private val pcn: PartnerController_New,
    private val metricsDataSet: MutableSet<Metrics>,
    private val context: Context,
    private val request: PreBidRequest
) {
    suspend fun CoroutineScope.fetchAll(): List<Long> {
        return pcn.adapters.keys.map { partnerId ->
            val metrics = Metrics(partnerId, Endpoints.URL.Sdk.Event.PREBID)
            // Metrics are added before the fetch starts, so a partner whose fetch is cut short
            // still has an entry in the shared set.
            metricsDataSet.add(metrics)
            async {
                RouteGetBidderInformationAdapterFetch(pcn, partnerId, metrics, context, request).fetch()
            }
        }.awaitAll()
    }
}
