// Stand-in for the Chartboost Helium SDK: AppConfig, the SDK settings the init config gives;
// until one is given, the SDK's defaults.
package com.chartboost.heliumsdk.domain

object AppConfig {
    @JvmStatic var shouldSortBids: Boolean = true
    @JvmStatic var partnerInitTimeoutSeconds: Long = 1
    @JvmStatic var initializationMetricsPostTimeout: Long = 5
    @JvmStatic var prebidFetchTimeoutSeconds: Long = 5
    @JvmStatic var useNewPartnerController: Boolean = false
}
