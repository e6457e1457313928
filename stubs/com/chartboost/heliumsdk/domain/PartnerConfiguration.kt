// Stand-in for the Chartboost Helium SDK: PartnerConfiguration (a partner's credentials).
package com.chartboost.heliumsdk.domain

import org.json.JSONObject

data class PartnerConfiguration(val credentials: JSONObject)
