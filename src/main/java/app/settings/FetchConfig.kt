package app.settings

/**
 * Ad click record handed to AppLauncherManager: clicked today, time and day of the last click, and
 * the id of the ad network the click came from.
 */
data class FetchConfig(
    var isTodayClick: Boolean,
    var lastClickTimestamp: Long,
    var lastClickDate: String,
    var clickCount: Int
)
