// Stand-in for AppLovin MAX: MaxNativeAdView, the rendered native ad. When attached it pays the
// revenue (the impression); a tap reports the click.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdView extends FrameLayout {
    private MaxAd ad;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean impressed;

    public MaxNativeAdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (ad != null && listener != null) {
                listener.onNativeAdClicked(ad);
            }
        });
    }

    void bind(MaxAd ad, MaxNativeAdListener listener, MaxAdRevenueListener revenueListener) {
        this.ad = ad;
        this.listener = listener;
        this.revenueListener = revenueListener;
        this.impressed = false;
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(ad.getAdUnitId());
        addView(title);
    }

    void unbind() {
        ad = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad != null && !impressed && revenueListener != null) {
            impressed = true;
            revenueListener.onAdRevenuePaid(ad);
        }
    }
}
