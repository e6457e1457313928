/*
 * Loads one partner ad under a time limit chosen by ad format and records load metrics for the
 * attempt. load looks up the adapter by partner id, registers a new Metrics record in the
 * controller's per-placement loadMetricsDataSets, runs the adapter's load on the main dispatcher
 * and hands the result to handleLoadResult. When the adapter is missing or its load throws, load
 * posts a failed PartnerLoadedAdEvent instead. If the limit passes, withTimeout cancels the block
 * and throws TimeoutCancellationException to the caller of load.
 */
package com.chartboost.heliumsdk.controllers

import android.content.Context
import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.AdIdentifier
import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.PartnerAdLoadRequest
import com.chartboost.heliumsdk.domain.requests.Endpoints
import com.chartboost.heliumsdk.events.PartnerLoadedAdEvent
import com.chartboost.heliumsdk.utils.LogController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * auctionId and lineItemId are copied onto the metrics record, and isMediation picks its network
 * type through Metrics.NetworkType.getType.
 */
class LoadAdTimeout(private val partnerController: PartnerController_New, private val request: PartnerAdLoadRequest, private val auctionId: String, private val lineItemId: String, private val isMediation: Boolean, private val context: Context) {
     suspend fun load() {
         val timeoutMillis = partnerController.getLoadTimeoutMs(request.format)
         // The limit covers the whole block, including the adapter call on the main thread, and
         // exceeding it cancels the block.
         withTimeout(timeoutMillis) {
             val adapter = partnerController.adapters[request.partnerId]
             // A missing adapter is reported twice, as a failed load event with error code 7 and
             // as a failed-event metric, and no Metrics record is registered for the placement.
             if (adapter == null) {
                 partnerController.postToEventBus(PartnerLoadedAdEvent(AdIdentifier(partnerController.adFormatToAdType(request.format), request.heliumPlacement), null, request.partnerId, HeliumAdError("Adapter not found", 7)))
                 LogController.postMetricsDataForFailedEvent(request.partnerId, Endpoints.URL.Sdk.Event.LOAD, auctionId, HeliumErrorCode.INTERNAL, "Adapter not found")
                 return@withTimeout Unit
             }
             // Each attempt's record is added to its placement's set, and the set is created on
             // first use, so every attempt for a placement collects in one set.
             val metricsData = Metrics(adapter.partnerId, Endpoints.URL.Sdk.Event.LOAD).apply {
                 val metricsSubSet = partnerController.loadMetricsDataSets[request.heliumPlacement]
                 if(metricsSubSet != null) {
                     metricsSubSet.add(this)
                 }else {
                     partnerController.loadMetricsDataSets[request.heliumPlacement] = mutableSetOf(this)
                 }
             }.also { metrics ->
                 metrics.auctionId = auctionId
                 metrics.lineItemId = lineItemId
                 metrics.networkType = Metrics.NetworkType.getType(isMediation)
                 metrics.partnerPlacement = request.partnerPlacement
             }
             // startTime is taken before switching to the main dispatcher, so duration includes
             // any wait for the main thread, while metricsData.start is set only once on it.
             val startTime = System.currentTimeMillis()
             withContext(Dispatchers.Main) {
                 metricsData.start = System.currentTimeMillis()
                 try {
                     val handler = partnerController.createPartnerAdListener()
                     // On success, only end is set here; the result and the same metricsData go to
                     // handleLoadResult.
                     val result = adapter.load(context, request, handler)
                     metricsData.end = System.currentTimeMillis()
                     //Handle the result
                     partnerController.handleLoadResult(result, adapter, request.format, request.heliumPlacement, metricsData)
                 } catch (ex: Exception) {
                     // A thrown exception is turned into a failed record with PARTNER_ERROR and a
                     // failed PartnerLoadedAdEvent carrying the exception message, rather than
                     // propagating out of load.
                     metricsData.end = System.currentTimeMillis()
                     metricsData.success = false
                     metricsData.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                     metricsData.errorMessage = ex.message
                     partnerController.postToEventBus(PartnerLoadedAdEvent(AdIdentifier(partnerController.adFormatToAdType(request.format), request.heliumPlacement), null, adapter.partnerId, HeliumAdError(ex.message.toString(), 7)))
                 }
             }
             // Example: a startTime of 1000 and a finish at 1250 give a duration of 250.
             val elapsedTimeMs = System.currentTimeMillis() - startTime
             metricsData.duration = elapsedTimeMs
             elapsedTimeMs
         }
    }
}
