package app.impression

/**
 * Error of the ad SDK: why a request failed and, for the publisher callbacks, what that means for
 * caching or showing an ad.
 */
class AdError2(val reason: ErrorReason, error: String?) {

    val errorDesc: String = error ?: ""

    val message: String get() = errorDesc

    /** What the failure means for the ad that was asked for. */
    val errorType: AssetErrorType
        get() = when (reason) {
            ErrorReason.INTERNET_UNAVAILABLE -> AssetErrorType.INTERNET_UNAVAILABLE_AT_CACHE
            ErrorReason.INVALID_RESPONSE, ErrorReason.UNEXPECTED_RESPONSE -> AssetErrorType.NO_AD_FOUND
            ErrorReason.NETWORK_FAILURE, ErrorReason.MISCELLANEOUS -> AssetErrorType.INTERNAL
        }

    enum class ErrorReason {
        MISCELLANEOUS,
        INTERNET_UNAVAILABLE,
        INVALID_RESPONSE,
        UNEXPECTED_RESPONSE,
        NETWORK_FAILURE
    }

    enum class AssetErrorType {
        INTERNAL,
        INTERNET_UNAVAILABLE_AT_SHOW,
        INTERNET_UNAVAILABLE_AT_CACHE,
        NO_AD_FOUND,
        INVALID_RESPONSE,
        ASSETS_DOWNLOAD_FAILURE,
        ASSET_MISSING,
        USER_CANCELLATION,
        IMPRESSION_ALREADY_VISIBLE,
        PENDING_IMPRESSION_ERROR,
        ERROR_LOADING_WEB_VIEW,
        ERROR_PLAYING_VIDEO,
        ERROR_DISPLAYING_VIEW,
        ERROR_CREATING_VIEW,
        HARDWARE_ACCELERATION_DISABLED,
        WEB_VIEW_PAGE_LOAD_TIMEOUT,
        WEB_VIEW_CLIENT_RECEIVED_ERROR,
        NO_HOST_ACTIVITY,
        WRONG_ORIENTATION
    }
}
