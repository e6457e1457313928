/*
 * Loads and shows a video interstitial ad. Loading checks the session token, sends an
 * AES-encrypted JSON request and decrypts and parses the reply, keeping the first item of the
 * first bucket as the bid. It takes a play string from that bid and pre-downloads the video.
 * Showing registers show, close, error and click handlers under a key built from the ad bean, then
 * starts an activity with that key, the video path and the serialized bid. The stored bid also
 * feeds the bidding eCPM and the win notice, so those return bid values only after a load has
 * parsed a bid.
 */
package lannodex

import android.app.Activity
import android.content.Context
import android.content.Intent
import adbase.BaseInterstitialAd
import ads.model.AdItem
import ads.model2.AdLoadResponse.LoadedAd
import ads.model2.ApiResponse
import ads.model2.Bid2
import ads.model2.BidResponse
import app.ads5.InterstitialAdLoader
import app.bean.WeatherInfo
import app.callback2.TypedCallback
import app.codec.AesUtil
import app.ads7.AdCloseListener
import app.net2.ResponseHandler
import app.router.ForwardingListener
import OooOOO.SessionState
import app.settings.FetchConfig
import app.util.AppLauncherManager
import app.util.CallbackRegistry
import app.util.GsonHelper
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import app.util.VideoDownloader
import java.util.WeakHashMap
import calterio.INSHAVE

class VideoInterstitialAd : BaseInterstitialAd(), InterstitialAdLoader<VideoInterstitialAd> {

    /**
     * Set by loadInterstitialAd and dereferenced with !! by onRequestFail, cancelLoad and both
     * download listeners, so each of those needs a prior load call.
     */
    private var loadCallback: TypedCallback<in VideoInterstitialAd>? = null
    /**
     * First item of the first bucket of the parsed response; it stays null until a load gets that
     * far, and then getBiddingEcpmLevel uses the ad bean's score instead.
     */
    private var adResponse: Bid2? = null
    /**
     * Filled from parseVideoUrl during load; showInterstitialAd reports an error and shows nothing
     * while it is null or empty.
     */
    private var playUrl: String? = null

    /**
     * Each failure branch of the load path comes here, so the request is marked as answered before
     * the callback hears of the failure.
     */
    private fun onRequestFail(code: Int, msg: String) {
        setAllianceAdReqResponseSuc()
        loadCallback!!.onFailure(code, msg)
    }

