// Stand-in for the Chartboost Helium SDK: Bids, the ranked bids of one auction answer (OpenRTB:
// id, seatbid[].seat, seatbid[].bid[].price / adm / ext.partner_placement, ext.line_item_id,
// ext.ilrd). A bid of a partner no legacy proxy knows is left out while there are proxies. Beside
// the tree's PartnerController, which it takes.
package com.chartboost.heliumsdk.domain

import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.chartboost.heliumsdk.controllers.PartnerController
import org.json.JSONObject

class Bids(
    partnerController: PartnerController,
    val adIdentifier: AdIdentifier,
    val loadId: String,
    val size: HeliumBannerAd.HeliumBannerSize?,
    response: JSONObject,
    shouldSort: Boolean
) {
    val auctionId: String? = response.optString("id").ifEmpty { null }
    val bids: List<Bid>
    val error: HeliumAdError?

    init {
        val found = ArrayList<Bid>()
        val seats = response.optJSONArray("seatbid")
        for (i in 0 until (seats?.length() ?: 0)) {
            val seat = seats!!.optJSONObject(i) ?: continue
            val partnerName = seat.optString("seat")
            if (partnerController.partners.isNotEmpty() && !partnerController.partners.containsKey(partnerName)) {
                continue
            }
            val list = seat.optJSONArray("bid") ?: continue
            for (j in 0 until list.length()) {
                val bid = list.optJSONObject(j) ?: continue
                val ext = bid.optJSONObject("ext") ?: JSONObject()
                found.add(
                    Bid(
                        adIdentifier, partnerName, ext.optString("partner_placement"), bid.optDouble("price", 0.0),
                        auctionId, ext.optString("line_item_id").ifEmpty { null }, bid.optString("adm").ifEmpty { null },
                        ext.optJSONObject("ilrd")
                    )
                )
            }
        }
        if (shouldSort) {
            found.sortByDescending { it.price }
        }
        bids = found
        error = if (found.isEmpty()) HeliumAdError("No bids for placement ${adIdentifier.placementName}", 6) else null
    }
}
