// Stand-in for the Chartboost Helium SDK: PartnerAdListener, what a partner adapter reports of a
// loaded ad.
package com.chartboost.heliumsdk.domain

interface PartnerAdListener {
    fun onPartnerAdImpression(partnerAd: PartnerAd)
    fun onPartnerAdClicked(partnerAd: PartnerAd)
    fun onPartnerAdDismissed(partnerAd: PartnerAd)
}
