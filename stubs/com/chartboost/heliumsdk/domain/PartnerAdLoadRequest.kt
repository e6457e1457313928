// Stand-in for the Chartboost Helium SDK: PartnerAdLoadRequest.
package com.chartboost.heliumsdk.domain

data class PartnerAdLoadRequest(
    val partnerId: String,
    val heliumPlacement: String,
    val partnerPlacement: String,
    val format: String,
    val adm: String? = null
)
