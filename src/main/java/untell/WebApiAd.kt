package untell

import ads.model2.AdEventHolder
import ads.model2.ApiResponse
import app.codec.AesUtil
import app.util.GsonHelper

/**
 * The ad creative in the answer of the app's ad server to a network-request (app.ads5 requestAd):
 * the encrypted data of a successful answer, read as an AdEventHolder; null when there is none.
 */
fun parseWebApiAd(body: String?): AdEventHolder? {
    val answer = GsonHelper.getInstance().fromJsonString(body, ApiResponse::class.java) ?: return null
    val data = answer.data
    if (answer.resCode != "0" || data.isNullOrEmpty()) {
        return null
    }
    return GsonHelper.getInstance().fromJsonString(AesUtil.decrypt(data), AdEventHolder::class.java)
}
