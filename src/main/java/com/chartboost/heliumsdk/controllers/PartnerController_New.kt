package com.chartboost.heliumsdk.controllers

import android.content.Context
import com.chartboost.heliumsdk.domain.AppConfig
import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.PartnerConfiguration
import com.chartboost.heliumsdk.domain.requests.Endpoints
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
    suspend fun setUpAdapters(
        skippedPartnerIds: Set<String>,
        initCompletionReported: BooleanRef,
        partnerConfigurationMap: Map<String, PartnerConfiguration>,
        context: Context
    ) {
        coroutineScope {
            // The config value is in seconds, so 5 becomes 5000 ms.
            val partnerInitTimeout = AppConfig.partnerInitTimeoutSeconds * 1000L
            // Post the started event if the partner adapters don't finish initializing
            // within partnerInitTimeout ms.
            val timeoutTimer = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    // The shared flag ensures that only one of the timer thread or the completion
                    // path below posts the started event. Whichever runs first sets it, and the
                    // other then does nothing.
                    if (!initCompletionReported.element) {
                        postToEventBus(PartnerSDKStartedEvent(null, true))
                        cancel()
                        initCompletionReported.element = true
                    }
                }
            }
            // Calling timeoutTimer.schedule with timeout parameter in milliseconds
            timeoutTimer.schedule(timerTask, partnerInitTimeout)

            // Iterate over the skipped adapters and create an instance of Metrics for each of the skipped partners.
            val metricsDataSet = mutableSetOf<Metrics>()
            skippedPartnerIds.forEach { skippedPartner ->
                val metrics = Metrics(skippedPartner, Endpoints.URL.Sdk.Event.INITIALIZATION)
                metricsDataSet.add(metrics)
                initStatuses[skippedPartner] = InitializationStatus.SKIPPED
                // Start and end are taken back to back, so a skipped partner's duration is about
                // 0.
                metrics.start = System.currentTimeMillis()
                metrics.end = System.currentTimeMillis()
                metrics.duration = metrics.end?.minus(metrics.start ?: 0) ?: 0
                metrics.heliumErrorCode = HeliumErrorCode.PARTNER_SDK_INIT_SKIPPED
                metrics.errorMessage = HeliumErrorCode.PARTNER_SDK_INIT_SKIPPED.message
                // This removal must happen before the setup loop reads adapters.keys, or skipped
                // partners would be set up anyway.
                adapters.remove(skippedPartner)
            }

            val metricsTimer = Timer()
            val metricsPostTimeout = AppConfig.initializationMetricsPostTimeout * 1000L
            // The metrics are posted after metricsPostTimeout whether or not adapter setup has
            // finished. Entries from unfinished adapters may still lack a duration.
            metricsTimer.schedule(object : TimerTask() {
                override fun run() {
                    // Report the collected initialization metrics.
                    LogController.postMetricsData(metricsDataSet)
                    cancel()
                }
            }, metricsPostTimeout)

            // Iterate over all partner adapters and launch a coroutine for each adapter to set it up and record its duration.
            val tasks = mutableListOf<Deferred<Long>>()
            adapters.keys.forEach { partnerId ->
                val metrics = Metrics(partnerId, Endpoints.URL.Sdk.Event.INITIALIZATION)
                metricsDataSet.add(metrics)
                tasks.add(
                    async {
                        val startTime = System.currentTimeMillis()
                        // If the adapter is gone or has no configuration, setUp is skipped and
                        // metrics.start stays unset. A near-zero duration is still recorded.
                        adapters[partnerId]?.let { partner ->
                            val configuration =
                                partnerConfigurationMap[partner.partnerId]
                            configuration?.let {
                                metrics.start = System.currentTimeMillis()
                                setUp(context, partner, it, metrics)
                            }
                        }
                        // The duration counts from startTime, which is taken before the
                        // configuration lookup, so it covers the whole task.
                        val duration = System.currentTimeMillis() - startTime
                        metrics.duration = duration
                        duration
                    }
                )
            }
            // Wait till all adapter setup tasks are complete.
            tasks.awaitAll()
            // Post a PartnerSDKStartedEvent once all the adapter initialization tasks are complete.
            if (!initCompletionReported.element) {
                // Cancelling the task keeps it from firing after setup has finished. The flag
                // check above also blocks a second post.
                timerTask.cancel()
                postToEventBus(PartnerSDKStartedEvent(null, true))
                initCompletionReported.element = true
            }
        }
    }
}
