/*
 * Builds and sends one ad request per load call and turns the outcome into a LoadResult for the
 * callback. requestLoad reads the request-body config once and shares it between createRequest and
 * parseResponse. createRequest picks an impression counter by ad type and builds either a banner
 * request or a webview asset request. The listener then maps network failure, missing data,
 * unparseable responses and success to LoadResult values, with connect and read timings only on
 * success.
 */
package app.ads

import app.impression.AdError2
import org.json.JSONObject

internal class BannerRequestHandler(
        private val adTraits: AdEndpoints,
        private val fileCache: FileCache,
        private val requestBodyBuilder: ConfigProvider,
        networkService: NetworkRequestService,
) : LoadRequestHandler {

    private val networkService = networkService

    /**
     * Requests the server for an ad.
     */
    override fun requestLoad(params: LoadParams, callback: (LoadResult) -> Unit) {
        // Read once so the request and the response parsing use the same config snapshot,
        // including the webview enabled flag checked in parseResponse.
        val requestBodyFields = requestBodyBuilder.getConfig()
        // A missing banner height or width is sent as 0.
        val request = createRequest(
            params.appRequest.location,
            params.bannerHeight ?: 0,
            params.bannerWidth ?: 0,
            params.isCacheRequest,
            requestBodyFields,
            object : NetworkRequest.Listener {
                // A null error is replaced with INVALID_RESPONSE, so the callback always receives
                // a non-null error on failure, with both timings set to 0.
                override fun onFailure(request: NetworkRequest?, error: AdError2?) {
                    callback(LoadResult(
                        params.appRequest,
                        null,
                        error ?: AdError2(AdError2.ErrorReason.INVALID_RESPONSE, "Error parsing response"),
                        0L, 0L
                    ))
                }

                override fun onSuccess(request: NetworkRequest?, response: JSONObject?) {
                    if (request != null && response != null) {
                        val adResponse = parseResponse(requestBodyFields, response, params.appRequest.location)
                        // parseResponse returns null both when parsing throws and when a
                        // non-banner ad arrives with webview disabled; both cases become
                        // UNEXPECTED_RESPONSE.
                        if (adResponse == null) {
                            callback(LoadResult(
                                params.appRequest,
                                null,
                                AdError2(AdError2.ErrorReason.UNEXPECTED_RESPONSE, "Error parsing response"),
                                0L, 0L
                            ))
                        } else {
                            callback(LoadResult(
                                params.appRequest,
                                adResponse,
                                null,
                                request.connectMillis,
                                request.readMillis
                            ))
                        }
                    } else {
                        callback(LoadResult(
                            params.appRequest,
                            null,
                            AdError2(AdError2.ErrorReason.UNEXPECTED_RESPONSE, "Unexpected response"),
                            0L, 0L
                        ))
                    }
                }
            }
        )
        // Set before execute so the network service sees it when it runs the request.
        request.retryCount = 1
        networkService.execute(request)
    }

    fun createRequest(
        location: String,
        height: Int,
        width: Int,
        isCacheRequest: Boolean,
        requestBodyFields: RequestBodyFields,
        callback: NetworkRequest.Listener
    ): NetworkRequest {
        // Rewarded and interstitial types use their own counters; every other type, banner
        // included, uses the banner counter.
        val impressionCounter = when (adTraits.adType) {
            AdType.REWARDED_VIDEO -> requestBodyFields.impressionCounts().rewardedImpressions()
            AdType.INTERSTITIAL -> requestBodyFields.impressionCounts().interstitialImpressions()
            else -> requestBodyFields.impressionCounts().bannerImpressions()
        }
        // Only banner requests use height and width; the asset request carries isCacheRequest
        // instead.
        return if (adTraits.adType == AdType.BANNER) {
            createBannerRequest(callback, height, width, location, impressionCounter, requestBodyFields)
        } else {
            createAssetRequest(callback, location, impressionCounter, isCacheRequest, requestBodyFields)
        }
    }

    fun parseResponse(
        requestBodyFields: RequestBodyFields,
        response: JSONObject,
        location: String
    ): AdUnit? {
        var adResponse: AdUnit? = null
        try {
            // Exceptions from either construction path are tracked as an analytics error event and
            // swallowed, leaving adResponse null.
            if (adTraits.adType == AdType.BANNER) {
                adResponse = AdUnit.fromBid(response)
            } else if (requestBodyFields.webViewConfig().isEnabled()) {
                adResponse = AdUnit(response)
            }
        } catch (e: Exception) {
            Analytics.track(ErrorEvent(
                "cache_get_response_parsing_error",
                e.message,
                adTraits.typeName,
                location)
            )
        }
        return adResponse
    }

    fun createAssetRequest(
        callback: NetworkRequest.Listener,
        location: String,
        impressionCounter: Int,
        isCacheRequest: Boolean,
        requestBodyFields: RequestBodyFields
    ): NetworkRequest {
        // The endpoint is used as a format string whose placeholder takes the webview version.
        val url = String.format(adTraits.webviewEndpoint, requestBodyFields.webViewConfig().version())
        val r = NetworkRequest(ads.loader.AppBootstrap.instance.buildProcessTag(), url, requestBodyFields, Priority2.NORMAL, callback)
        // The asset request body carries the cached asset list, location, impression depth and the
        // cache flag.
        r.put("cache_assets", fileCache.cachedAssetsJson())
        r.put("location", location)
        r.put("imp_depth", impressionCounter)
        r.put("cache", isCacheRequest)
        r.checkResponseStatus = true
        return r
    }


    fun createBannerRequest(
            callback: NetworkRequest.Listener,
            height: Int,
            width: Int,
            location: String,
            impressionCounter: Int,
            requestBodyFields: RequestBodyFields
    ): BannerRequest {
        // Banner requests use the endpoint unformatted and put their fields in a separate
        // BannerRequestBody instead of calling put on the request.
        val r = RequestHolder(
            ads.loader.AppBootstrap.instance.buildProcessTag(),
            adTraits.webviewEndpoint,
            requestBodyFields,
            Priority2.NORMAL,
            callback)

        val body = BannerRequestBody(adTraits.adType, height, width, location, impressionCounter)
        return BannerRequest(r, body)
    }
}
