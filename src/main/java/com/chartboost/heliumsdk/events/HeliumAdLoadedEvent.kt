package com.chartboost.heliumsdk.events

import android.view.View
import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.AdIdentifier

/**
 * A data model that represents an event related to the ad load process.
 *
 * @property adIdentifier The standardized ad identifier object.
 * @property view The [View] for the ad.
 * @property partnerName The partner name for the ad.
 * @property error When the ad load process fails, this is the error response.
 * @property isRateLimited Indicates if the ad load was rate-limited.
 */
class HeliumAdLoadedEvent(
        adIdentifier: AdIdentifier,
        val view: View,
        val partnerName: String,
        error: HeliumAdError?,
        val isRateLimited: Boolean
) : AdEvent(adIdentifier, error)
