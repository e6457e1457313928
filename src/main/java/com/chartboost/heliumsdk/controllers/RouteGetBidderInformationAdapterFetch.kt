/*
 * Runs one partner adapter's bidder-information fetch, stores the result in the controller's
 * bidTokens under the partner id, and records timing and outcome in the given Metrics. If the
 * adapter throws an exception, the fetch is marked as a partner error and an empty map is stored
 * instead. The elapsed milliseconds of the whole call become metrics.duration and the return
 * value.
 */
package com.chartboost.heliumsdk.controllers

import android.content.Context
import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.PreBidRequest
import kotlin.system.measureTimeMillis

internal class RouteGetBidderInformationAdapterFetch(
    private val pcn: PartnerController_New,
    private val partnerId: String,
    private val metrics: Metrics,
    private val context: Context,
    private val request: PreBidRequest
) {
    suspend fun fetch(): Long {
        return measureTimeMillis {
            val adapter = pcn.adapters[partnerId]
            // When no adapter is registered for the partner, nothing is stored and the metrics get
            // only the duration.
            if (adapter != null) {
                metrics.start = System.currentTimeMillis()
                pcn.bidTokens[partnerId] = try {
                    val bidderInfo = adapter.fetchBidderInformation(context, request)
                    metrics.end = System.currentTimeMillis()
                    metrics.success = true
                    bidderInfo
                } catch (exception: Exception) {
                    metrics.end = System.currentTimeMillis()
                    metrics.success = false
                    metrics.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                    metrics.errorMessage = exception.message
                    emptyMap()
                }
            }
        }.also { metrics.duration = it }
    }
}
