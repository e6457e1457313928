/*
 * Input to LoadRequestHandler.requestLoad: the request, whether it is a cache request, and
 * optional banner dimensions.
 */
package app.ads

data class LoadParams(
    val appRequest: AdListPayload,
    val isCacheRequest: Boolean,
    val bannerHeight: Int?,
    val bannerWidth: Int?,
)
