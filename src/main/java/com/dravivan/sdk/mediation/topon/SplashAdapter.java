/*
 * Loads and shows a splash ad for the mediation layer through an SDK splash object held in a
 * field. A load stores the placement id, starts the shared init manager and, on success, creates a
 * new splash object with this class as its listener and starts its load. Readiness and showing go
 * through that object, and destory releases it and clears the field. Load results go to the
 * mediation load listener, and display, click and close events go to the impression listener; most
 * are also reported as numbered codes.
 */
package com.dravivan.sdk.mediation.topon;

import static com.dravivan.sdk.mediation.topon.TopOnConstant.ADAPTER_PLAT;
import static com.dravivan.sdk.mediation.topon.TopOnConstant.PLACEMENT_ID;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.dravivan.sdk.ad.splash.SplashAd;
import com.dravivan.sdk.ad.splash.SplashAdListener;
import com.dravivan.sdk.ad.utils.AdsUtil;
import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.core.InitCallback;
import com.dravivan.sdk.core.DravivanAds;
import com.dravivan.sdk.utils.error.InternalError;
import com.dravivan.sdk.utils.log.AdLog;
import com.dravivan.sdk.utils.log.DeveloperLog;

import java.util.Map;

public class SplashAdapter extends CustomSplashAdapter implements SplashAdListener {
    private String mPlacementId;
    /**
     * Created on each successful init and set to null by destory; while it is null isAdReady
     * returns false.
     */
    private SplashAd splashAd;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, Map<String, Object> localParams) {
        try {
            //广告位id
            mPlacementId = (String) serverExtras.get(PLACEMENT_ID);
            AdsUtil.reportEventWithAdapter(mPlacementId, 201, 6, ADAPTER_PLAT);
            AdLog.getSingleton().LogD("[TopOnAdapter] loadCustomNetworkAd, mPlacementId = " + mPlacementId);

            // Null and empty ids both end the load here with an empty error code; init is not
            // started.
            if (TextUtils.isEmpty(mPlacementId)) {
                String msg = "loadCustomNetworkAd, PLACEMENT_ID is empty";
                AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 6, ADAPTER_PLAT, msg);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", msg);
                }
                return;
            }

            // requestAd runs only from onSuccess, so no splash object is created when init fails.
            ZDravivanInitManager.getInstance().init(context, true, new InitCallback() {
                @Override
                public void onSuccess() {
                    requestAd();
                }

                @Override
                public void onError(InternalError error) {
                    String errorCode = "";
                    String errorMsg = "";
                    if (error != null) {
                        errorCode = "" + error.getErrorCode();
                        errorMsg = error.getErrorMessage();
                    }
                    AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 6, ADAPTER_PLAT, errorMsg);
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError(errorCode, errorMsg);
                    }
                }
            });

        } catch (Exception e) {
            String errorMsg = "Unkown exception:" + e.getMessage();
            DeveloperLog.LogD("loadCustomNetworkAd, Exception = " + e);
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 6, ADAPTER_PLAT, errorMsg);
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", errorMsg);
            }
        }
    }

    private void requestAd() {
        try {
            // Each request builds a new splash object, and the listener is attached before loadAd
            // so the load callbacks reach this adapter.
            splashAd = new SplashAd(mPlacementId);
            splashAd.setAdListener(this);
            splashAd.loadAd();
        } catch (Exception e) {
            String errorMsg = "Exception: " + e.getMessage();
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 6, ADAPTER_PLAT, errorMsg);
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", errorMsg);
            }
        }
    }

    /**
     * 广告是否加载成功，在 show 前，会先调用此接口。
     */
    @Override
    public boolean isAdReady() {
        // The id and the splash object are checked before the SDK is asked, so calling before a
        // load or after destory returns false instead of throwing.
        if (TextUtils.isEmpty(mPlacementId)) {
            return false;
        }
        if (splashAd == null) {
            return false;
        }
        return splashAd.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        // Code 202 is reported on every show attempt, ready or not.
        AdsUtil.reportEventWithAdapter(mPlacementId, 202, 6, ADAPTER_PLAT);
        AdLog.getSingleton().LogD("[TopOnAdapter] showAd, adPlacementId = " + mPlacementId);
        if (!isAdReady()) {
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 208, 6, ADAPTER_PLAT, "not ready");
            if (mImpressionListener != null) {
                // The failure is passed on with null, so no error details reach the mediation
                // layer.
                mImpressionListener.onSplashAdShowFail(null);
            }
            return;
        }
        // The activity and container passed to show are not handed to the SDK; showAd takes no
        // arguments.
        splashAd.showAd();
    }


    @Override
    public void destory() {
        // The null check lets destory run twice or before any load, and clearing the field makes
        // isAdReady return false afterwards.
        if (splashAd != null) {
            splashAd.destory();
            splashAd = null;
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
    public void onAdLoadSuccess(String placementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 205, 6, ADAPTER_PLAT);
        AdLog.getSingleton().LogD("[TopOnAdapter] onAdLoadSuccess, placementId = " + placementId);
        if (mLoadListener != null) {
            // The mediation layer is only told the cache is loaded; the ad stays in the splashAd
            // field.
            mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public void onAdLoadFailed(String placementId, Error error) {
        String code = "";
        String msg = "";
        if (error != null) {
            code = error.getCode() + "";
            msg = error.getMessage();
        }
        AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 6, ADAPTER_PLAT, msg);
        AdLog.getSingleton().LogD("[TopOnAdapter] onAdLoadFailed, placementId = " + placementId + " error = " + error);
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(code, msg);
        }
    }

    @Override
    public void onAdDisplayed(String placementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 207, 6, ADAPTER_PLAT);
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShow();
        }
    }

    @Override
    public void onAdDisplayFailed(String placementId, Error error) {
        String code = "";
        String msg = "";
        if (error != null) {
            code = error.getCode() + "";
            msg = error.getMessage();
        }
        // The message goes into the 208 report, but the impression listener still receives null.
        AdsUtil.reportErrorEventWithAdapter(mPlacementId, 208, 6, ADAPTER_PLAT, msg);

        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShowFail(null);
        }
    }

    @Override
    public void onAdClicked(String placementId) {
        AdsUtil.reportEventWithAdapter(mPlacementId, 209, 6, ADAPTER_PLAT);
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdClicked();
        }
    }

    @Override
    public void onAdClosed(String placementId) {
        // Closing is forwarded as a dismiss with no report code.
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }



}
