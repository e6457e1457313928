/*
 * Runs one ad auction by sending a bid request and turning its outcome into a ranked-list event on
 * the shared event bus. performAuction builds a response callback and packs keywords, banner size,
 * influence rate, partner lists, adapter init statuses, bid tokens and privacy settings into a
 * BidRequest. It then posts that request through the network controller. Both the success and
 * failure paths build a Bids object and post a RankedListReadyEvent for the ad identifier, so
 * listeners get one event per callback either way.
 */
package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.chartboost.heliumsdk.domain.AdIdentifier
import com.chartboost.heliumsdk.domain.AppConfig
import com.chartboost.heliumsdk.domain.Bids
import com.chartboost.heliumsdk.domain.Keywords
import com.chartboost.heliumsdk.domain.requests.BidRequest
import com.chartboost.heliumsdk.domain.requests.HeliumRequest
import com.chartboost.heliumsdk.events.RankedListReadyEvent
import com.chartboost.heliumsdk.infrastructure.NetworkController
import app.events.EventBusManager
import org.json.JSONObject

class AuctionController(
    private val partnerController: PartnerController,
    private val partnerController_New: PartnerController_New,
    private val privacyController: PrivacyController,
    private val networkController: NetworkController
) {
    fun performAuction(
        keywords: Keywords,
        adIdentifier: AdIdentifier,
        loadId: String,
        size: HeliumBannerAd.HeliumBannerSize,
        auctionInfluenceRate: Int,
        extraParameters: Map<String, String>
    ) {
        // Prepare callback
        val auctionCallback = object : HeliumRequest.HeliumRequestResponseCallback {
            override fun onSuccess(
                request: HeliumRequest,
                response: JSONObject,
                responseHeaders: Map<String, List<String>>
            ) {
                // On success the response JSON is parsed into Bids, and the event carries the
                // error that Bids itself reports rather than a network error.
                val bids = Bids(
                    partnerController,
                    adIdentifier,
                    loadId,
                    size,
                    response,
                    AppConfig.shouldSortBids
                )

                EventBusManager.getInstance().post(
                    RankedListReadyEvent(
                        adIdentifier,
                        bids,
                        bids.error,
                        responseHeaders
                    )
                )
            }

            override fun onFailure(
                request: HeliumRequest,
                error: HeliumAdError,
                requestHeaders: Map<String, List<String>>
            ) {
                // On failure an empty JSONObject stands in for the response, and the request's
                // error is passed along with these Bids.
                val bids = Bids(
                    partnerController, adIdentifier, loadId, size,
                    JSONObject(), AppConfig.shouldSortBids
                )
                EventBusManager.getInstance().post(
                    RankedListReadyEvent(
                        adIdentifier,
                        bids,
                        error,
                        requestHeaders
                    )
                )
            }
        }

        // Perform the request
        val request = BidRequest(
            keywords, adIdentifier, loadId, size, auctionInfluenceRate,
            auctionCallback, partnerController.partners.values.toList(),
            partnerController_New.adapters, partnerController_New.initStatuses,
            partnerController_New.bidTokens, privacyController
        )
        // Extra parameters travel as request headers, not in the body, and are added before
        // posting so they go out with the request.
        request.extraHeaders.putAll(extraParameters)

        // The outcome comes back only through auctionCallback, not as a return value.
        networkController.postRequest(request)
    }
}
