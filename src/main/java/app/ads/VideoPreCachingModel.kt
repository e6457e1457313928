/*
 * Holds video pre-caching limits. The defaults are 52,428,800 bytes, 10 units per window on either
 * network, 18,000 for both windows, ttl 604,800 and buffer 3.
 */
package app.ads

import org.json.JSONObject

data class VideoPreCachingModel(
    var maxBytes: Long = 50 * 1024 * 1024,
    var maxUnitsPerTimeWindow: Int = 10,
    var maxUnitsPerTimeWindowCellular: Int = 10,
    var timeWindow: Long = 5 * 60 * 60,
    var timeWindowCellular: Long = 5 * 60 * 60,
    var ttl: Long = 7 * 24 * 60 * 60,
    var bufferSize: Int = 3
) {

    /**
     * Ignores this instance's fields. Any key that is missing or unparseable falls back to the
     * same default as the constructor.
     */
    fun fromJson(config: JSONObject): VideoPreCachingModel {
        return VideoPreCachingModel(
            maxBytes = config.optLong("maxBytes", 50 * 1024 * 1024),
            maxUnitsPerTimeWindow = config.optInt("maxUnitsPerTimeWindow", 10),
            maxUnitsPerTimeWindowCellular = config.optInt("maxUnitsPerTimeWindowCellular", 10),
            timeWindow = config.optLong("timeWindow", 5 * 60 * 60),
            timeWindowCellular = config.optLong("timeWindowCellular", 5 * 60 * 60),
            ttl = config.optLong("ttl", 7 * 24 * 60 * 60),
            bufferSize = config.optInt("bufferSize", 3)
        )
    }
}
