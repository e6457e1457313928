/*
 * Asks the adapter to invalidate one ad, then hands the result and the ad's Helium placement to
 * the controller for handling.
 */
package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.domain.PartnerAd
import com.chartboost.heliumsdk.domain.PartnerAdapter

internal class RouteInvalidateAdapterCall(private val adapter: PartnerAdapter, private val ad: PartnerAd, private val pcn: PartnerController_New) {
    suspend fun run() {
        val invalidationResult = adapter.invalidate(ad)
        pcn.handleInvalidationResult(invalidationResult, ad.request.heliumPlacement)
    }
}
