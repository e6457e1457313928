/*
 * Loads one native ad for the mediation layer through the ad SDK. The placement id from the server
 * extras is kept in a field and used by every event report. The shared init manager is started
 * first, and only its success callback goes on to build loader options from the local parameters
 * and start the load. Each load outcome is reported through the SDK's event utility and also
 * passed to the mediation load listener, with a loaded ad wrapped before it is handed back.
 * Clicks, impressions and display failures of the loaded ad are only reported, not passed on.
 */
package com.dravivan.sdk.mediation.topon;

import static com.dravivan.sdk.mediation.topon.TopOnConstant.ADAPTER_PLAT;
import static com.dravivan.sdk.mediation.topon.TopOnConstant.PLACEMENT_ID;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.dravivan.sdk.ad.nativead.AdLoader;
import com.dravivan.sdk.ad.nativead.NativeAd;
import com.dravivan.sdk.ad.nativead.NativeAdOptions;
import com.dravivan.sdk.ad.nativead.SimpleNativeAdListener;
import com.dravivan.sdk.ad.utils.AdSize;
import com.dravivan.sdk.ad.utils.AdsUtil;
import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.ad.video.VideoOptions;
import com.dravivan.sdk.core.InitCallback;
import com.dravivan.sdk.core.DravivanAds;
import com.dravivan.sdk.utils.error.InternalError;
import com.dravivan.sdk.utils.log.AdLog;
import com.dravivan.sdk.utils.log.DeveloperLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Connects the mediation layer's custom native slot to the SDK's AdLoader. A loaded ad is handed
 * back wrapped in ZDravivanNativeAd.
 */
