/*
 * Sends a rewarded-ad callback request to a caller-supplied URL and HTTP method, using the
 * prebuilt JSON object as the body only for POST.
 */
package com.chartboost.heliumsdk.domain.requests

import org.json.JSONObject

class RewardedCallbackRequest(
        callback: HeliumRequest.HeliumRequestResponseCallback?,
        url: String,
        method: String,
        private val postJson: JSONObject
) : HeliumRequest(callback, url, method)
{
    override fun buildRequestBody()
    {
        // Only POST requests carry the JSON body
        if ("POST" == method)
        {
            body = postJson
        }
    }
}
