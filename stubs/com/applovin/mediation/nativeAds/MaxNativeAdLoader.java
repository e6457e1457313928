// Stand-in for AppLovin MAX: MaxNativeAdLoader. A load answers through the listener with a
// MaxNativeAdView holding the ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequest;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final MaxAdRequest request;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdView view;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.request = new MaxAdRequest(adUnitId);
        this.context = context;
    }

    public void setExtraParameter(String key, String value) {
        request.extraParameters.put(key, value);
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        MaxAdRequest.post(() -> {
            if (destroyed) {
                return;
            }
            MaxAd ad = request.newAd();
            if (ad == null) {
                if (listener != null) {
                    listener.onNativeAdLoadFailed(request.adUnitId, request.invalidUnit());
                }
                return;
            }
            view = new MaxNativeAdView(context);
            view.bind(ad, listener, revenueListener);
            if (listener != null) {
                listener.onNativeAdLoaded(view, ad);
            }
        });
    }

    public void destroy(MaxAd ad) {
        if (view != null) {
            view.unbind();
        }
    }

    public void destroy() {
        destroyed = true;
        destroy(null);
        view = null;
    }
}
