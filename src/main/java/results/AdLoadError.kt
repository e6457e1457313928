package results

/** Why an ad could not be loaded. */
class AdLoadError(val code: LoadErrorCode) {
    enum class LoadErrorCode {
        INTERNAL,
        INTERNET_UNAVAILABLE,
        NO_AD_FOUND,
        ASSET_DOWNLOAD_FAILURE,
        SESSION_NOT_STARTED,
        BANNER_DISABLED
    }

    override fun toString(): String = "AdLoadError: $code"
}
