// Stand-in for the Chartboost Helium SDK: PlacementRequest, asks for the placement config of the app.
package com.chartboost.heliumsdk.domain.requests

import com.chartboost.heliumsdk.HeliumSdk

class PlacementRequest(callback: HeliumRequest.HeliumRequestResponseCallback?) :
    HeliumRequest(callback, Endpoints.base() + "/placements", "POST") {
    override fun buildRequestBody() {
        appendNonNullBodyPair(body, "app_id", HeliumSdk.getAppId())
    }
}
