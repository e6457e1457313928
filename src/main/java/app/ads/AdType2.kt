/*
 * Ad formats, each carrying a fixed integer value from 0 to 4.
 */
package app.ads

enum class AdType2(val value: Int) {
    INTERSTITIAL(0),
    INTERSTITIAL_VIDEO(1),
    INTERSTITIAL_REWARD_VIDEO(2),
    BANNER(3),
    NONE(4)
}
