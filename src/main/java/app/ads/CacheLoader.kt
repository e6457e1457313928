/*
 * Downloads an ad request's assets and turns the outcome into a CacheStatus. onRequest starts a
 * download only for a request that has an ad unit, is in a download state and gets a new priority
 * that compares lower than its stored one, and it cancels the downloader first. Each report
 * reaches applyDownloadProgress, which on success calls finishDownload to stamp timings, set READY
 * and notify AdShowListener or analytics. It then passes that status, or FAILURE, to
 * AdResultListener.
 */
package app.ads

import app.core.AppContext
import android.os.Handler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class CacheLoader(
    private val downloader: AssetDownloader,
    private val timeSource: Clock,
    private val adUnitManagerPrecacheHelper: VideoAdPresenter?,
    private var uiHandler: Handler?,
    private var adTypeTraits: AdEndpoints,
    private val mediation: AppContext
) : AppRequestCallback {
    override fun onRequest(
        appRequest: AdListPayload,
        placement: String,
        callback: AdResultListener,
        adShowListener: AdShowListener
    ) {
        if (isNotDownloading(appRequest)) {
            return
        }

        // A request waiting to show downloads at HIGH, and one only being cached downloads at
        // NORMAL.
        val downloadPriority =
            if (appRequest.state == PlaybackStep.DOWNLOADING_TO_SHOW) Priority2.HIGH else Priority2.NORMAL

        // Only a priority that ranks before the current one restarts the download
        if (appRequest.priority <= downloadPriority) {
            return
        }

        val downloadCallback = DownloadCallback { isSucceeded, requestedAssetCount, totalAssetCount ->
            applyDownloadProgress(
                appRequest,
                this,
                adShowListener,
                callback,
                isSucceeded,
                requestedAssetCount,
                totalAssetCount
            )
        }

        // Stored first, so a repeated onRequest in the same state computes an equal priority and
        // returns at the check above instead of restarting the download.
        appRequest.priority = downloadPriority
        downloader.cancel()
        // adUnit cannot be null here, because isNotDownloading returned early for null; each call
        // passes a new AtomicInteger.
        downloader.download(
            downloadPriority,
            appRequest.adUnit!!.assets,
            AtomicInteger(),
            ThreadHelper.instance().postToUi(downloadCallback),
            placement
        )
    }

    /**
     * Returns READY_TO_SHOW only for a DOWNLOADING_TO_SHOW request that the precache helper does
     * not accept; every other path returns SUCCESS.
     */
    fun finishDownload(appRequest: AdListPayload, callback: AdShowListener): CacheStatus {
        // Read before state is set to READY below, because both the precache branch and the return
        // value need the original state.
        val downloadState = appRequest.state
        val now = timeSource.nanoTime()
        appRequest.apply {
            downloadStartNs?.let {
                // toMillis truncates, so a start 2,500,000 ns before now gives 2; a null start
                // leaves the field as it was.
                downloadMs = TimeUnit.NANOSECONDS.toMillis(now - it).toInt()
            }
            requestStartNs?.let {
                requestMs = TimeUnit.NANOSECONDS.toMillis(now - it).toInt()
            }
            state = PlaybackStep.READY
        }

        // A request the publisher cached reports that it is loaded (AdShowListener.onAdClosed);
        // one only asked to show tracks the cache-on-show event.
        if (appRequest.cacheRequested) {
            callback.onAdClosed(appRequest)
        } else {
            trackCacheOnShowEvent(appRequest)
        }

        if (adUnitManagerPrecacheHelper != null && adUnitManagerPrecacheHelper.hasValidAdUnit(appRequest.adUnit)) {
            // The precache helper takes the request back in its original download state
            appRequest.state = downloadState
            // This branch returns SUCCESS even when the original state was DOWNLOADING_TO_SHOW,
            // and the request stays in that state rather than READY.
            adUnitManagerPrecacheHelper.handleLoadResult(appRequest)
        } else if (downloadState == PlaybackStep.DOWNLOADING_TO_SHOW) {
            return CacheStatus.READY_TO_SHOW
        }

        return CacheStatus.SUCCESS
    }

    private fun isNotDownloading(appRequest: AdListPayload) =
        appRequest.adUnit == null || (
            appRequest.state != PlaybackStep.DOWNLOADING_TO_SHOW &&
                appRequest.state != PlaybackStep.DOWNLOADING_TO_CACHE
            )

    private fun trackCacheOnShowEvent(appRequest: AdListPayload) {
        val event = FinishEvent(
            "cache_on_show_finish_success",
            "",
            adTypeTraits.typeName,
            appRequest.location,
            mediation
        )
        Analytics.track(event)
    }

    companion object {
        /**
         * Ignores a report once the request has left both download states, for example after
         * finishDownload left it READY, so a late report cannot finish or fail it again.
         */
        private fun applyDownloadProgress(
            appRequest: AdListPayload,
            assetLoader: CacheLoader,
            adShowListener: AdShowListener,
            callback: AdResultListener,
            isSucceeded: Boolean,
            requestedAssetCount: Int,
            totalAssetCount: Int
        ) {
            val appRequestState = appRequest.state
            if (appRequestState != PlaybackStep.DOWNLOADING_TO_CACHE &&
                appRequestState != PlaybackStep.DOWNLOADING_TO_SHOW
            ) {
                return
            }
            var downloadState: CacheStatus

            appRequest.apply {
                downloadProgress = requestedAssetCount
                downloadTotal = totalAssetCount
                // A failure leaves the state and priority unchanged, and only AdResultListener
                // hears of it.
                downloadState = when (isSucceeded) {
                    true -> assetLoader.finishDownload(this, adShowListener)
                    false -> CacheStatus.FAILURE
                }
            }

            callback.onAdResult(appRequest, downloadState)
        }
    }
}
