/*
 * Shows a loaded partner ad, times the attempt and fills in its Metrics record. show calls
 * adapter.show and passes the result to handleShowResult. If adapter.show throws, show marks the
 * metrics failed and posts a failed AdShownEvent instead. It returns the elapsed milliseconds,
 * which are also stored as metrics.duration.
 */
package com.chartboost.heliumsdk.controllers

import android.content.Context
import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.domain.AdIdentifier
import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.PartnerAd
import com.chartboost.heliumsdk.domain.PartnerAdapter
import com.chartboost.heliumsdk.events.AdShownEvent
import kotlin.coroutines.cancellation.CancellationException

class ShowAdTimed (private val metrics: Metrics, private val adapter: PartnerAdapter, private val context: Context, private val ad: PartnerAd, private val partnerController: PartnerController_New, private val adType: Int, private val heliumPlacement: String ) {
    /**
     * Triggers a timed showing of a partner ad.
     */
    suspend fun show(): Long {
        metrics.start = System.currentTimeMillis()
        // metrics.start and timeStarted are read separately, and the duration is computed from
        // timeStarted.
        val timeStarted = System.currentTimeMillis()

        try {
            val result = adapter.show(context, ad)
            metrics.end = System.currentTimeMillis()
            partnerController.handleShowResult(result, ad.request.format, ad.request.heliumPlacement, metrics)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // if there is an exception while showing a show should be considered a complete
            // failure
            metrics.end = System.currentTimeMillis()
            metrics.success = false
            metrics.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
            metrics.errorMessage = ex.message

            // The error code 7 is the same one used for failed loads.
            partnerController.postToEventBus(
                AdShownEvent(
                    AdIdentifier(adType, heliumPlacement),
                    HeliumAdError(ex.message.toString(), 7)
                )
            )
        }

        // Example: starting at 2000 and finishing at 2400 gives 400, both in metrics.duration and
        // as the return value.
        val showDuration = System.currentTimeMillis() - timeStarted
        metrics.duration = showDuration
        return showDuration
    }
}
