// Stand-in for the Chartboost Helium SDK: PreBidSettings.
package com.chartboost.heliumsdk.domain

data class PreBidSettings(val partnerName: String, val adIdentifier: AdIdentifier)
