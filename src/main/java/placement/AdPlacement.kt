package placement

/** A publisher's ad of the copied ad SDK (banner, interstitial, rewarded) at its location. */
interface AdPlacement {
    val location: String

    fun show()
}
