// Stand-in for the Chartboost Helium SDK: PlacementConfig, the auto-refresh rate (seconds) of each
// placement from the placement config.
package com.chartboost.heliumsdk.domain

object PlacementConfig {
    private val refreshTimes = HashMap<String, Int>()

    fun addRefreshTime(placementName: String, seconds: Int) {
        synchronized(refreshTimes) { refreshTimes[placementName] = seconds }
    }

    fun getRefreshTime(placementName: String): Int? = synchronized(refreshTimes) { refreshTimes[placementName] }
}
