/*
 * Loads a full-screen video ad by posting an encrypted device and ad-unit request, decrypting the
 * auction reply, keeping its first bid and pre-downloading the video that bid points to, then
 * plays that video in a separate activity. loadFullScreenVideoAd must run first: it assigns
 * callback, bid and videoUrl, which onBidWin, getBiddingEcpmLevel and showAd read later. Control
 * passes from the network handler through parseVideoUrl into VideoDownloader, whose listener
 * reports the ad as loaded. Showing registers a listener in CallbackRegistry, hands its key, the
 * video path and the bid JSON to the activity, and forwards playback events to mListener.
 */
package videoad

import android.app.Activity
import android.content.Context
import android.content.Intent
import ads.model.AdItem
import ads.model2.AdLoadResponse
import ads.model2.ApiResponse
import ads.model2.Bid2
import ads.model2.BidResponse
import ads.model2.ConfigResponse
import app.ads5.FullScreenVideoAdLoader
import app.ads8.SkippableAdListener
import app.bean.WeatherInfo
import app.callback2.TypedCallback
import app.codec.AesUtil
import app.net2.ResponseHandler
import app.router.ForwardingListener
import app.settings.FetchConfig
import app.util.VideoDownloader
import app.util.AppLauncherManager
import app.util.CallbackRegistry
import app.util.GsonHelper
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import OooOOO.SessionState
import base.BaseAd
import java.util.WeakHashMap
import calterio.INSHAVE

class FullScreenVideoAd : BaseAd(), FullScreenVideoAdLoader<FullScreenVideoAd> {

    /**
     * Winning bid taken from the first bucket; it stays null until a load succeeds, and
     * getBiddingEcpmLevel then falls back to the ad bean's score.
     */
    private var bid: Bid2? = null
    /**
     * Set only by parseVideoUrl; showAd reports an error while it is null or empty.
     */
    private var videoUrl: String? = null


    /**
     * Being lateinit, any access before loadFullScreenVideoAd assigns it throws
     * UninitializedPropertyAccessException, including from onRequestTimeout.
     */
    lateinit var callback: TypedCallback<in FullScreenVideoAd>

    /**
     * Every failure path in loading goes through here with code 0, marking the response as
     * received before the caller is told.
     */
    private fun onRequestFail(code: Int, message: String) {
        setAllianceAdReqResponseSuc()
        callback.onFailure(code, message)
    }


    fun echoLong(value: Long): Long {
        return value
    }

