/*
 * Keeps the state of each mediation partner adapter: its set-up status, bid tokens, the ad loaded
 * per Helium placement and its metrics. setUpAdapters marks skipped partners and drops them from
 * adapters. It then sets up every remaining adapter in its own coroutine through setUp, which
 * records the status, versions and timing. PartnerSDKStartedEvent is posted once, either when all
 * set-ups end or when the init timeout fires, whichever comes first; the shared BooleanRef decides
 * which. The handle*Result methods turn load, show and invalidation results into changes to
 * partnerAds, metric fields and event-bus posts.
 */
package com.chartboost.heliumsdk.controllers

import android.content.Context
import app.events.EventBusManager
import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.AdIdentifier
import com.chartboost.heliumsdk.domain.AdapterInfo
import com.chartboost.heliumsdk.domain.AppConfig
import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.PartnerAd
import com.chartboost.heliumsdk.domain.PartnerAdListener
import com.chartboost.heliumsdk.domain.PartnerAdapter
import com.chartboost.heliumsdk.domain.PartnerConfiguration
import com.chartboost.heliumsdk.domain.requests.Endpoints
import com.chartboost.heliumsdk.events.AdShownEvent
import com.chartboost.heliumsdk.events.PartnerLoadedAdEvent
import com.chartboost.heliumsdk.events.PartnerSDKStartedEvent
import com.chartboost.heliumsdk.utils.LogController
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PartnerController_New {
    /** The partner adapters by partner id. */
    val adapters: MutableMap<String, PartnerAdapter> = mutableMapOf()

    /** How far each partner's set-up has come, by partner id. */
    val initStatuses: MutableMap<String, InitializationStatus> = mutableMapOf()

    /** Each partner's bidder tokens from the last prebid fetch, by partner id. */
    val bidTokens: MutableMap<String, Map<String, String>> = mutableMapOf()

    /** The loaded partner ads by Helium placement. */
    val partnerAds: MutableMap<String, PartnerAd> = mutableMapOf()

    /** The load metrics of each Helium placement. */
    val loadMetricsDataSets: MutableMap<String, MutableSet<Metrics>> = mutableMapOf()

    /**
     * Recomputed from AppConfig on every read, so a changed setting applies at once; for example 5
     * seconds gives 5000 ms.
     */
    val prebidFetchTimeoutMs: Long
        get() = AppConfig.prebidFetchTimeoutSeconds * 1000L

    /**
     * SKIPPED is set by setUpAdapters, while INITIALIZING, INITIALIZED and FAILED are set by
     * setUp.
     */
    enum class InitializationStatus { IDLE, INITIALIZING, INITIALIZED, FAILED, SKIPPED }

    interface BidderInformationFetchCompleteListener {
        fun onBidderInformationFetched()
    }

    /**
     * Every event this class raises goes through the EventBusManager singleton here.
     */
    fun postToEventBus(event: Any) {
        EventBusManager.getInstance().post(event)
    }

    /** Sets one partner up and records its status, versions and metrics. */
    suspend fun setUp(context: Context, adapter: PartnerAdapter, configuration: PartnerConfiguration, metrics: Metrics) {
        // Set before the suspending adapter call, so anything reading initStatuses during set-up
        // sees it as in progress.
        initStatuses[adapter.partnerId] = InitializationStatus.INITIALIZING
        val result = adapter.setUp(context, configuration)
        // Stamped on both outcomes; the caller sets metrics.start just before calling, so end
        // minus start is the adapter's own set-up time.
        metrics.end = System.currentTimeMillis()
        if (result.isSuccess) {
            initStatuses[adapter.partnerId] = InitializationStatus.INITIALIZED
            // Versions are kept only on success, in the companion map shared by every instance.
            adapterInfo[adapter.partnerId] = AdapterInfo(adapter.partnerSdkVersion, adapter.adapterVersion)
            metrics.success = true
        } else {
            initStatuses[adapter.partnerId] = InitializationStatus.FAILED
            metrics.success = false
            metrics.heliumErrorCode = HeliumErrorCode.PARTNER_SDK_NOT_INITIALIZED
            // Null if the failure carries no message.
            metrics.errorMessage = result.exceptionOrNull()?.message
        }
    }

    /**
     * A "banner" format maps to type 2 and gets 15000 ms; "rewarded", "interstitial" or any
     * unknown string gets 30000 ms.
     */
    fun getLoadTimeoutMs(format: String): Long =
        if (adFormatToAdType(format) == 2) BANNER_LOAD_TIMEOUT_MS else FULLSCREEN_LOAD_TIMEOUT_MS

    /** Helium ad type of a format: 0 interstitial, 1 rewarded, 2 banner. */
    fun adFormatToAdType(format: String): Int = when (format) {
        "rewarded" -> 1
        "banner" -> 2
        else -> 0
    }

    /** Logs what the partner reports of its loaded ad; a dismissed ad is used up. */
    fun createPartnerAdListener(): PartnerAdListener = object : PartnerAdListener {
        override fun onPartnerAdImpression(partnerAd: PartnerAd) {
            LogController.d("impression ${partnerAd.request.heliumPlacement}")
        }

        override fun onPartnerAdClicked(partnerAd: PartnerAd) {
            LogController.d("click ${partnerAd.request.heliumPlacement}")
        }

        override fun onPartnerAdDismissed(partnerAd: PartnerAd) {
            partnerAds.remove(partnerAd.request.heliumPlacement)
        }
    }

    /**
     * A success stores the ad under the placement and replaces any earlier ad there; a failure
     * leaves partnerAds as it was.
     */
    fun handleLoadResult(result: Result<PartnerAd>, adapter: PartnerAdapter, format: String, heliumPlacement: String, metrics: Metrics) {
        val identifier = AdIdentifier(adFormatToAdType(format), heliumPlacement)
        result.onSuccess { ad ->
            partnerAds[heliumPlacement] = ad
            metrics.success = true
            // The view is passed only when the partner's ad object is an android View, such as a
            // banner; otherwise it is null.
            postToEventBus(PartnerLoadedAdEvent(identifier, ad.ad as? android.view.View, adapter.partnerId, null))
        }.onFailure { error ->
            metrics.success = false
            metrics.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
            metrics.errorMessage = error.message
            // toString() on a null message gives the text "null", so the error always has a
            // string.
            postToEventBus(PartnerLoadedAdEvent(identifier, null, adapter.partnerId, HeliumAdError(error.message.toString(), 7)))
        }
    }

    /**
     * A successful show leaves the ad in partnerAds; the listener's dismiss callback removes it
     * later. A failed show removes it at once.
     */
    fun handleShowResult(result: Result<PartnerAd>, format: String, heliumPlacement: String, metrics: Metrics) {
        val identifier = AdIdentifier(adFormatToAdType(format), heliumPlacement)
        result.onSuccess {
            metrics.success = true
            postToEventBus(AdShownEvent(identifier, null))
        }.onFailure { error ->
            metrics.success = false
            metrics.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
            metrics.errorMessage = error.message
            partnerAds.remove(heliumPlacement)
            postToEventBus(AdShownEvent(identifier, HeliumAdError(error.message.toString(), 7)))
        }
    }

    /**
     * Only a successful invalidation removes the stored ad; on failure the ad stays and a warning
     * is logged.
     */
    fun handleInvalidationResult(result: Result<PartnerAd>, heliumPlacement: String) {
        result.onSuccess { partnerAds.remove(heliumPlacement) }
            .onFailure { LogController.w("invalidate $heliumPlacement: ${it.message}") }
    }

    companion object {
        private const val BANNER_LOAD_TIMEOUT_MS = 15_000L
        private const val FULLSCREEN_LOAD_TIMEOUT_MS = 30_000L

        /** Versions of each partner set up, by partner id. */
        @JvmStatic
        val adapterInfo: MutableMap<String, AdapterInfo> = mutableMapOf()
    }

    /**
     * coroutineScope makes this return only after every async set-up finishes.
     * initCompletionReported is shared with the timer thread and also serves as the lock, so the
     * started event is posted at most once.
     */
    suspend fun setUpAdapters(
        skippedPartnerIds: Set<String>,
        initCompletionReported: BooleanRef,
        partnerConfigurationMap: Map<String, PartnerConfiguration>,
        context: Context
    ) {
        coroutineScope {
            // For example, 10 seconds gives a 10000 ms timeout.
            val partnerInitTimeout = AppConfig.partnerInitTimeoutSeconds * 1000L
            // Post the started event if the partner adapters don't finish initializing
            // within partnerInitTimeout ms.
            val timeoutTimer = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    // The lock keeps the timer thread and the completion path from both seeing
                    // false and both posting.
                    synchronized(initCompletionReported) {
                        if (!initCompletionReported.element) {
                            postToEventBus(PartnerSDKStartedEvent(null, true))
                            // Cancels only this TimerTask; the Timer itself is cancelled below.
                            cancel()
                            initCompletionReported.element = true
                        }
                    }
                    // Runs outside the lock, so the timer thread is stopped even when the
                    // completion path already reported.
                    timeoutTimer.cancel()
                }
            }
            // Calling timeoutTimer.schedule with timeout parameter in milliseconds
            timeoutTimer.schedule(timerTask, partnerInitTimeout)

            // Iterate over the skipped adapters and create an instance of Metrics for each of the skipped partners.
            val metricsDataSet = mutableSetOf<Metrics>()
            // Must run before the set-up loop: removing the ids from adapters is what keeps
            // skipped partners from being set up.
            skippedPartnerIds.forEach { skippedPartner ->
                val metrics = Metrics(skippedPartner, Endpoints.URL.Sdk.Event.INITIALIZATION)
                metricsDataSet.add(metrics)
                initStatuses[skippedPartner] = InitializationStatus.SKIPPED
                metrics.start = System.currentTimeMillis()
                metrics.end = System.currentTimeMillis()
                // Both stamps are taken back to back, so the duration is about 0 ms; a null end
                // also gives 0.
                metrics.duration = metrics.end?.minus(metrics.start ?: 0) ?: 0
                metrics.heliumErrorCode = HeliumErrorCode.PARTNER_SDK_INIT_SKIPPED
                metrics.errorMessage = HeliumErrorCode.PARTNER_SDK_INIT_SKIPPED.message
                adapters.remove(skippedPartner)
            }

            // This timer is independent of set-up progress. If it fires before set-ups end, it
            // posts the metrics with only the fields filled so far.
            val metricsTimer = Timer()
            val metricsPostTimeout = AppConfig.initializationMetricsPostTimeout * 1000L
            metricsTimer.schedule(object : TimerTask() {
                override fun run() {
                    // Report the collected initialization metrics.
                    LogController.postMetricsData(metricsDataSet)
                    cancel()
                    metricsTimer.cancel()
                }
            }, metricsPostTimeout)

            // Iterate over all partner adapters and launch a coroutine for each adapter to set it up and record its duration.
            val tasks = mutableListOf<Deferred<Long>>()
            // Each Metrics is added to the set here, before its coroutine starts, so the set's
            // members are fixed once the loop ends.
            adapters.keys.forEach { partnerId ->
                val metrics = Metrics(partnerId, Endpoints.URL.Sdk.Event.INITIALIZATION)
                metricsDataSet.add(metrics)
                tasks.add(
                    async {
                        val startTime = System.currentTimeMillis()
                        // With no adapter or no configuration, setUp is skipped: status and start
                        // stay unset, but a duration of about 0 ms is still recorded.
                        adapters[partnerId]?.let { partner ->
                            val configuration =
                                partnerConfigurationMap[partner.partnerId]
                            configuration?.let {
                                metrics.start = System.currentTimeMillis()
                                setUp(context, partner, it, metrics)
                            }
                        }
                        val duration = System.currentTimeMillis() - startTime
                        metrics.duration = duration
                        duration
                    }
                )
            }
            // Wait till all adapter setup tasks are complete.
            tasks.awaitAll()
            // Stops a timeout that has not fired yet; if it already fired, the flag below shows
            // that.
            timeoutTimer.cancel()
            // Post a PartnerSDKStartedEvent once all the adapter initialization tasks are complete.
            synchronized(initCompletionReported) {
                if (!initCompletionReported.element) {
                    // Keeps a still-pending task from running after the event is posted here.
                    timerTask.cancel()
                    postToEventBus(PartnerSDKStartedEvent(null, true))
                    initCompletionReported.element = true
                }
            }
        }
    }
}
