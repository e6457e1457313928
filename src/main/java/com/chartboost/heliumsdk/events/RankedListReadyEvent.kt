// Stand-in for the Chartboost Helium SDK: RankedListReadyEvent, an auction's answer on the event
// bus. Beside the tree's classes because of Bids.
package com.chartboost.heliumsdk.events

import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.AdIdentifier
import com.chartboost.heliumsdk.domain.Bids

class RankedListReadyEvent(
    adIdentifier: AdIdentifier,
    val bids: Bids,
    error: HeliumAdError?,
    val headers: Map<String, List<String>>
) : AdEvent(adIdentifier, error)
