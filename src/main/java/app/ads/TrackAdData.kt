package app.ads

/** The ad an analytics event is about: its location, ad type, impression, creative and creative type. */
data class TrackAdData(
    val location: String,
    val adType: String,
    val impressionId: String,
    val creativeId: String,
    val creativeType: String
)
