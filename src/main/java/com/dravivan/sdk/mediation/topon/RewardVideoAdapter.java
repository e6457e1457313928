/*
 * Connects the mediation layer's rewarded video slot to the SDK's static rewarded video API, keyed
 * by placement id. A load stores the id, starts the shared init manager and, on success, registers
 * this object as the placement's listener and asks the SDK to load. Readiness, showing and
 * destruction are also looked up by that id. The class itself is the SDK listener: load results go
 * to the mediation load listener and playback events to the impression listener, and most events
 * are also reported as numbered codes. show only plays after a load, because isAdReady is false
 * while the id is empty.
 */
package com.dravivan.sdk.mediation.topon;

import static com.dravivan.sdk.mediation.topon.TopOnConstant.ADAPTER_PLAT;
import static com.dravivan.sdk.mediation.topon.TopOnConstant.PLACEMENT_ID;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.dravivan.sdk.ad.utils.AdsUtil;
import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.ad.video.RewardedVideoAd;
import com.dravivan.sdk.ad.video.RewardedVideoListener;
import com.dravivan.sdk.core.InitCallback;
import com.dravivan.sdk.core.DravivanAds;
import com.dravivan.sdk.utils.error.InternalError;
import com.dravivan.sdk.utils.log.AdLog;
import com.dravivan.sdk.utils.log.DeveloperLog;

import java.util.Map;

public class RewardVideoAdapter extends CustomRewardVideoAdapter implements RewardedVideoListener {
    /**
     * Key for every static SDK call; while it is null or empty, isAdReady returns false.
     */
    private String mPlacementId;

    /**
     * 广告是否加载成功，在 show 前，会先调用此接口。
     */
    @Override
    public boolean isAdReady() {
        if (TextUtils.isEmpty(mPlacementId)) {
            return false;
        }
        // Readiness is held by the SDK per placement, not by this object.
        return RewardedVideoAd.isReady(mPlacementId);
    }

    /**
     * 加载广告
     *
     * @param context      应用上下文
     * @param serverExtras 开发者后台配置的参数
     * @param localParams  本地游戏代码传入参数
     */
    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localParams) {
        try {
            //广告位id
            mPlacementId = (String) serverExtras.get(PLACEMENT_ID);
            // Code 201 is sent before the id is checked, even for an empty id.
            AdsUtil.reportEventWithAdapter(mPlacementId, 201, 3, ADAPTER_PLAT);
            AdLog.getSingleton().LogD("[TopOnAdapter] loadCustomNetworkAd, mPlacementId = " + mPlacementId);

            // Null and empty ids both stop the load here, before init is started.
            if (TextUtils.isEmpty(mPlacementId)) {
                String msg = "loadCustomNetworkAd, PLACEMENT_ID is empty";
                AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 3, ADAPTER_PLAT, msg);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", msg);
                }
                return;
            }

            // requestAd runs only from onSuccess, so a failed init never reaches the SDK's loadAd.
            ZDravivanInitManager.getInstance().init(context, true, new InitCallback() {
                @Override
                public void onSuccess() {
                    requestAd();
                }

                @Override
                public void onError(InternalError error) {
                    String errorCode = "";
                    String errorMsg = "";
                    // A null init error gives empty code and message strings.
                    if (error != null) {
                        errorCode = "" + error.getErrorCode();
                        errorMsg = error.getErrorMessage();
                    }
                    AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 3, ADAPTER_PLAT, errorMsg);
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError(errorCode, errorMsg);
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions from the cast or from starting init are reported with code 206 and passed
            // on as a load error with an empty code.
            String errorMsg = "Unkown exception:" + e.getMessage();
            DeveloperLog.LogD("loadCustomNetworkAd, Exception = " + e);
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 3, ADAPTER_PLAT, errorMsg);
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "Unkown exception:" + e.getMessage());
            }
        }
    }

    private void requestAd() {
        try {
            // The listener is registered before loadAd so the load result callbacks are routed to
            // this object.
            RewardedVideoAd.setAdListener(mPlacementId, RewardVideoAdapter.this);
            RewardedVideoAd.loadAd(mPlacementId);
        } catch (Exception e) {
            String errorMsg = "Exception: " + e.getMessage();
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 3, ADAPTER_PLAT, errorMsg);
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", errorMsg);
            }
        }
    }

    @Override
    public void show(Activity activity) {
        // Code 202 is reported on every show attempt, even when the ad then turns out not to be
        // ready.
        AdsUtil.reportEventWithAdapter(mPlacementId, 202, 3, ADAPTER_PLAT);
        AdLog.getSingleton().LogD("[TopOnAdapter] showAd, adPlacementId = " + mPlacementId);
        // When not ready, the SDK's showAd is never called and the impression listener gets a play
        // failure with an empty code.
        if (!isAdReady()) {
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 208, 3, ADAPTER_PLAT, "not ready");
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayFailed("", "ad is not ready");
            }
            return;
        }
        // Registering again just before showing points the placement's callbacks at this instance,
        // in case the id's listener was replaced after the load.
        RewardedVideoAd.setAdListener(mPlacementId, RewardVideoAdapter.this);
        RewardedVideoAd.showAd(mPlacementId);
    }

    @Override
    public void destory() {
        // Destroys by the stored id, which is still null if no load has run.
        RewardedVideoAd.destroy(mPlacementId);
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
    public void onRewardedVideoAdLoadSuccess(String placementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 205, 3, ADAPTER_PLAT);
        AdLog.getSingleton().LogD("[TopOnAdapter] onAdLoadSuccess, placementId = " + placementId);
        if (mLoadListener != null) {
            // No ad object is passed; the mediation layer is only told that the cache is loaded.
            mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String placementId, Error error) {
        String code = "";
        String msg = "";
        // A null error leaves code and message as empty strings.
        if (error != null) {
            code = error.getCode() + "";
            msg = error.getMessage();
        }
        AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 3, ADAPTER_PLAT, msg);
        AdLog.getSingleton().LogD("[TopOnAdapter] onAdLoadFailed, placementId = " + placementId + " error = " + error);
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(code, msg);
        }
    }

    @Override
    public void onRewardedVideoAdShowed(String placementId) {
        // The impression is reported and play start is forwarded here; onRewardedVideoAdStarted
        // below does nothing.
        AdsUtil.reportEventWithAdapter(mPlacementId, 207, 3, ADAPTER_PLAT);
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(String placementId, Error error) {
        String code = "";
        String msg = "";
        if (error != null) {
            code = error.getCode() + "";
            msg = error.getMessage();
        }
        AdsUtil.reportErrorEventWithAdapter(mPlacementId, 208, 3, ADAPTER_PLAT, msg);
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayFailed(code, msg);
        }
    }

    @Override
    public void onRewardedVideoAdStarted(String placementId) {
    }

    @Override
    public void onRewardedVideoAdCompleted(String placementId) {
        // Playback end is forwarded with no report code.
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayEnd();
        }
    }
    @Override
    public void onRewardedVideoAdClosed(String placementId) {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdClosed();
        }
    }

    @Override
    public void onRewardedVideoAdClicked(String placementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 209, 3, ADAPTER_PLAT);
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayClicked();
        }
    }

    @Override
    public void onRewardedVideoAdRewarded(String placementId) {
        // The reward is forwarded whenever the SDK signals it, apart from the completion callback.
        if (mImpressionListener != null) {
            mImpressionListener.onReward();
        }
    }
}
