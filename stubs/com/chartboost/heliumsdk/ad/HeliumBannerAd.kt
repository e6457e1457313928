// Stand-in for the Chartboost Helium SDK: HeliumBannerAd, here only the holder of its sizes.
package com.chartboost.heliumsdk.ad

class HeliumBannerAd {
    enum class HeliumBannerSize(val width: Int, val height: Int) {
        STANDARD(320, 50), MEDIUM(300, 250), LEADERBOARD(728, 90)
    }
}
