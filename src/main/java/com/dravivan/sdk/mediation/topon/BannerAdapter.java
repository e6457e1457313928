/*
 * Adapts the SDK's banner ad to AnyThink's custom banner adapter so the mediation layer can load
 * it. loadCustomNetworkAd reads the placement id and initialises the SDK through
 * ZDravivanInitManager. On success it creates a BannerAd and loads it, with this class as its
 * listener. The listener callbacks forward readiness and failure to mLoadListener, and show and
 * click to mImpressionEventListener. Each callback is also reported through AdsUtil with ad type 1
 * and "top_on". getBannerView hands the created banner to the host, and destory releases it.
 */
package com.dravivan.sdk.mediation.topon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.dravivan.sdk.ad.banner.BannerAd;
import com.dravivan.sdk.ad.banner.BannerAdListener;
import com.dravivan.sdk.ad.utils.AdsUtil;
import com.dravivan.sdk.core.InitCallback;
import com.dravivan.sdk.core.DravivanAds;
import com.dravivan.sdk.utils.log.AdLog;
import com.dravivan.sdk.utils.log.DeveloperLog;

import java.util.Map;

public class BannerAdapter extends CustomBannerAdapter implements BannerAdListener {

    /**
     * Null until init succeeds and requestAd builds it, and null again after destory.
     */
    private BannerAd adView;

    /**
     * Read from the "placement_id" server entry and used as the id in every report, including
     * catch-block reports where it may still be null.
     */
    private String mPlacementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        try {
            // A missing key yields null, which the empty check rejects; a value of another type
            // throws on the cast and ends in the catch block.
            mPlacementId = (String) map.get("placement_id");
            // Reported before validation, so an empty id still produces this event, followed by a
            // 206 error.
            AdsUtil.reportEventWithAdapter(mPlacementId, 201, 1, "top_on");

            AdLog.getSingleton().LogD("[TopOnAdapter] loadCustomNetworkAd, mPlacementId = " + mPlacementId);
            if (TextUtils.isEmpty(mPlacementId)) {
                AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 1, "top_on", "loadCustomNetworkAd, PLACEMENT_ID is empty");
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "loadCustomNetworkAd, PLACEMENT_ID is empty");
                }
                return;
            }

            // Loading continues asynchronously: requestAd runs only from onSuccess, and init
            // errors go to the load listener.
            ZDravivanInitManager.getInstance().init(context, true, new InitCallback() {
                @Override
                public void onError(com.dravivan.sdk.utils.error.InternalError error) {
                    String adReasonCode = "";
                    String adReasonMessage = "";
                    if (error != null) {
                        // Concatenating with "" turns the numeric code into the string the
                        // listener takes; with a null error, code and message both stay empty.
                        adReasonCode = error.getErrorCode() + "";
                        adReasonMessage = error.getErrorMessage();
                    }

                    AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 1, "top_on", adReasonMessage);
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError(adReasonCode, adReasonMessage);
                    }
                }

                @Override
                public void onSuccess() {
                    requestAd(context);
                }
            });
        } catch (Exception e) {
            // Synchronous failures, such as a bad cast or a throwing init call, are reported with
            // the same 206 code as asynchronous ones, with an empty error code.
            String eMsg = "Unkown exception:" + e.getMessage();
            DeveloperLog.LogD("loadCustomNetworkAd, Exception = " + e);
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 1, "top_on", eMsg);

            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", eMsg);
            }
        }
    }

    private void requestAd(Context context) {
        try {
            // Uses the context passed to loadCustomNetworkAd, which the init callback captured.
            adView = new BannerAd(context, mPlacementId);
            adView.setAdListener(this);
            adView.loadAd();
        } catch (Exception e) {
            String eMsg = "Unkown exception:" + e.getMessage();
            DeveloperLog.LogD("loadCustomNetworkAd, Exception = " + e);
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 1, "top_on", eMsg);
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", eMsg);
            }
        }
    }

    @Override
    public String getNetworkName() {
        return DravivanAds.getSDKName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return DravivanAds.getSDKVersion();
    }

    @Override
    public void destory() {
        // A second call finds adView null and does nothing.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public View getBannerView() {
        return adView;
    }

    @Override
    public String getNetworkPlacementId() {
        return mPlacementId;
    }

    @Override
    public void onBannerAdReady(String adPlacementId, View adView) {
        // The view argument is not used; the host gets the banner through getBannerView.
        AdsUtil.reportEventWithAdapter(mPlacementId, 205, 1, "top_on");
        AdLog.getSingleton().LogD("[TopOnAdapter] onBannerAdReady, placementId = " + adPlacementId);
        if (mLoadListener != null) {
            mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public void onBannerAdFailed(String adPlacementId, com.dravivan.sdk.ad.utils.error.Error error) {
        String adReasonCode = "";
        String adReasonMessage = "";
        if (error != null) {
            adReasonCode = error.getCode() + "";
            adReasonMessage = error.getMessage();
        }
        AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 1, "top_on", adReasonMessage);
        AdLog.getSingleton().LogD("[TopOnAdapter] onBannerAdFailed, placementId = " + adPlacementId + " error = " + error);
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(adReasonCode, adReasonMessage);
        }
    }

    @Override
    public void onBannerAdClicked(String adPlacementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 209, 1, "top_on");

        if (mImpressionEventListener != null) {
            mImpressionEventListener.onBannerAdClicked();
        }
    }

    @Override
    public void onBannerAdShow(String adPlacementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 207, 1, "top_on");
        if (mImpressionEventListener != null) {
            mImpressionEventListener.onBannerAdShow();
        }
    }

    @Override
    public void onBannerAdShowFailed(String adPlacementId, com.dravivan.sdk.ad.utils.error.Error error) {
        String adReasonMessage = "";
        if (error != null) {
            adReasonMessage = error.getMessage();
        }
        // Show failures are only reported; neither listener is notified.
        AdsUtil.reportErrorEventWithAdapter(mPlacementId, 208, 1, "top_on", adReasonMessage);
    }
}
