// Stand-in for the Chartboost Helium SDK: PartnerAdapter, the contract of a partner adapter.
package com.chartboost.heliumsdk.domain

import android.content.Context

interface PartnerAdapter {
    val partnerId: String
    val partnerSdkVersion: String
    val adapterVersion: String

    suspend fun setUp(context: Context, partnerConfiguration: PartnerConfiguration): Result<Unit>

    suspend fun fetchBidderInformation(context: Context, request: PreBidRequest): Map<String, String>

    suspend fun load(context: Context, request: PartnerAdLoadRequest, partnerAdListener: PartnerAdListener): Result<PartnerAd>

    suspend fun show(context: Context, partnerAd: PartnerAd): Result<PartnerAd>

    suspend fun invalidate(partnerAd: PartnerAd): Result<PartnerAd>
}
