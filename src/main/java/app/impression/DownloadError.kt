package app.impression

/** Why opening an ad's click target failed. */
class DownloadError {
    enum class ErrorType {
        URI_INVALID,
        URI_UNRECOGNIZED,
        NO_HOST_ACTIVITY,
        INTERNAL
    }
}
