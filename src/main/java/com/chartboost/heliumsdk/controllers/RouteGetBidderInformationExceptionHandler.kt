/*
 * Coroutine exception handler for the bidder-information fetch that reports any uncaught throwable
 * as a failed PREBID event with PARTNER_ERROR and the exception's message.
 */
package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.requests.Endpoints
import com.chartboost.heliumsdk.utils.LogController
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class RouteGetBidderInformationExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // No partner id or auction id is known at this point, so both are passed as null.
        LogController.postMetricsDataForFailedEvent(
            null,
            Endpoints.URL.Sdk.Event.PREBID,
            null,
            HeliumErrorCode.PARTNER_ERROR,
            exception.message,
        )
    }

}
