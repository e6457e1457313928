package app.ads

import android.content.SharedPreferences
import java.util.UUID

/**
 * The SDK session: how many sessions the app has started (kept in the SDK preferences), the
 * current session's id and how many ads of each type it has shown.
 */
class Mediator(private val preferences: SharedPreferences) {
    private var sessionId = ""
    private var count = preferences.getInt(SESSION_COUNT_KEY, 0)
    private val impressions = IntArray(AdType.values().size)

    fun startSession() {
        count++
        sessionId = UUID.randomUUID().toString()
        preferences.edit().putInt(SESSION_COUNT_KEY, count).apply()
    }

    fun sessionCount(): Int = count

    fun countImpression(adType: AdType) {
        impressions[adType.ordinal]++
    }

    fun getMediatorInfo() = SessionBodyFields(
        sessionId,
        count,
        impressions[AdType.INTERSTITIAL.ordinal],
        impressions[AdType.REWARDED_VIDEO.ordinal],
        impressions[AdType.BANNER.ordinal]
    )

    companion object {
        private const val SESSION_COUNT_KEY = "cbPrefSessionCount"
    }
}

/** The session part of a request body: id, session count and this session's ads shown per type. */
class SessionBodyFields(
    val sessionId: String,
    val sessionCount: Int,
    private val interstitial: Int,
    private val rewarded: Int,
    private val banner: Int
) {
    fun interstitialImpressions() = interstitial
    fun rewardedImpressions() = rewarded
    fun bannerImpressions() = banner
}
