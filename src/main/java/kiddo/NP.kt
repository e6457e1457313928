/*
 * Wraps a Pangle native ad as a feed ad source. loadFeedNativeAd checks the app id, starts the
 * response-status check and requests an ad, reporting the result to the stored callback. After a
 * load, nonprint builds one of three randomly chosen layouts from the ad's data, registers it for
 * clicks and impressions, and puts it into the container. Bidding outcomes reach the SDK through
 * ruts and congests only while the bean reports loaded, and juncture drops the ad reference.
 */
package kiddo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.init.AdSdkInitializer
import app.ads5.FeedNativeAdLoader
import app.callback2.TypedCallback
import app.settings.FetchConfig as AdClickRecord
import app.ui.labels.ItemLabels
import app.util.AppLauncherManager
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import grubbers.UNKNOT
import talnedex.AdInteractionBase
import kotlin.random.Random
import onm.ece.R
import slacken.CLOISONN
import slacken.ENCARPUS
import slacken.RASPS

class NP : AdInteractionBase(), FeedNativeAdLoader<NP> {

    private var nativeAd: PAGNativeAd? = null
    /**
     * Assigned only in loadFeedNativeAd, so the load listener and unallied must run after that
     * call or the lateinit access throws.
     */
    private lateinit var callback: TypedCallback<in NP>

    override fun ruts(lossInfo: AdItem) {
        if(getMAdBean().isLoaded()) {
            // Example: amount 5.0 gives a loss of 4.0, while amount 0.5 gives -0.5, which is
            // raised to 1.0 below; the negated comparison also turns NaN into 1.0.
            var loss = lossInfo.getAmount() - 1
            // the SDK expects a positive loss price
            if(!(loss > 0)) {
                loss = 1.0
            }
            nativeAd?.loss(loss.toDouble(),
                lossInfo.getPriority().toString(), lossInfo.getLabel())
        }

    }

    override fun congests(winPrice: Double) {
        if(getMAdBean().isLoaded()) {
            nativeAd?.win(winPrice)
        }
    }

    override fun getBiddingEcpmLevel(): Double {
        try {
           // The cast throws when the ad, its extra info or the "price" entry is missing or not a
           // Double, and the catch then falls back to the bean's score; a positive price is also
           // stored as revenue.
           val  ecpm = nativeAd?.mediaExtraInfo?.get("price") as Double
            if(ecpm > 0){
                getMAdBean().setRevenue(ecpm)
            }
            return ecpm
        } catch (e:Exception) {
            return getMAdBean().getScore()
        }
    }

    override fun juncture() {
        nativeAd = null
    }

    override fun loadFeedNativeAd(context: Context, adBean: AdLoadResponse.LoadedAd,
                                  cb: TypedCallback<in NP>) {
        setMAdBean(adBean)
        this.callback = cb
        // The bean's currency value must equal the Pangle app id, otherwise the load fails at once
        // with code 0 and no request is made.
        if (AdSdkInitializer.getPangleAppId() != adBean.getCurrency()) {
            callback.onFailure(0,StringConstants.TT_INIT_FAIL)
            return
        }

        startCheckAdResponseStatus()

        PAGNativeAd.loadAd(getMAdBean().getPlacement(), PAGNativeRequest(),
            object : PAGNativeAdLoadListener {
                override fun onError(code: Int, message: String) {
                    setAllianceAdReqResponseSuc()
                    // Code and SDK message are joined, so code 3 with message "no ad" gives "3_no
                    // ad".
                    callback.onFailure(code, "" + code + "_" + message)
                }

                override fun onAdLoaded(ad: PAGNativeAd) {
                    nativeAd = ad
                    setMAdReqIsSuc(true)
                    setAllianceAdReqResponseSuc()
                    // Locals give the null check and the callback call one stable value each.
                    val pAd = nativeAd
                    val cb = callback
                    if (pAd != null) {
                        setMAdReqIsSuc(true)
                        cb.onLoaded(this@NP)
                    } else {
                        cb.onFailure(0, StringConstants.TT_FEED_AD_IS_NULL)
                    }
                }
            })

    }

