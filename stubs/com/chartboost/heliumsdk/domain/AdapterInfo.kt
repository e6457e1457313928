// Stand-in for the Chartboost Helium SDK: AdapterInfo (versions of a partner SDK and its adapter).
package com.chartboost.heliumsdk.domain

data class AdapterInfo(val partnerVersion: String, val adapterVersion: String)
