/*
 * Wraps the fetch of all partners in the controller's prebid timeout. When the limit is reached,
 * the unfinished fetches are cancelled and null is returned instead of the list of durations.
 */
package com.chartboost.heliumsdk.controllers

import android.content.Context
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.PreBidRequest
import kotlinx.coroutines.withTimeoutOrNull

internal class RouteGetBidderInformationTimeout(
    private val pcn: PartnerController_New,
    private val metricsDataSet: MutableSet<Metrics>,
    private val context: Context,
    private val request: PreBidRequest
) {
    suspend fun fetch(): List<Long>? = withTimeoutOrNull(pcn.prebidFetchTimeoutMs) {
        RouteGetBidderInformationFetchAll(
            pcn,
            metricsDataSet,
            context,
            request
        )
            .run { fetchAll() }
    }
}
