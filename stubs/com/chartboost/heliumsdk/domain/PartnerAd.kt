// Stand-in for the Chartboost Helium SDK: PartnerAd, an ad a partner adapter loaded.
package com.chartboost.heliumsdk.domain

data class PartnerAd(val ad: Any?, val details: Map<String, String>, val request: PartnerAdLoadRequest)
