package com.chartboost.heliumsdk.domain.requests

/**
 * A data model that represents Chartboost Helium partner impression tracking request.
 *
 * @property auctionID The auction ID of the tracked impression.
 * @property callback The callback for the [HeliumRequest] response.
 */
class PartnerImpressionTrackingRequest(
        private val auctionID: String?,
        callback: HeliumRequest.HeliumRequestResponseCallback?
) : HeliumRequest(callback, Endpoints.URL.Sdk.Event.PARTNER_IMPRESSION.endpoint, "POST")
{
    /**
     * Sent as POST to the partner impression event endpoint, with auction_id as the only body
     * field.
     */
    override fun buildRequestBody()
    {
        // auctionID may be null; it is passed through to appendNonNullBodyPair unchanged.
        appendNonNullBodyPair(body, "auction_id", auctionID)
    }
}
