/*
 * Loads one banner through a web request and then shows it. loadBannerAd sends the session token,
 * built params and an AES-encrypted JSON of device info plus ad unit id. It decrypts the reply and
 * keeps the first item of the first category as bidResult before calling loadCallback.onLoaded.
 * Every failure goes through onRequestFail, which also marks the response as handled. kegler later
 * builds a BannerAdView from bidResult on the main thread, so a successful load must come first;
 * congests reports the win by bidResult's name. loadCallback is lateinit, so calling unallied
 * before loadBannerAd throws.
 */
package lannodex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.model.AdItem
import ads.model2.AdLoadResponse
import ads.model2.ApiResponse
import ads.model2.CategoryResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.BannerAdLoader
import app.bean.WeatherInfo
import app.callback2.TypedCallback
import app.codec.AesUtil
import app.net2.ResponseHandler
import app.router.ForwardingListener
import app.util.GsonHelper
import app.util.StringConstants
import app.util.StringTable
import telraro.BannerAdView
import liter.WHERES
import OooOOO.SessionState
import java.util.WeakHashMap

/**
 * web api banner 广告
 */
class WU : WHERES(), BannerAdLoader<WU> {

    /**
     * Winning item from the last successful load, and null until then. The price, the win notice
     * and the display code all read it.
     */
    var bidResult: CategoryResponse.CategoryItem? = null
    private lateinit var loadCallback: TypedCallback<in WU>

    /**
     * 广告赢得竞价
     * @param price Double 赢得竞价的价格
     */
    override fun congests(price: Double) {
        // Nothing is sent while no bid is stored.
        bidResult?.let {
            noticeBidWin(it.name.toString())
        }
    }

    /**
     * 获取广告位类型
     */
    override fun getAdSourceType(): String {
        identityLongValue(9653L)
        echoIntRetry(637)
        // Joins the three fields with underscores; for example, network "a", format "b" and
        // placement "c" give "a_b_c".
        return with(mAdBean) {
            "${network}_${format}_${placement}"
        }
    }

    /**
     * 获取广告床价
     */
    override fun getBiddingEcpmLevel(): Double {
        try {
            val adItem = bidResult
            // Uses the stored bid's price when there is one, otherwise the configured score.
            return adItem?.price ?: mAdBean.score
        } catch (e: Exception) {
            e.printStackTrace()
            return mAdBean.score
        }
    }

    /**
     * 加载广告
     */
    override fun loadBannerAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in WU>) {
        // Both are stored before any check, because onRequestFail and the response handler use
        // them.
        mAdBean = adBean
        loadCallback = callback

        val instance = SessionState.instance
        // Without a session token no request is sent, and the caller gets onFailure with code 0.
        if (instance.token.isEmpty()) {
            onRequestFail(0, StringConstants.decodedString53())
            return
        }
        val params = instance.buildParams()

        val deviceInfo = WeatherInfo()
        deviceInfo.outlook = instance.buildDeviceInfo()
        deviceInfo.wind = mAdBean.adUnitId

        val rawJson = GsonHelper.getInstance().toJson(deviceInfo)
        val encryptedBody = AesUtil.encrypt(rawJson)

        val requestBody = WeakHashMap<String, Any>()
        requestBody[""] = encryptedBody

        startCheckAdResponseStatus()
        ForwardingListener.getInstance().sendEventAsync(instance.token, params, requestBody, object : ResponseHandler<ApiResponse>() {
            override fun handleSuccess(response: ApiResponse?) {
                if(response != null) {
                    // The checks run in order: a non-null reply, resCode "0", non-empty data,
                    // non-empty decrypted text, a parsed object, at least one category, and at
                    // least one item in the first category. The first check that fails picks the
                    // failure message.
                    if (response.resCode != null && response.resCode == "0") {
                        if (response.data != null && !response.data.isNullOrEmpty()) {
                            var data = AesUtil.decrypt(response.data)
                            if( !data.isNullOrEmpty()) {
                                val categoryResponse = GsonHelper.getInstance().fromJsonString(data, CategoryResponse::class.java)
                                if(categoryResponse != null) {
                                    if (categoryResponse.categories.isNotEmpty()) {
                                        val first = categoryResponse.categories[0]
                                        if(first.items.isNotEmpty()) {
                                            // The reply's description is copied into the ad bean's
                                            // extras only when extras exist.
                                            mAdBean?.extras?.apply {
                                                measure = categoryResponse.description
                                            }
                                            bidResult = first.items[0]
                                            // Success and the response state are set before
                                            // onLoaded, so the caller sees a loaded ad.
                                            mAdReqIsSuc = true
                                            setAllianceAdReqResponseSuc()
                                            loadCallback.onLoaded(this@WU)
                                        } else {
                                            onRequestFail(0, StringConstants.decodedString06())
                                        }
                                    } else {
                                        onRequestFail(0, StringConstants.decodedString06())
                                    }
                                } else {
                                    onRequestFail(0, StringConstants.decodedString21())
                                }
                            } else {
                                onRequestFail(0, StringConstants.decodedString49())
                            }
                        } else {
                            onRequestFail(0, StringConstants.decodedString55())
                        }
                    } else {
                        onRequestFail(0, StringConstants.decodedString24())
                    }
                } else {
                    onRequestFail(0, StringConstants.decodedString50())
                }
            }

            override fun handleFailure(error: String?) {
                // The message is "0_", a fixed text, "_" and the error; a null error appears as
                // the text "null".
                onRequestFail(0, "0_${StringConstants.decodedString46()}_" + error)
            }
        })
    }

    /**
     * Marks the response as handled just as the success path does, then reports failure, always
     * with code 0 from this class.
     */
    private fun onRequestFail(code: Int, message: String) {
        setAllianceAdReqResponseSuc()
        loadCallback.onFailure(code, message)
    }

    /**
     * 上报广告竞价获胜
     */
    private fun noticeBidWin(biddingId: String) {
        // Sends the bid name as the first argument, with no params, body or handler.
        ForwardingListener.getInstance().sendEventAsync(biddingId, null, null, null)
    }

    override fun ruts(adItem: AdItem) {
    }

    override fun batteler() {
    }

    /**
     * 在主线程把 banner 视图放入容器
     */
    override fun kegler(adContainer: ViewGroup?) {
        // Posted to the main thread because views are changed. A missing bid and a missing
        // container each report a different fixed error, both to mListener and as an event.
        AdEventDispatcher.postToMainThread {
            val adItem = bidResult
            if (adItem != null) {
                if (adContainer != null) {
                    val view = BannerAdView(adContainer.context, adItem.tag)
                    // Each call creates a new BannerListener, so its once-only show and click
                    // reports start fresh every time kegler runs.
                    view.setBannerAdInteractionListener(BannerListener(this))
                    adContainer.visibility = View.VISIBLE
                    // Old children are removed so the container holds only this banner.
                    adContainer.removeAllViews()
                    adContainer.addView(view)
                } else {
                    val error = StringConstants.decodedString16()
                    mListener?.onAdError(error)
                    innerReportEvent(StringTable.decodedText35(), error)
                }
            } else {
                val error = StringConstants.decodedString31()
                mListener?.onAdError(error)
                innerReportEvent(StringTable.decodedText35(), error)
            }
        }
    }

    fun echoIntRetry(v: Int): Int = v

    fun appendEthenoid(s: String): String = s + "ethenoid"

    fun identityLongValue(v: Long): Long = v

    fun passThroughLongB(v: Long): Long = v

    override fun unallied() {
        // A timeout is passed straight to the load callback.
        loadCallback.onTimeout()
    }

    fun decorateCloof(s: String): String = s + "cloof"

}
