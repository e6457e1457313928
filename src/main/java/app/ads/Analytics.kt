package app.ads

import ads.loader.AppBootstrap
import android.content.Context
import app.impression.AdError2
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The SDK's event tracking: events are tagged with the ad shown at their location, queued and
 * posted in batches to the server's /track/sdk, retried up to maxRetries times. The server's
 * analytics config can switch tracking off.
 */
class Analytics(
    private val context: Context,
    private val config: AdConfig,
    private val networkService: NetworkRequestService,
    private val requestBodyBuilder: ConfigProvider,
    private val executor: ScheduledExecutorService,
    private val snapshot: AdConfig,
    private val privacyApi: ConsentData,
) {
    private val queue = ConcurrentLinkedQueue<TrackingEvent>()
    private val ads = ConcurrentHashMap<String, TrackAdData>()
    @Volatile
    private var flushScheduled = false

    init {
        instance = this
    }

    private fun add(event: TrackingEvent) {
        ads[event.location ?: ""]?.let { event.setTrackAd(it) }
        queue.add(event)
        if (!flushScheduled) {
            flushScheduled = true
            executor.schedule({ flush() }, FLUSH_DELAY_MS, TimeUnit.MILLISECONDS)
        }
    }

    private fun flush() {
        flushScheduled = false
        val events = JSONArray()
        while (true) {
            val event = queue.poll() ?: break
            events.put(toJson(event))
        }
        if (events.length() > 0) {
            post(events, config.maxRetries)
        }
    }

    private fun post(events: JSONArray, retriesLeft: Int) {
        val request = NetworkRequest(
            AppBootstrap.instance.buildProcessTag(), "/track/sdk", requestBodyBuilder.getConfig(), Priority2.LOW,
            object : NetworkRequest.Listener {
                override fun onSuccess(request: NetworkRequest?, response: JSONObject?) {}

                override fun onFailure(request: NetworkRequest?, error: AdError2?) {
                    if (retriesLeft > 0) {
                        executor.schedule({ post(events, retriesLeft - 1) }, snapshot.timeoutMs, TimeUnit.MILLISECONDS)
                    }
                }
            })
        request.put("events", events)
        request.deliveryMode = 1
        networkService.execute(request)
    }

    private fun toJson(event: TrackingEvent): JSONObject = JSONObject()
        .put("event_name", event.name)
        .put("event_message", event.message)
        .put("event_type", event.type?.name)
        .put("event_timestamp", event.timestampSeconds)
        .put("event_latency", event.latency.toDouble())
        .put("ad_type", event.impressionAdType)
        .put("location", event.location)
        .put("impression_id", event.trackAd?.impressionId)
        .put("creative_id", event.trackAd?.creativeId)
        .put("creative_type", event.trackAd?.creativeType)
        .put("mediation", event.mediation?.mediationType)

    companion object {
        private const val FLUSH_DELAY_MS = 1000L

        @Volatile
        private var instance: Analytics? = null

        @Volatile
        private var enabled = true

        @JvmStatic
        fun track(event: TrackingEvent) {
            if (enabled) {
                instance?.add(event)
            }
        }

        /** The ad shown at a location, for the events that follow there. */
        @JvmStatic
        fun trackAdUnit(ad: TrackAdData) {
            instance?.ads?.put(ad.location, ad)
        }

        /** The ad at a location is finished; its events are no longer tagged with it. */
        @JvmStatic
        fun trackAdFinish(impressionId: String?, location: String?) {
            instance?.ads?.computeIfPresent(location ?: "") { _, ad -> if (ad.impressionId == impressionId) null else ad }
        }

        /** The server's analytics settings: "enabled" false stops tracking. */
        @JvmStatic
        fun applyPrivacy(analyticsConfig: JSONObject) {
            enabled = analyticsConfig.optBoolean("enabled", true)
        }
    }
}
