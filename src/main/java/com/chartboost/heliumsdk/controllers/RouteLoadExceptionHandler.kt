/*
 * Coroutine exception handler for a partner ad load. On an uncaught throwable it removes the
 * partner ad stored for the request's Helium placement. It then posts a failed LOAD event carrying
 * PARTNER_ERROR, the request's partner id, the auction id and the exception message.
 */
package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.PartnerAdLoadRequest
import com.chartboost.heliumsdk.domain.requests.Endpoints
import com.chartboost.heliumsdk.utils.LogController
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RouteLoadExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val pcn: PartnerController_New,
    private val request: PartnerAdLoadRequest,
    private val auctionId: String,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        pcn.partnerAds.remove(request.heliumPlacement)
        LogController.postMetricsDataForFailedEvent(
            request.partnerId,
            Endpoints.URL.Sdk.Event.LOAD,
            auctionId,
            HeliumErrorCode.PARTNER_ERROR,
            exception.message,
        )
    }
}
