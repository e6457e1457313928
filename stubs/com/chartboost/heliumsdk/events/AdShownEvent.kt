// Stand-in for the Chartboost Helium SDK: AdShownEvent.
package com.chartboost.heliumsdk.events

import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.AdIdentifier

class AdShownEvent(adIdentifier: AdIdentifier, error: HeliumAdError?) : AdEvent(adIdentifier, error)
