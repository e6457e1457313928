// Stand-in for the Dravivan ad SDK: InterstitialAd, one ad per placement, driven statically.
package com.dravivan.sdk.ad.interstitial;

import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.core.imp.AdImp;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAd {
    private static final Map<String, Imp> ADS = new HashMap<>();

    private static Imp ad(String placementId) {
        Imp imp = ADS.get(placementId);
        if (imp == null) {
            imp = new Imp(placementId);
            ADS.put(placementId, imp);
        }
        return imp;
    }

    public static void setAdListener(String placementId, InterstitialAdListener listener) {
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

    private static class Imp extends AdImp {
        InterstitialAdListener listener;

        Imp(String placementId) {
            super(placementId);
        }

        protected void onLoadSuccess() { if (listener != null) listener.onAdLoadSuccess(placementId); }
        protected void onLoadFailed(Error e) { if (listener != null) listener.onAdLoadFailed(placementId, e); }
        public void onAdShow() { if (listener != null) listener.onAdDisplayed(placementId); }
        public void onAdShowFailed(Error e) { if (listener != null) listener.onAdDisplayFailed(placementId, e); }
        public void onAdClick() { if (listener != null) listener.onAdClicked(placementId); }
        public void onAdClose() { if (listener != null) listener.onAdClosed(placementId); }
    }
}
