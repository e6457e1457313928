// Stand-in for Google Mobile Ads (play-services-ads): AdView banner. A load answers through the
// AdListener; the impression comes when the loaded view is attached, a tap reports the click.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressed;
    private boolean destroyed;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            AdListener l = adListener;
            if (loaded && l != null) {
                l.onAdClicked();
                l.onAdOpened();
                l.onAdClosed();
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        main.post(() -> {
            AdListener l = adListener;
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId) || adSize == null) {
                if (l != null) {
                    l.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id or size", FullScreenAdBase.DOMAIN));
                }
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText(adUnitId);
            addView(label);
            loaded = true;
            impressed = false;
            if (l != null) {
                l.onAdLoaded();
            }
            reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        if (loaded && !impressed && isAttachedToWindow() && adListener != null) {
            impressed = true;
            adListener.onAdImpression();
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        removeAllViews();
    }
}
