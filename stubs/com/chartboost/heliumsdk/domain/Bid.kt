// Stand-in for the Chartboost Helium SDK: Bid, one partner's bid of an auction answer (price as
// the auction answer gives it).
package com.chartboost.heliumsdk.domain

import org.json.JSONObject

class Bid(
    @JvmField val adIdentifier: AdIdentifier,
    @JvmField val partnerName: String,
    @JvmField val partnerPlacementName: String,
    @JvmField val price: Double,
    @JvmField val auctionId: String?,
    @JvmField val lineItemId: String?,
    @JvmField val adm: String?,
    @JvmField val ilrd: JSONObject?
)
