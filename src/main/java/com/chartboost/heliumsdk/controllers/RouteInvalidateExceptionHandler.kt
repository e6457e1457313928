/*
 * Coroutine exception handler for ad invalidation that only logs an error naming the ad's partner
 * id, its Helium placement and the exception message. It posts no metrics and changes no state.
 */
package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.domain.PartnerAd
import com.chartboost.heliumsdk.utils.LogController
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class RouteInvalidateExceptionHandler(key: CoroutineContext.Key<*>, private val ad: PartnerAd) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogController.e(
            "Invalidation failed for ${ad.request.partnerId} and Helium " +
                "placement ${ad.request.heliumPlacement}. Error: ${exception.message}."
        )
    }

}