    // Returns the first URL found in the bid's mediation entries.
    private fun parseVideoUrl(appId: Int, posId: String, desc: String): String? {
        // Walks bid, network, first section and mediation list; a missing link before the loop
        // returns null, mediations with a null result, wrapper or network are skipped, and the
        // first complete one's label is returned.
        try {
            val gmBid = bid ?: return null
            val network = gmBid.getNetwork() ?: return null
            val sections = network.getItems()
            if (sections.isNullOrEmpty()) return null
            val firstSection = sections[0] as ConfigResponse.SectionWrapper? ?: return null
            val section = firstSection.getSection() ?: return null
            val mediationList = section.getMediationList() ?: return null
            val mediations = mediationList.getMediations()
            if (mediations.isNullOrEmpty()) return null
            for (mediation in mediations) {
                val result = mediation.getResult() ?: continue
                val networkWrapper = result.getNetworkWrapper() ?: continue
                val networkInfo = networkWrapper.getNetwork() ?: continue
                return networkInfo.getLabel()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return null
    }

    override fun release() {
    }

    override fun onBidWin(targetPrice: Double) {
        // Sends only when a bid was stored, passing its description as the first argument and null
        // for params, body and handler.
        bid?.let { b ->
            noticeBidWin("${b.getDescription()}")
        }
    }

    override fun onBidLoss(failureInfo: AdItem) {
    }

    override fun onRequestTimeout() {
        callback.onTimeout()
    }

    override fun loadFullScreenVideoAd(context: Context, config: AdLoadResponse.LoadedAd, callback: TypedCallback<in FullScreenVideoAd>) {
        setMAdBean(config)
        this.callback = callback

        val sdk = SessionState.instance
        val token = sdk.getToken()

        // With an empty session token no request is sent and the failure is reported
        // synchronously.
        if (token.isEmpty()) {
            onRequestFail(0, StringConstants.decodedString53())
            return
        }

        // Request body carries device info and the ad unit id, is serialized to JSON,
        // AES-encrypted and stored under an empty key.
        val devicePingBean = WeatherInfo()
        devicePingBean.setOutlook(sdk.buildDeviceInfo())
        devicePingBean.setWind(getMAdBean().getAdUnitId())

        val requestJson = GsonHelper.getInstance().toJson(devicePingBean)
        val submitData = WeakHashMap<String, Any>()
        submitData[""] = AesUtil.encrypt(requestJson)
        val params = sdk.buildParams()
        // Started before the asynchronous send so the status check spans the whole request.
        startCheckAdResponseStatus()
        val callbackHandler = object : ResponseHandler<ApiResponse>() {
            override fun handleSuccess(response: ApiResponse?) {
                if (response != null) {
                    val resCode = response.getResCode()
                    // Only resCode "0" continues; any other or null code fails with one message,
                    // while a null response fails with another.
                    if (resCode != null && resCode == "0") {
                        val data = response.getData()
                        if (data.isNullOrEmpty()) {
                            onRequestFail(0, StringConstants.decodedString55())
                            return
                        }
                        val decrypted = AesUtil.decrypt(response.getData())
                        if (decrypted.isNullOrEmpty()) {
                            onRequestFail(0, StringConstants.decodedString49())
                            return
                        }
                        val adAuctionInfo = GsonHelper.getInstance().fromJsonString(decrypted, BidResponse::class.java)
                        if (adAuctionInfo == null) {
                            onRequestFail(0, StringConstants.decodedString21())
                            return
                        }
                        if (adAuctionInfo.getBuckets().isEmpty()) {
                            onRequestFail(0, StringConstants.decodedString06())
                            return
                        }
                        // Only the first bucket and its first item are used; an empty list at
                        // either level fails with the same message.
                        val bucket = adAuctionInfo.getBuckets()[0] as BidResponse.BidBucket
                        if (bucket.getItems().isEmpty()) {
                            onRequestFail(0, StringConstants.decodedString06())
                            return
                        }
                        val adBean = getMAdBean()
                        // The auction title is copied into the bean's extras only when both the
                        // bean and its extras exist.
                        val extras = if (adBean != null) adBean.getExtras() else null
                        extras?.setMeasure(adAuctionInfo.getTitle())

                        bid = bucket.getItems()[0] as Bid2

                        videoUrl = parseVideoUrl(375636, "gRYoAyIsO8RhUCeO5sJo7pqH/DPoMOX2x1Oi/WYrlPqNxw==", "SYy0j/+LJal5IyVYARTeM7dTF5FKJ55al064Tn8fNG8toqjy")

                        // The listener reports the ad loaded whichever way the download ends;
                        // showAd checks the cache again.
                        VideoDownloader.download(videoUrl, VideoAdLoadCallback(this@FullScreenVideoAd))
                        return
                    }
                    onRequestFail(0, StringConstants.decodedString24())
                    return
                }
                onRequestFail(0, StringConstants.decodedString50())
            }
            override fun handleFailure(message: String?) {
                onRequestFail(0, "0_" + StringConstants.decodedString46() + "_" + message)
            }
        }
        ForwardingListener.getInstance().sendEventAsync(sdk.getToken(), params, submitData, callbackHandler)
    }

    /**
     * Both outcomes mark the request successful and call onLoaded, so a failed pre-download still
     * yields a loaded ad and showAd then downloads again or falls back to the remote URL.
     */
    class VideoAdLoadCallback(private val ad: FullScreenVideoAd) : VideoDownloader.DownloadListener {
        override fun onSuccess(s: String?, s2: String?) {
            ad.setMAdReqIsSuc(true)
            ad.setAllianceAdReqResponseSuc()
            ad.callback.onLoaded(ad)
        }
        override fun onFailed(s: String?) {
            ad.setMAdReqIsSuc(true)
            ad.setAllianceAdReqResponseSuc()
            ad.callback.onLoaded(ad)
        }
    }

    private fun showAd(activity: Activity, imagePath: String) {
        val id1 = "" + getMAdBean().getAdUnitId()
        val id2 = "" + getMAdBean().getPlacement()
        // Built from the ad unit id and placement; the same key is put into the intent's "lunches"
        // extra.
        val callbackKey = KeyFactory.instance.buildUniqueKey(id1, id2)
        val instance = CallbackRegistry.getInstance()
        instance.putCallback(callbackKey, object : SkippableAdListener {
            // A fresh listener is registered on each show, so impression and click are reported at
            // most once per show while mListener receives every call.
            private var hasReportedImp = false
            private var hasReportedClick = false
            override fun onAdShow() {
                if (!hasReportedImp) {
                    hasReportedImp = true
                    // Revenue is the bid's score, or 0.0 when no bid was stored.
                    getMAdBean().setRevenue(bid?.getScore() ?: 0.0)
                    this@FullScreenVideoAd.innerReportEvent(StringTable.decodedText56())
                }
                this@FullScreenVideoAd.mListener?.onAdShow()
            }
            override fun onAdClick() {
                if (!hasReportedClick) {
                    hasReportedClick = true
                    innerReportEvent(StringTable.decodedText49())
                }
                this@FullScreenVideoAd.mListener?.onAdClick()
                // Each click also stores a FetchConfig stamped with the current time and day
                // string as the launcher manager's selected app.
                val config = FetchConfig(true, System.currentTimeMillis(), KeyFactory.instance.currentDayString(), 0)
                AppLauncherManager.instance.setSelectedApp(config)
                this@FullScreenVideoAd.echoLong(1400L)
                this@FullScreenVideoAd.appendSuffix("unkent")
            }
            override fun onAdError(errorMsg: String?) {
                // Prefixing turns an error "timeout" into "0_timeout", which is both reported as
                // an event and forwarded to mListener.
                val message = "0_$errorMsg"
                this@FullScreenVideoAd.innerReportEvent(StringTable.decodedText35(), message)
                this@FullScreenVideoAd.mListener?.onAdError(message)
            }
            override fun onAdClose() {
                this@FullScreenVideoAd.mListener?.onAdClose()
            }
            override fun onAdSkip() {
                this@FullScreenVideoAd.mListener?.onAdSkip()
            }
        })
        // The activity receives the listener key, the local path or URL of the video and the bid
        // serialized as JSON.
        val intent = Intent(activity, INSHAVE::class.java)
        intent.putExtra("lunches", callbackKey)
        intent.putExtra("experted", imagePath)
        intent.putExtra("flagons", GsonHelper.getInstance().toJson(bid))
        activity.startActivity(intent)
    }

    private fun noticeBidWin(billingModel: String) {
        // Fire-and-forget: no params, body or response handler are supplied.
        ForwardingListener.getInstance().sendEventAsync(billingModel, null, null, null)
    }

    override fun getAdSourceType(): String {
        identity(2901)
        echo(15)
        passThrough(6423)
        // With network "x", format "y" and placement "z" the result is "x_y_z"; a null part
        // appears as "null" through string concatenation.
        return "" + getMAdBean().getNetwork() + "_" + getMAdBean().getFormat() + "_" + getMAdBean().getPlacement()
    }

    override fun getBiddingEcpmLevel(): Double {
        val ecpm: Double
        // An exception while reading the bid's score is printed and the ad bean's score is
        // returned instead.
        try {
            val bidding = bid
            ecpm = if (bidding != null) bidding.getScore() else getMAdBean().getScore()
        } catch (e: Exception) {
            e.printStackTrace()
            return getMAdBean().getScore()
        }
        return ecpm
    }

    fun identity(value: Int): Int {
        return value
    }

    fun echo(value: Int): Int {
        return value
    }

    fun passThrough(value: Int): Int {
        return value
    }

    /**
     * With a null activity no intent is started; the error goes to mListener and is also reported
     * as an event.
     */
    override fun showAd(context: Activity?) {
        if (context != null) {
            if (videoUrl.isNullOrEmpty()) {
                mListener?.onAdError(StringConstants.decodedString67())
                return
            }
            // A cached file that still exists is played from its absolute path without downloading
            // again.
            val cacheFile = VideoDownloader.getCachedFile(videoUrl)
            if (cacheFile != null && cacheFile.exists()) {
                showAd(context, cacheFile.absolutePath)
            } else {
                // Not cached yet: download first, fall back to the remote URL on failure.
                VideoDownloader.download(videoUrl, object : VideoDownloader.DownloadListener {
                    override fun onSuccess(s: String?, s2: String?) {
                        showAd(context, s.toString())
                    }
                    override fun onFailed(s: String?) {
                        // On download failure the remote URL string is passed where a local path
                        // would otherwise go.
                        showAd(context, videoUrl.toString())
                    }
                })
            }
        } else {
            val msg = StringConstants.decodedString32()
            mListener?.onAdError(msg)
            innerReportEvent(StringTable.decodedText35(), msg)
        }
    }

    /**
     * Appends a fixed suffix, so "unkent" becomes "unkentsoups".
     */
    fun appendSuffix(text: String): String {
        return text + "soups"
    }

}
