/*
 * Adapts the SDK's interstitial ad to AnyThink's custom interstitial adapter. It holds no ad
 * object: every operation goes through static InterstitialAd methods keyed by mPlacementId.
 * loadCustomNetworkAd must therefore store the id before isAdReady, show or destory can act.
 * Loading initialises the SDK through ZDravivanInitManager, then requestAd registers this adapter
 * as listener and loads. Load results go to mLoadListener; display, click and close events go to
 * mImpressListener. Events are also reported through AdsUtil with ad type 2 and "top_on".
 */
package com.dravivan.sdk.mediation.topon;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.dravivan.sdk.ad.interstitial.InterstitialAd;
import com.dravivan.sdk.ad.interstitial.InterstitialAdListener;
import com.dravivan.sdk.ad.utils.AdsUtil;
import com.dravivan.sdk.core.InitCallback;
import com.dravivan.sdk.core.DravivanAds;
import com.dravivan.sdk.utils.log.AdLog;
import com.dravivan.sdk.utils.log.DeveloperLog;

import java.util.Map;

public class InterstitialAdapter extends CustomInterstitialAdapter implements InterstitialAdListener {

    /**
     * Key for every static InterstitialAd call. While null or empty, isAdReady returns false and
     * destory does nothing.
     */
    private String mPlacementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverInfo, Map<String, Object> localServerInfo) {
        try {
            // A missing key gives null, which the empty check rejects; a value of another type
            // throws on the cast and is handled by the catch block.
            mPlacementId = (String) serverInfo.get("placement_id");
            // Sent before the empty check, so a missing id still produces this event and then a
            // 206 error.
            AdsUtil.reportEventWithAdapter(mPlacementId, 201, 2, "top_on");

            AdLog.getSingleton().LogD("[TopOnAdapter] loadCustomNetworkAd, mPlacementId = " + mPlacementId);
            if (TextUtils.isEmpty(mPlacementId)) {
                AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 2, "top_on", "loadCustomNetworkAd, PLACEMENT_ID is empty");
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "loadCustomNetworkAd, PLACEMENT_ID is empty");
                }
                return;
            }

            // requestAd runs only after initialisation succeeds; an init error goes straight to
            // the load listener.
            ZDravivanInitManager.getInstance().init(context, true, new InitCallback() {
                @Override
                public void onError(com.dravivan.sdk.utils.error.InternalError error) {
                    String adReasonCode = "";
                    String adReasonMessage = "";

                    if (error != null) {
                        // The numeric code becomes text by concatenation; with a null error, code
                        // and message both stay empty.
                        adReasonCode = error.getErrorCode() + "";
                        adReasonMessage = error.getErrorMessage();
                    }

                    AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 2, "top_on", adReasonMessage);

                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError(adReasonCode, adReasonMessage);
                    }
                }

                @Override
                public void onSuccess() {
                    requestAd();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown before or during the init call are reported with the same 206 code
            // as the asynchronous failures.
            String eMsg = "Unkown exception:" + e.getMessage();
            DeveloperLog.LogD("loadCustomNetworkAd, Exception = " + e);
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 2, "top_on", eMsg);

            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", eMsg);
            }
        }
    }

    private void requestAd() {
        try {
            // The listener is set before loadAd so the load result callbacks reach this adapter.
            InterstitialAd.setAdListener(mPlacementId, this);
            InterstitialAd.loadAd(mPlacementId);
        } catch (Exception e) {
            // The message prefix differs from the one in loadCustomNetworkAd's catch, but the 206
            // code is the same.
            String eMsg = "Exception: " + e.getMessage();

            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 2, "top_on", eMsg);

            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", eMsg);
            }
        }
    }

    @Override
    public void destory() {
        // Skipped when no id was stored, because nothing keyed by it can be released.
        if (!TextUtils.isEmpty(mPlacementId)) {
            InterstitialAd.destroy(mPlacementId);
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
    public String getNetworkPlacementId() {
        return mPlacementId;
    }

    @Override
    public boolean isAdReady() {
        // An empty or null id reports not ready without querying InterstitialAd.
        if (TextUtils.isEmpty(mPlacementId)) {
            return false;
        }
        return InterstitialAd.isReady(mPlacementId);
    }

    @Override
    public void show(Activity activity) {
        // Reported on every show attempt before the readiness check, so a not-ready attempt
        // produces both 202 and a 208 error.
        AdsUtil.reportEventWithAdapter(mPlacementId, 202, 2, "top_on");
        AdLog.getSingleton().LogD("[TopOnAdapter] showAd, adPlacementId = " + mPlacementId);

        if (!isAdReady()) {
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 208, 2, "top_on", "not ready");
            if (mImpressListener != null) {
                mImpressListener.onInterstitialAdVideoError("", "ad is not ready");
            }
            return;
        }

        // Registered again just before showing so this placement's display, click and close
        // callbacks reach this adapter, even if another listener was set since the load.
        InterstitialAd.setAdListener(mPlacementId, this);
        InterstitialAd.showAd(mPlacementId);
    }

    @Override
    public void onAdLoadSuccess(String adPlacementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 205, 2, "top_on");
        AdLog.getSingleton().LogD("[TopOnAdapter] onAdLoadSuccess, placementId = " + adPlacementId);
        if (mLoadListener != null) {
            // The host is only told the ad is cached; it must still call show to display it.
            mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public void onAdLoadFailed(String adPlacementId, com.dravivan.sdk.ad.utils.error.Error error) {
        String adReasonCode = "";
        String adReasonMessage = "";
        if (error != null) {
            adReasonCode = error.getCode() + "";
            adReasonMessage = error.getMessage();
        }
        AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 2, "top_on", adReasonMessage);

        AdLog.getSingleton().LogD("[TopOnAdapter] onAdLoadFailed, placementId = " + adPlacementId + " error = " + error);
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(adReasonCode, adReasonMessage);
        }
    }

    @Override
    public void onAdClicked(String adPlacementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 209, 2, "top_on");

        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdClicked();
        }
    }

    @Override
    public void onAdClosed(String adPlacementId) {
        // The close is forwarded with no AdsUtil report, unlike the other callbacks.
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdClose();
        }
    }

    @Override
    public void onAdDisplayed(String adPlacementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 207, 2, "top_on");
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdShow();
        }
    }

    @Override
    public void onAdDisplayFailed(String adPlacementId, com.dravivan.sdk.ad.utils.error.Error error) {
        // A display failure reaches the impression listener as a video error, the same path show
        // uses for a not-ready ad, with empty code and message when error is null.
        String adReasonCode = "";
        String adReasonMessage = "";
        if (error != null) {
            adReasonCode = error.getCode() + "";
            adReasonMessage = error.getMessage();
        }
        AdsUtil.reportErrorEventWithAdapter(mPlacementId, 208, 2, "top_on", adReasonMessage);
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdVideoError(adReasonCode, adReasonMessage);
        }
    }
}
