// Stand-in for the Dravivan ad SDK: RewardedVideoAd, one video ad per placement, driven statically.
package com.dravivan.sdk.ad.video;

import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.core.imp.video.VideoAdImp;

import java.util.HashMap;
import java.util.Map;

public class RewardedVideoAd {
    private static final Map<String, Imp> ADS = new HashMap<>();

    private static Imp ad(String placementId) {
        Imp imp = ADS.get(placementId);
        if (imp == null) {
            imp = new Imp(placementId);
            ADS.put(placementId, imp);
        }
        return imp;
    }

    public static void setAdListener(String placementId, RewardedVideoListener listener) {
        ad(placementId).listener = listener;
    }

    public static void loadAd(String placementId) {
        ad(placementId).load();
    }

    public static boolean isReady(String placementId) {
        Imp imp = ADS.get(placementId);
        return imp != null && imp.isReady();
    }

    public static void showAd(String placementId) {
        ad(placementId).show();
    }

    public static void destroy(String placementId) {
        Imp imp = ADS.remove(placementId);
        if (imp != null) {
            imp.destroy();
        }
    }

    private static class Imp extends VideoAdImp {
        RewardedVideoListener listener;

        Imp(String placementId) {
            super(placementId);
        }

        protected void onLoadSuccess() { if (listener != null) listener.onRewardedVideoAdLoadSuccess(placementId); }
        protected void onLoadFailed(Error e) { if (listener != null) listener.onRewardedVideoAdLoadFailed(placementId, e); }
        public void onAdShow() { if (listener != null) listener.onRewardedVideoAdShowed(placementId); }
        public void onAdShowFailed(Error e) { if (listener != null) listener.onRewardedVideoAdShowFailed(placementId, e); }
        public void onAdVideoStarted() { if (listener != null) listener.onRewardedVideoAdStarted(placementId); }
        public void onAdVideoEnded() { if (listener != null) listener.onRewardedVideoAdCompleted(placementId); }
        public void onAdRewarded() { if (listener != null) listener.onRewardedVideoAdRewarded(placementId); }
        public void onAdClick() { if (listener != null) listener.onRewardedVideoAdClicked(placementId); }
        public void onAdClose() { if (listener != null) listener.onRewardedVideoAdClosed(placementId); }
    }
}
