package admob

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ads.model.AdItem
import ads.model2.AdLoadResponse
import app.ads.dispatch.AdEventDispatcher
import app.ads5.FeedDrawAdLoader
import app.callback2.TypedCallback
import app.util.StringConstants
import app.util.StringTable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import talnedex.OVERGOT

/**
 * AdMob draw ad: an AdMob native ad for the unit's placement, shown into the container as its
 * media with the headline below.
 */
class AdmobDrawAd : OVERGOT(), FeedDrawAdLoader<AdmobDrawAd> {

    private lateinit var loadCallback: TypedCallback<in AdmobDrawAd>
    private var nativeAd: NativeAd? = null

    override fun loadFeedDrawAd(context: Context, adBean: AdLoadResponse.LoadedAd, callback: TypedCallback<in AdmobDrawAd>) {
        mAdBean = adBean
        loadCallback = callback
        startCheckAdResponseStatus()
        AdLoader.Builder(context, mAdBean.placement)
            .forNativeAd { ad ->
                nativeAd = ad
                setAllianceAdReqResponseSuc()
                mAdReqIsSuc = true
                loadCallback.onLoaded(this)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    setAllianceAdReqResponseSuc()
                    loadCallback.onFailure(error.code, "${error.code}_${error.message}")
                }

                override fun onAdImpression() {
                    innerReportEvent(StringTable.impressionEvent())
                    mListener?.onAdShow()
                }

                override fun onAdClicked() {
                    innerReportEvent(StringTable.clickEvent())
                    mListener?.onAdClick()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun untruths(group: ViewGroup?) {
        AdEventDispatcher.postToMainThread {
            val ad = nativeAd
            if (ad == null || group == null) {
                mListener?.onAdError(StringConstants.notReadyError())
                innerReportEvent(StringTable.showFailedEvent(), StringConstants.notReadyError())
            } else {
                val adView = NativeAdView(group.context)
                val mediaView = MediaView(group.context)
                val headline = TextView(group.context)
                headline.text = ad.headline
                adView.addView(mediaView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                adView.addView(headline, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                adView.mediaView = mediaView
                adView.headlineView = headline
                ad.mediaContent?.let { mediaView.setMediaContent(it) }
                adView.setNativeAd(ad)
                group.removeAllViews()
                group.addView(adView)
                group.visibility = View.VISIBLE
                setLifecycleListener(group.context)
            }
        }
    }

    override fun getBiddingEcpmLevel(): Double = mAdBean.score

    override fun unallied() {
        loadCallback.onTimeout()
    }

    override fun congests(price: Double) {
    }

    override fun ruts(adItem: AdItem) {
    }

    override fun juncture() {
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun getAdSourceType(): String = mAdBean.network + "_" + mAdBean.format + "_" + mAdBean.placement
}
