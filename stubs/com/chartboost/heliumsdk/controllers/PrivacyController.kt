// Stand-in for the Chartboost Helium SDK: PrivacyController, the privacy settings a bid request
// carries (unset until the app sets them).
package com.chartboost.heliumsdk.controllers

class PrivacyController {
    enum class PrivacySetting(val value: Int) { Unset(-1), False(0), True(1) }

    var coppa: Boolean? = null
    var gdpr: Int = PrivacySetting.Unset.value
    var ccpaConsent: Boolean? = null
    var userConsent: Boolean? = null
}
