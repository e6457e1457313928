/*
 * Lists the three ad formats, each with a numeric value and a display label.
 */
package app.ads

enum class AdType(val value: Int, val displayName: String) {
    INTERSTITIAL(0, "Interstitial"),
    REWARDED_VIDEO(1, "Rewarded"),
    BANNER(2, "Banner");

    companion object {
        fun allTypes() = arrayOf<AdType>(INTERSTITIAL, REWARDED_VIDEO, BANNER)
    }
}
