package results

/** Why an ad could not be shown. */
class AdShowError(val code: ShowErrorCode) {
    enum class ShowErrorCode {
        INTERNAL,
        INTERNET_UNAVAILABLE,
        AD_ALREADY_VISIBLE,
        PRESENTATION_FAILURE,
        NO_CACHED_AD,
        SESSION_NOT_STARTED,
        BANNER_DISABLED
    }

    override fun toString(): String = "AdShowError: $code"
}