public class NativeAdapter extends CustomNativeAdapter {
    /**
     * Set on each load and read by all later reports and by getNetworkPlacementId; it stays null
     * until a load has read the server extras.
     */
    private String mPlacementId;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localParams) {
        try {
            //广告位id
            mPlacementId = (String) serverExtras.get(PLACEMENT_ID);
            // Code 201 is reported before the emptiness check, so it is sent even when the id is
            // missing.
            AdsUtil.reportEventWithAdapter(mPlacementId, 201, 4, ADAPTER_PLAT);
            AdLog.getSingleton().LogD("[TopOnAdapter] loadCustomNetworkAd, mPlacementId = " + mPlacementId);

            // TextUtils.isEmpty is true for both null and ""; the load stops here with an empty
            // error code and init is never started.
            if (TextUtils.isEmpty(mPlacementId)) {
                String msg = "loadCustomNetworkAd, PLACEMENT_ID is empty";
                AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 4, ADAPTER_PLAT, msg);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", msg);
                }
                return;
            }

            // The ad request is made only from onSuccess, so no loader is created when
            // initialisation fails.
            ZDravivanInitManager.getInstance().init(context, true, new InitCallback() {
                @Override
                public void onSuccess() {
                    requestAd(context, localParams);
                }

                @Override
                public void onError(InternalError error) {
                    // Code and message fall back to empty strings when the init error is null, so
                    // the listener never gets a null code.
                    String errorCode = "";
                    String errorMsg = "";
                    if (error != null) {
                        errorCode = "" + error.getErrorCode();
                        errorMsg = error.getErrorMessage();
                    }
                    AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 4, ADAPTER_PLAT, errorMsg);
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError(errorCode, errorMsg);
                    }
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while this method runs, such as from the cast or from
            // starting init; exceptions during the request itself are caught in requestAd.
            String errorMsg = "Unkown exception:" + e.getMessage();
            DeveloperLog.LogD("loadCustomNetworkAd, Exception = " + e);
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 4, ADAPTER_PLAT, errorMsg);
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", errorMsg);
            }
        }
    }

    private void requestAd(Context context, Map<String, Object> localParams) {
        // Wraps option building and the load start, so an exception here becomes a 206 report and
        // a load error instead of escaping into the init callback.
        try {
            startLoadAd(context, localParams);
        } catch (Exception e) {
            String errorMsg = "Exception: " + e.getMessage();
            AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 4, ADAPTER_PLAT, errorMsg);
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", errorMsg);
            }
        }
    }

    private void startLoadAd(Context context, Map<String, Object> localParams) {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        // Each local parameter is applied only when it is present with the expected type; a
        // missing key or a wrong type leaves the builder's default in place.
        if (localParams != null) {
            Object requiredElementsObj = localParams.get("required_elements");
            if (null != requiredElementsObj && requiredElementsObj instanceof List) {
                DeveloperLog.LogD("startLoadAd, requiredElementsObj = " + requiredElementsObj);
                List<Object> requiredElements = (List<Object>) requiredElementsObj;
                List<NativeAdOptions.AdElement> configElements = new ArrayList<>();
                // Only items that already are AdElement instances are kept and the rest are
                // dropped without notice, so a list such as [AdElement, "title"] yields one
                // required element.
                for (Object element : requiredElements) {
                    if (element instanceof NativeAdOptions.AdElement) {
                        configElements.add((NativeAdOptions.AdElement) element);
                    }
                }
                builder.setRequiredElements(configElements);
            }
            Object adSize = localParams.get("ad_size");
            if (null != adSize && adSize instanceof AdSize) {
                DeveloperLog.LogD("startLoadAd, adSizeObj = " + adSize);
                builder.setAdSize((AdSize)adSize);
            }
            Object adChoicesPlacement = localParams.get("ad_choices_placement");
            // Only a boxed Integer is accepted; a Long or String under this key is ignored.
            if (null != adChoicesPlacement && adChoicesPlacement instanceof Integer) {
                DeveloperLog.LogD("startLoadAd, adChoicesPlacement = " + adChoicesPlacement);
                builder.setAdChoicesPlacement((Integer)adChoicesPlacement);
            }
        }

        // The callbacks read mPlacementId when they run, so reports use the field's value at that
        // moment, not the placementId argument they receive.
        SimpleNativeAdListener adLoadListener = new SimpleNativeAdListener() {

            @Override
            public void onAdLoadSuccess(String placementId, NativeAd nativeAd) {
                AdsUtil.reportEventWithAdapter(mPlacementId, 205, 4, ADAPTER_PLAT);
                AdLog.getSingleton().LogD("[TopOnAdapter] onAdLoadSuccess, placementId = " + placementId);
                if (mLoadListener != null) {
                    // The ad is wrapped only when a load listener exists; without one this class
                    // keeps no reference to the loaded ad.
                    ZDravivanNativeAd nativeAdapter = new ZDravivanNativeAd(context, nativeAd);
                    mLoadListener.onAdCacheLoaded(nativeAdapter);
                }
            }

            @Override
            public void onAdLoadFailed(String placementId, Error error) {
                String code = "";
                String msg = "";
                // With a null error the listener gets empty strings for both code and message.
                if (error != null) {
                    code = error.getCode() + "";
                    msg = error.getMessage();
                }
                AdsUtil.reportErrorEventWithAdapter(mPlacementId, 206, 4, ADAPTER_PLAT, msg);
                AdLog.getSingleton().LogD("[TopOnAdapter] onAdLoadFailed, placementId = " + placementId + " error = " + error);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(code, msg);
                }
            }

            // Click, display and display-failure events are only reported with codes 209, 207 and
            // 208; nothing is forwarded to the mediation layer.
            @Override
            public void onAdClicked(String placementId) {
                AdsUtil.reportEventWithAdapter(mPlacementId, 209, 4, ADAPTER_PLAT);
            }

            @Override
            public void onAdDisplayed(String placementId) {
                AdsUtil.reportEventWithAdapter(mPlacementId, 207, 4, ADAPTER_PLAT);
            }

            @Override
            public void onAdDisplayFailed(String placementId, Error error) {
                String msg = "";
                if (error != null) {
                    msg = error.getMessage();
                }
                AdsUtil.reportErrorEventWithAdapter(mPlacementId, 208, 4, ADAPTER_PLAT, msg);
            }
        };

        // The listener is set on the options builder before build() below, so the built options
        // include it.
        builder.setLoadListener(adLoadListener);

        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
        if (localParams != null) {
            // Only a Boolean under start_muted changes the muting; any other value leaves the
            // video builder's default.
            Object isMute = localParams.get("start_muted");
            if (null != isMute && isMute instanceof Boolean) {
                DeveloperLog.LogD("startLoadAd, isStartWithMute = " + isMute);
                videoOptions.setStartMuted((Boolean)isMute);
            }
        }
        // The video listener is set to null, so this adapter receives no video callbacks.
        videoOptions.setVideoAdListener(null);

        // The loader is built from the stored placement id and kept only as a local; loadAd runs
        // right after building.
        AdLoader adLoader = new AdLoader.Builder(context, mPlacementId)
                .setNativeAdOptions(builder.build())
                .setVideoOptions(videoOptions.build())
                .build();
        adLoader.loadAd();
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkName() {
        return DravivanAds.getSDKName();
    }

    @Override
    public String getNetworkPlacementId() {
        // Returns null if no load has run yet.
        return mPlacementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return DravivanAds.getSDKVersion();
    }
}
