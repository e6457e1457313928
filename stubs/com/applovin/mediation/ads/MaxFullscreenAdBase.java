// Stand-in for AppLovin MAX: what MaxInterstitialAd, MaxRewardedAd and MaxAppOpenAd share. A load
// answers through the listener with the ad; showAd reports displayed, revenue, click and hidden.
// Not a class of the real SDK.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequest;
import com.applovin.mediation.MaxAdRevenueListener;

public abstract class MaxFullscreenAdBase {
    private final MaxAdRequest request;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean destroyed;

    protected MaxFullscreenAdBase(String adUnitId) {
        this.request = new MaxAdRequest(adUnitId);
    }

    public String getAdUnitId() {
        return request.adUnitId;
    }

    public void setExtraParameter(String key, String value) {
        request.extraParameters.put(key, value);
    }

    protected void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loadedAd != null && !destroyed;
    }

    public void loadAd() {
        MaxAdRequest.post(() -> {
            if (destroyed) {
                return;
            }
            MaxAd ad = request.newAd();
            loadedAd = ad;
            if (listener == null) {
                return;
            }
            if (ad == null) {
                listener.onAdLoadFailed(request.adUnitId, request.invalidUnit());
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        MaxAdRequest.post(() -> {
            MaxAd ad = loadedAd;
            if (ad == null || destroyed) {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, MaxAdRequest.error(-23, "Ad is not ready"));
                }
                return;
            }
            loadedAd = null;
            MaxAdListener l = listener;
            if (l != null) {
                l.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            onShown(ad);
            if (l != null) {
                l.onAdClicked(ad);
                l.onAdHidden(ad);
            }
        });
    }

    /** Between display and click: what a format adds to a show (the reward of a rewarded ad). */
    protected void onShown(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        loadedAd = null;
    }
}
