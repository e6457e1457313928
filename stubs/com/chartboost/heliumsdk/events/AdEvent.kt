// Stand-in for the Chartboost Helium SDK: AdEvent, base of the ad events on the event bus.
package com.chartboost.heliumsdk.events

import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.AdIdentifier

open class AdEvent(val adIdentifier: AdIdentifier, val error: HeliumAdError?)
