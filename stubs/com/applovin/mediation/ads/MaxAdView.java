// Stand-in for AppLovin MAX: MaxAdView banner. A load answers through the listener; once the
// loaded view is attached it reports displayed and revenue; a tap reports the click.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequest;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final MaxAdRequest request;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;
    private boolean displayed;
    private boolean autoRefresh;
    private boolean destroyed;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        this.request = new MaxAdRequest(adUnitId);
        setOnClickListener(v -> {
            if (ad != null && listener != null) {
                listener.onAdClicked(ad);
            }
        });
    }

    public String getAdUnitId() {
        return request.adUnitId;
    }

    public void setExtraParameter(String key, String value) {
        request.extraParameters.put(key, value);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /** Refresh has no timer here: a new load happens only when loadAd is called. */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void loadAd() {
        MaxAdRequest.post(() -> {
            if (destroyed) {
                return;
            }
            MaxAd loaded = request.newAd();
            if (loaded == null) {
                if (listener != null) {
                    listener.onAdLoadFailed(request.adUnitId, request.invalidUnit());
                }
                return;
            }
            ad = loaded;
            displayed = false;
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText(request.adUnitId);
            addView(label);
            if (listener != null) {
                listener.onAdLoaded(loaded);
            }
            reportDisplay();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportDisplay();
    }

    private void reportDisplay() {
        if (ad == null || displayed || !isAttachedToWindow()) {
            return;
        }
        displayed = true;
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    public void destroy() {
        destroyed = true;
        ad = null;
        removeAllViews();
    }
}
