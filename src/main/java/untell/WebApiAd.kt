package untell

import ads.model2.AdEventHolder
import ads.model2.ApiResponse
import app.callback2.TypedCallback
import app.codec.AesUtil
import app.net2.StringCallback
import app.util.GsonHelper
import app.util.StringConstants
import galroza.BaseAllianceAd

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

/**
 * The answer to an ad's request to the app's ad server: with a creative, the ad keeps it and the
 * callback hears it loaded; otherwise the callback hears why not.
 */
fun <T : BaseAllianceAd> webApiAdAnswer(ad: T, callback: TypedCallback<in T>): StringCallback = object : StringCallback {
    override fun onSuccess(body: String?) {
        ad.setAllianceAdReqResponseSuc()
        val creative = parseWebApiAd(body)
        if (creative == null) {
            callback.onFailure(0, StringConstants.noAdError())
        } else {
            ad.mwaAdData = creative
            ad.mAdReqIsSuc = true
            callback.onLoaded(ad)
        }
    }

    override fun onError(message: String?) {
        ad.setAllianceAdReqResponseSuc()
        callback.onFailure(0, message.toString())
    }
}
