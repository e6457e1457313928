/*
 * Handles coroutine exceptions raised while an ad is shown and not caught elsewhere. It posts a
 * failed SHOW metric with PARTNER_ERROR and the exception message, then removes the placement's
 * entry from the controller's partnerAds.
 */
package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.PartnerAd
import com.chartboost.heliumsdk.domain.requests.Endpoints
import com.chartboost.heliumsdk.utils.LogController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ShowAdExceptionHandler(key: CoroutineExceptionHandler.Key,private val ad: PartnerAd,private val auctionId: String, private val partnerController: PartnerController_New, private val heliumPlacement: String) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The element registers under the key passed to the constructor. After a failure, the
     * placement no longer keeps its stored ad.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogController.postMetricsDataForFailedEvent(
            ad.request.partnerId,
            Endpoints.URL.Sdk.Event.SHOW,
            auctionId,
            HeliumErrorCode.PARTNER_ERROR,
            exception.message
        )
        partnerController.partnerAds.remove(heliumPlacement)
    }
}
