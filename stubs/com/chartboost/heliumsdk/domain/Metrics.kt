// Stand-in for the Chartboost Helium SDK: Metrics of one partner event (init, prebid, load, show).
package com.chartboost.heliumsdk.domain

import com.chartboost.heliumsdk.domain.requests.Endpoints
import org.json.JSONObject

class Metrics(val partnerId: String?, val event: Endpoints.URL.Sdk.Event) {
    enum class NetworkType(val value: String) {
        BIDDING("bidding"), MEDIATION("mediation");

        companion object {
            fun getType(isMediation: Boolean) = if (isMediation) MEDIATION else BIDDING
        }
    }

    var start: Long? = null
    var end: Long? = null
    var duration: Long? = null
    var success: Boolean = false
    var heliumErrorCode: HeliumErrorCode? = null
    var errorMessage: String? = null
    var auctionId: String? = null
    var lineItemId: String? = null
    var networkType: NetworkType? = null
    var partnerPlacement: String? = null

    fun toJson(): JSONObject = JSONObject()
        .put("partner", partnerId)
        .put("start", start)
        .put("end", end)
        .put("duration", duration)
        .put("is_success", success)
        .put("helium_error_code", heliumErrorCode?.name)
        .put("helium_error_message", errorMessage)
        .put("auction_id", auctionId)
        .put("line_item_id", lineItemId)
        .put("network_type", networkType?.value)
        .put("partner_placement", partnerPlacement)
}
