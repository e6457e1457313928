package app.ads

/** Whether an ad-get request is in flight for an ad type. */
enum class LoadState { INITIAL, IDLE, LOAD_REQUEST_IN_FLIGHT }
