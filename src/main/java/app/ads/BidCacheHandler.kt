/*
 * Turns a bid response carried in a load request into a loaded ad. It checks the request, parses
 * the bid JSON into an AdUnit, downloads that unit's assets at high priority, and reports one
 * LoadResult through the callback. requestLoad goes straight to parseBidResponse. Each parse
 * failure tracks an ErrorEvent, then invokes the callback with a null ad, an AdError2 and zero
 * timings, and stops. On success, control runs through cacheAssets and downloadAssets to the
 * companion's onAssetsDownloaded, which turns the download outcome into the final result.
 */
package app.ads

import app.impression.AdError2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import kotlin.Function1
import org.json.JSONException
import org.json.JSONObject

class BidCacheHandler(
    val adType: AdType,
    val downloader: AssetDownloader
) : LoadRequestHandler {

    override fun requestLoad(
        params: LoadParams,
        callback: Function1<in LoadResult, Unit>
    ) = parseBidResponse(params, adType, callback)

    // region Parse Bid Response
    fun parseBidResponse(
        params: LoadParams,
        adType: AdType,
        callback: Function1<in LoadResult, Unit>
    ) {

        // Location and bid response must both be non-empty; otherwise it fails early with
        // UNEXPECTED_RESPONSE, before any JSON work.
        if (!params.isValid()) {
            Analytics.track(
                ErrorEvent(
                    "cache_bid_response_parsing_error", "Invalid bid response",
                    adType.displayName, params.appRequest.location
                )
            )
            callback.invoke(
                LoadResult(
                    params.appRequest, null, AdError2(
                        AdError2.ErrorReason.UNEXPECTED_RESPONSE, "Error parsing response"
                    ), 0, 0
                )
            )
            // Returning here keeps the callback from being invoked a second time.
            return
        }

        val bidResponse: AdUnit
        // A JSONException thrown while building the JSONObject or the AdUnit is reported as
        // INVALID_RESPONSE, unlike the validation failure above.
        try {
            val response = JSONObject(params.appRequest.bidResponse)
            bidResponse = AdUnit.fromBid(response)
        } catch (e: JSONException) {
            Analytics.track(
                ErrorEvent(
                    "cache_bid_response_parsing_error",
                    e.toString(),
                    adType.displayName,
                    params.appRequest.location
                )
            )
            callback.invoke(
                LoadResult(
                    params.appRequest, null, AdError2(
                        AdError2.ErrorReason.INVALID_RESPONSE,
                        "Error parsing response"
                    ), 0, 0
                )
            )
            return
        }

        // Reached only after a successful parse, so bidResponse is definitely assigned here.
        cacheAssets(params, bidResponse, callback)
    }
    // endregion

    // region Asset Downloader
    fun cacheAssets(
        params: LoadParams,
        response: AdUnit, callback: Function1<in LoadResult, Unit>
    ) {
        // The lambda passes this handler to the companion function so its error event can carry
        // the adType.
        downloadAssets(downloader, response) { success, readDataNs, responseCodeNs ->
            onAssetsDownloaded(
                callback,
                params,
                response,
                this,
                success,
                readDataNs,
                responseCodeNs
            )
        }
    }

    fun downloadAssets(
        downloader: AssetDownloader,
        response: AdUnit,
        callback: DownloadCallback
    ) {
        val assets = response.assets
        // Each download gets a fresh counter, which is handed to the downloader; this handler
        // never reads it.
        val holder = AtomicInteger()
        downloader.download(
            Priority2.HIGH,
            assets,
            holder,
            callback,
            adType.displayName
        )
    }

    companion object {
        fun onAssetsDownloaded(
            callback: Function1<in LoadResult, Unit>,
            params: LoadParams,
            response: AdUnit,
            handler: BidCacheHandler,
            success: Boolean,
            readDataNs: Int,
            responseCodeNs: Int
        ) {
            // A failed download reports INVALID_RESPONSE with the same message as a parse error,
            // so only the tracked event name tells the two apart.
            if (!success) {
                Analytics.track(
                    ErrorEvent("cache_asset_download_error",
                        AdError2.AssetErrorType.ASSETS_DOWNLOAD_FAILURE.name,
                        handler.adType.displayName,
                        params.appRequest.location
                    )
                )
                callback.invoke(
                    LoadResult(
                        params.appRequest, null, AdError2(
                            AdError2.ErrorReason.INVALID_RESPONSE,
                            error = "Error parsing response"
                        ), 0, 0
                    )
                )
            } else {
                // Timings arrive as Int and are widened to Long for LoadResult, e.g. 1500 becomes
                // 1500L.
                callback.invoke(
                    LoadResult(
                        params.appRequest,
                        response,
                        null,
                        readDataNs.toLong(),
                        responseCodeNs.toLong()
                    )
                )
            }
        }
    }
    // endregion

    fun LoadParams.isValid(): Boolean {
        // Checks only for emptiness; a non-empty but malformed bid response passes here and fails
        // later in JSON parsing.
        return appRequest.location.isNotEmpty()
                && appRequest.bidResponse.isNotEmpty()
    }
}