    override fun nonprint(context: Context, container: ViewGroup) {
         val nad = nativeAd
        if (nad != null) {
            val nativeAdData: PAGNativeAdData = nad.getNativeAdData()
            val buttonText = "" + nativeAdData.buttonText
            // A null or empty description falls back to the title.
            val desc = if (nativeAdData.description.isNullOrEmpty()) {
                nativeAdData.title
            } else {
                nativeAdData.description
            }
            // Empty string when the ad has no icon.
            val icon = if (nativeAdData.icon != null) "" + nativeAdData.icon.getImageUrl() else ""
            val items = ItemLabels().apply {
                setTitle(StringTable.items)
                setBody(nativeAdData.title)
                setFooter(icon)
                setCaption(desc)
                setHeading(buttonText)
                setEnabled(false)
                setContainer(nativeAdData.adLogoView)
            }

            // pick one of the three layouts at random
            val layoutIds = arrayOf(R.layout.entastic, R.layout.glink, R.layout.ickier )
            // nextInt(0, 3) returns 0, 1 or 2 because the upper bound is exclusive, so each layout
            // is equally likely.
            val layoutID = layoutIds.asList()[Random.nextInt(0, layoutIds.size)].toInt()
            // The layout id selects the view class; any id other than the first two maps to
            // ENCARPUS.
            val root: UNKNOT = if(layoutID == R.layout.entastic) {
                CLOISONN(context, items)
            } else if(layoutID == R.layout.glink) {
                RASPS(context, items)
            } else {
                ENCARPUS(context, items)
            }
            // The close view also goes to the SDK in registerViewForInteraction below; its click
            // clears the container and reports a close.
            val closeBtn = root.nagual()
            if (closeBtn != null) {
                closeBtn.setOnClickListener {
                    container.removeAllViews()
                    mListener?.onAdClose()
                }
            }
            val clickViewList = listOf(root)
            val creativeViewList: List<View> = listOf(root.roosers())
            // The whole root is the clickable view and roosers supplies the single creative view.
            nad.registerViewForInteraction(root, creativeViewList,
                clickViewList, root.nagual(), object :
                    PAGNativeAdInteractionListener {
                    // Flags live per registration, so click and impression events are reported
                    // once each while the listener is notified every time.
                    var clicked = false
                    var shown = false
                    override fun onAdClicked() {
                        if (!clicked) {
                            clicked = true
                            innerReportEvent(StringTable.click)
                        }
                        mListener?.onAdClick()
                        // Each click stores a record marked as today's click with the current
                        // time, the current day string and a count of 50.
                        AppLauncherManager.instance.setSelectedApp(
                            AdClickRecord(isTodayClick = true, lastClickTimestamp = System.currentTimeMillis(),
                                lastClickDate = KeyFactory.instance.currentDayString(), clickCount = 50))
                    }

                    override fun onAdShowed() {
                        if (!shown) {
                            shown = true
                            innerReportEvent(StringTable.impression)
                        }
                        mListener?.onAdShow()
                    }

                    override fun onAdDismissed() {
                        mListener?.onAdClose()
                    }
                })
            // The view is inserted in finally so the ad still shows when lifecycle listener setup
            // throws.
            try {
                setLifecycleListener(context)
            } catch (t: Exception) {
                t.printStackTrace()
            } finally {
                container.visibility = View.VISIBLE
                container.removeAllViews()
                // A view may have only one parent; detaching first keeps addView from throwing
                // IllegalStateException.
                if (root.parent != null) {
                    (root.parent as ViewGroup).removeView(root)
                }
                container.addView(root)
            }


        } else {
            // With no loaded ad, the same message goes to the listener and to a failure event.
            val msg = StringConstants.TT_SHOW_AD_IS_NULL
            mListener?.onAdError(msg)
            innerReportEvent(StringTable.failure, msg)
        }
    }

    override fun getAdSourceType(): String {
        // Example: network "pangle", format "native" and placement "123" give "pangle_native_123".
        return getMAdBean().getNetwork() + "_" + getMAdBean().getFormat() + "_" + getMAdBean().getPlacement()
    }

    override fun unallied() {
        callback.onTimeout()
    }

}
