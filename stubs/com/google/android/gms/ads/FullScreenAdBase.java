// Stand-in for Google Mobile Ads (play-services-ads): what InterstitialAd and AppOpenAd share
// (unit id, FullScreenContentCallback, show). Not a class of the real SDK.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FullScreenAdBase {
    static final String DOMAIN = "com.google.android.gms.ads";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAdBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad: shown, impression, click and dismiss reach the callback in that order. */
    public void show(Activity activity) {
        MAIN.post(() -> {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (cb == null) {
                return;
            }
            if (activity == null || activity.isFinishing()) {
                cb.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad in", DOMAIN));
                return;
            }
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            cb.onAdClicked();
            cb.onAdDismissedFullScreenContent();
        });
    }

    /** Answers a load on the main thread: the ad for a unit id, or error 1 for an empty one. */
    protected static <T> void answer(String adUnitId, AdLoadCallback<T> callback, T ad) {
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", DOMAIN));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
