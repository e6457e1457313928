// Stand-in for Google Mobile Ads (play-services-ads): NativeAdView. setNativeAd binds the asset
// views: the impression comes when the view is attached, a tap on an asset view reports the click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView, priceView, storeView,
            starRatingView, advertiserView;
    private MediaView mediaView;
    private NativeAd nativeAd;
    private boolean impressed;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View v) { headlineView = v; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View v) { bodyView = v; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public View getIconView() { return iconView; }
    public void setIconView(View v) { iconView = v; }
    public View getPriceView() { return priceView; }
    public void setPriceView(View v) { priceView = v; }
    public View getStoreView() { return storeView; }
    public void setStoreView(View v) { storeView = v; }
    public View getStarRatingView() { return starRatingView; }
    public void setStarRatingView(View v) { starRatingView = v; }
    public View getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(View v) { advertiserView = v; }
    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView v) { mediaView = v; }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        this.impressed = false;
        View.OnClickListener click = v -> {
            AdListener l = ad == null ? null : ad.listener();
            if (l != null) {
                l.onAdClicked();
                l.onAdOpened();
                l.onAdClosed();
            }
        };
        for (View v : new View[]{headlineView, bodyView, callToActionView, iconView, priceView,
                storeView, starRatingView, advertiserView, mediaView}) {
            if (v != null) {
                v.setOnClickListener(click);
            }
        }
        reportImpression();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        AdListener l = nativeAd == null ? null : nativeAd.listener();
        if (!impressed && l != null && isAttachedToWindow()) {
            impressed = true;
            l.onAdImpression();
        }
    }
}
