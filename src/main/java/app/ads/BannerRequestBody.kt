package app.ads

/** What a banner ad-get asks for: ad type, banner height and width (dp), location, impression depth. */
data class BannerRequestBody(
    val adType: AdType,
    val height: Int,
    val width: Int,
    val location: String,
    val impressionDepth: Int
)
