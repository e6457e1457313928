// Stand-in for Facebook Audience Network: what its ads share (placement, listener, load answer).
// Not a class of the real SDK.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FanAd<L extends AdListener> implements Ad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    protected L listener;
    protected boolean loaded;
    protected boolean invalidated;

    protected FanAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return invalidated;
    }

    public boolean isAdLoaded() {
        return loaded && !invalidated;
    }

    @Override
    public void destroy() {
        invalidated = true;
        loaded = false;
    }

    protected static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Loads with the listener from the load config: the ad, or error 1001 for an empty placement. */
    protected void load(L configListener) {
        if (configListener != null) {
            listener = configListener;
        }
        post(() -> {
            L l = listener;
            if (TextUtils.isEmpty(placementId)) {
                if (l != null) {
                    l.onError(this, new AdError(1001, "No fill"));
                }
                return;
            }
            loaded = true;
            invalidated = false;
            onLoaded();
            if (l != null) {
                l.onAdLoaded(this);
            }
        });
    }

    protected void onLoaded() {
    }
}
