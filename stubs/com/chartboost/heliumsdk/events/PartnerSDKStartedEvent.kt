// Stand-in for the Chartboost Helium SDK: PartnerSDKStartedEvent (partner set-up finished or timed out).
package com.chartboost.heliumsdk.events

import org.json.JSONObject

class PartnerSDKStartedEvent(val partnerInitResults: JSONObject?, val complete: Boolean)
