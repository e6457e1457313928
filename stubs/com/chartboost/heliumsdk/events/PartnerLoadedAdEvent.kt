// Stand-in for the Chartboost Helium SDK: PartnerLoadedAdEvent.
package com.chartboost.heliumsdk.events

import android.view.View
import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.AdIdentifier

class PartnerLoadedAdEvent(
    adIdentifier: AdIdentifier,
    val view: View?,
    val partnerId: String,
    error: HeliumAdError?
) : AdEvent(adIdentifier, error)
