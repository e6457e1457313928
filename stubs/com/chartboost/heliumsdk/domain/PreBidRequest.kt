// Stand-in for the Chartboost Helium SDK: PreBidRequest.
package com.chartboost.heliumsdk.domain

data class PreBidRequest(val heliumPlacement: String, val format: String)
