/*
 * Drives one bidder-information round: it fetches from all partners on the IO dispatcher under the
 * controller's timeout, then notifies the listener and posts the gathered metrics.
 */
package com.chartboost.heliumsdk.controllers

import android.content.Context
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.PreBidRequest
import com.chartboost.heliumsdk.utils.LogController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RouteGetBidderInformationJob(
    private val listener: PartnerController_New.BidderInformationFetchCompleteListener,
    private val pcn: PartnerController_New,
    private val context: Context,
    private val request: PreBidRequest
) {
    suspend fun run() {
        val metricsDataSet = mutableSetOf<Metrics>()
        withContext(Dispatchers.IO) {
            RouteGetBidderInformationTimeout(pcn, metricsDataSet, context, request).fetch()
        }
        // This line runs whether the fetch finished or timed out, because a timeout yields null
        // rather than throwing.
        listener.onBidderInformationFetched()
        LogController.postMetricsData(metricsDataSet)
    }
}
