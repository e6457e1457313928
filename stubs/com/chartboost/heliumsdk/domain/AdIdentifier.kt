// Stand-in for the Chartboost Helium SDK: AdIdentifier (ad type 0 interstitial, 1 rewarded,
// 2 banner, and the Helium placement).
package com.chartboost.heliumsdk.domain

data class AdIdentifier(@JvmField val adType: Int, @JvmField val placementName: String)