    /** Extract the ad video url from the response: Network.items[0].section.mediationList.mediations, first entry whose result.networkWrapper.network is set, then its url */
    private fun parseVideoUrl(first: Int, second: Int): String? {
        // The walk returns the label of the network on the first mediation that has one set; any
        // exception along the chain is printed and the method returns null.
        try {
            return adResponse?.getNetwork()
                ?.getItems()?.firstOrNull()
                ?.getSection()?.getMediationList()?.getMediations()
                ?.firstOrNull { it.getResult()?.getNetworkWrapper()?.getNetwork() != null }
                ?.getResult()?.getNetworkWrapper()?.getNetwork()?.getLabel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun loadInterstitialAd(
        context: Context,
        info: LoadedAd,
        cb: TypedCallback<in VideoInterstitialAd>
    ) {
        setMAdBean(info)
        loadCallback = cb

        val sess = SessionState.instance
        // An empty token fails the load at once, before any request is built or sent.
        if (sess.getToken().isEmpty()){
            onRequestFail(0, StringConstants.emptyToken())
            return
        }

        // The body carries the device info as outlook and the ad unit id as wind, serialized to
        // JSON.
        val vp = WeatherInfo()
        vp.setOutlook(sess.buildDeviceInfo())
        vp.setWind(getMAdBean().getAdUnitId())
        val body = GsonHelper.getInstance().toJson(vp)

        val playheads = WeakHashMap<String, Any>()
        // The whole JSON body is AES-encrypted and sent as the only entry of this map.
        playheads[""] = AesUtil.encrypt(body)
        val query = sess.buildParams()

        startCheckAdResponseStatus()
        ForwardingListener.getInstance()
            .sendEventAsync(sess.getToken(),  query, playheads, object : ResponseHandler<ApiResponse?>() {
                override fun handleSuccess(resp: ApiResponse?) {
                    if (resp != null) {
                        // A missing result code or any code other than "0" fails the load, even
                        // when data is present.
                        if (resp.getResCode() == null || resp.getResCode()!! != "0") {
                            onRequestFail(0, StringConstants.badResponseCode())
                        } else if (resp.getData().isNullOrEmpty()) {
                            onRequestFail(0, StringConstants.emptyResponseData())
                        } else {
                            // A null or empty decrypt result is treated as a decryption failure
                            // below.
                            val adRespContent = AesUtil.decrypt(resp.getData())
                            if (adRespContent == null || adRespContent.isEmpty()) {
                                onRequestFail(0, StringConstants.decryptFailed())
                            } else {
                                val adResps = GsonHelper.getInstance().fromJsonString<BidResponse>(
                                    adRespContent,
                                    BidResponse::class.java
                                )
                                if (adResps == null) {
                                    onRequestFail(0, StringConstants.parseFailed())
                                } else if (adResps.getBuckets().isEmpty()) {
                                    onRequestFail(0, StringConstants.noAdAvailable())
                                } else {
                                    // Only the first bucket and its first item are used; with two
                                    // buckets of three items each, five bids are ignored.
                                    val adRespItem = adResps.getBuckets().get(0)
                                    if (adRespItem.getItems().isEmpty()) {
                                        onRequestFail(0, StringConstants.noAdAvailable())
                                    } else {
                                        // The response title is stored on the ad bean's extras
                                        // before the bid is kept.
                                        getMAdBean()?.getExtras()?.setMeasure(adResps.getTitle())
                                        adResponse = adRespItem.getItems().get(0)
                                        playUrl = parseVideoUrl(637292, 857320)

                                        // The download only warms the cache: success and failure
                                        // both mark the request as successful and report onLoaded,
                                        // and show later downloads again if no cached file exists.
                                        VideoDownloader.download(playUrl, object : VideoDownloader.DownloadListener {
                                            override fun onSuccess(url: String?, filePath: String?) {
                                                setMAdReqIsSuc(true)
                                                setAllianceAdReqResponseSuc()
                                                loadCallback!!.onLoaded(this@VideoInterstitialAd)
                                            }

                                            override fun onFailed(url: String?) {
                                                setMAdReqIsSuc(true)
                                                setAllianceAdReqResponseSuc()
                                                loadCallback!!.onLoaded(this@VideoInterstitialAd)
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    } else {
                        onRequestFail(0, StringConstants.nullResponse())
                    }
                }

                override fun handleFailure(msg: String?) {
                    // The failure message takes the form "0_" plus the request-failed text plus
                    // "_" plus msg, so a null msg ends in "_null".
                    onRequestFail(0, 0.toString() + "_" + StringConstants.requestFailed() + "_" + msg)
                }
            })
    }

    private fun showAd(activity: Activity, videoPath: String) {
        // The same key goes into the callback registry and into the intent, which ties the started
        // activity to these handlers.
        val key = KeyFactory.instance.buildUniqueKey(getMAdBean().getLabel().toString() + "", getMAdBean().getPlacement().toString()+"")
        CallbackRegistry.getInstance().putCallback(key, object : AdCloseListener {
            // Per showAd call these flags let the show and click events be reported once each,
            // while mListener hears every call.
            private var hasClicked = false
            private var hasShown = false

            override fun onAdShow() {
                if (!hasShown) {
                    hasShown = true
                    // Revenue is the bid score as a double, or 0.0 when there is no bid or no
                    // score.
                    getMAdBean().setRevenue(adResponse?.getScore()?.toDouble() ?:0.00)
                    innerReportEvent(StringTable.showEvent())
                }
                mListener?.onAdShow()
            }

            override fun onAdClose() {
                mListener?.onAdClose()
            }

            override fun onAdError(msg: String) {
                val err = 0.toString() + "_" + msg
                innerReportEvent(StringTable.errorEventName(), err)
                mListener?.onAdError(err)
            }

            override fun onAdClick() {
                if (!hasClicked) {
                    hasClicked = true
                    innerReportEvent(StringTable.clickEvent())
                }
                mListener?.onAdClick()
                // Each click, not only the first, records a FetchConfig with true, the current
                // time, the current day string and 0.
                AppLauncherManager.instance.setSelectedApp(FetchConfig(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 0))
            }
        })

        // The intent carries the registry key, the video path and the bid as JSON.
        val intent = Intent(activity, INSHAVE::class.java)
            .putExtra("lunches", key)
            .putExtra("experted", videoPath)
            .putExtra("flagons", GsonHelper.getInstance().toJson(adResponse))
        activity.startActivity(intent)
    }

    override fun showInterstitialAd(act: Activity?) {
        if (act == null) {
            val err: String = StringConstants.nullActivity()
            mListener?.onAdError(err)
            innerReportEvent(StringTable.errorEventName(), err)
            return
        }

        if (playUrl == null || playUrl!!.isEmpty()) {
            mListener?.onAdError(StringConstants.emptyPlayUrl())
            return
        }

        // With a cached file its absolute path is shown directly; otherwise the video is
        // downloaded first, and on failure the play string itself is passed as the path.
        val cached = VideoDownloader.getCachedFile(playUrl)
        if (cached != null && cached.exists()) {
            showAd(act, cached.getAbsolutePath())
        } else {
            VideoDownloader.download(playUrl, object : VideoDownloader.DownloadListener {
                override fun onSuccess(url: String?, path: String?) {
                    showAd(act, url + "")
                }

                override fun onFailed(reason: String?) {
                    showAd(act, playUrl + "")
                }
            })
        }
    }

    private fun noticeBidWin(price: String) {
        ForwardingListener.getInstance().sendEventAsync(price, null, null, null)
    }

    /**
     * With a bid whose score is null, the !! throws, and the catch falls back to the ad bean's
     * score, just as it does when there is no bid.
     */
    override fun getBiddingEcpmLevel(): Double {
        return try {
            val bid = adResponse
            if (bid != null) bid.getScore()!!.toDouble() else getMAdBean().getScore().toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            getMAdBean().getScore().toDouble()
        }
    }

    override fun bindPreview(preview: AdItem) { }

    override fun onBiddingWin(secondPrice: Double) {
        // The win notice is sent only when a bid is held, passing its description as the first
        // argument with no query, body or handler.
        val bid = adResponse
        if (bid != null) {
            noticeBidWin(bid.getDescription().toString())
        }
    }

    override fun cancelLoad() {
        loadCallback!!.onTimeout()
    }

    override fun release() {
    }

    fun passThrough(value: Long): Long {
        return value
    }

    override fun getAdSourceType(): String {
        passThrough(496L)
        // The source type joins network, format and placement with underscores, e.g. network "x",
        // format "y" and placement "z" give "x_y_z".
        return getMAdBean().getNetwork() + "_" + getMAdBean().getFormat() + "_" + getMAdBean().getPlacement()
    }
}
