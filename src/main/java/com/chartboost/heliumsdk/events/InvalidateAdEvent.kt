package com.chartboost.heliumsdk.events

/**
 * A data model that represents an event to invalidate a partner ad.
 *
 * @property partnerName The name of the partner network.
 * @property ad The ad object.
 */
class InvalidateAdEvent(
        val partnerName: String,
        val ad: Any?
)
