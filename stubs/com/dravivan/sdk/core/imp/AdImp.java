// Stand-in for the Dravivan ad SDK: one placement's ad. A load answers on the main thread (error
// 301 for an empty placement); a show reports shown, click and close. Not a class of the real SDK.
package com.dravivan.sdk.core.imp;

import android.text.TextUtils;

import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.ad.utils.error.ErrorBuilder;
import com.dravivan.sdk.utils.HandlerUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class AdImp {
    private static final Map<String, AdImp> SHOWING = new HashMap<>();

    protected final String placementId;
    private boolean ready;

    protected AdImp(String placementId) {
        this.placementId = placementId;
    }

    /** The ad last shown for a placement (what an ad activity reports to). */
    public static AdImp find(String placementId) {
        return SHOWING.get(placementId);
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        HandlerUtil.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                onLoadFailed(ErrorBuilder.build(301));
            } else {
                ready = true;
                onLoadSuccess();
            }
        });
    }

    public void show() {
        HandlerUtil.post(() -> {
            if (!ready) {
                onAdShowFailed(ErrorBuilder.build(302));
                return;
            }
            ready = false;
            SHOWING.put(placementId, this);
            onAdShow();
            onShown();
            onAdClick();
            onAdClose();
        });
    }

    public void destroy() {
        ready = false;
        SHOWING.remove(placementId, this);
    }

    /** Between shown and click: what a format adds to a show (the video and reward of a video ad). */
    protected void onShown() {
    }

    protected abstract void onLoadSuccess();

    protected abstract void onLoadFailed(Error error);

    public abstract void onAdShow();

    public abstract void onAdShowFailed(Error error);

    public abstract void onAdClick();

    public abstract void onAdClose();
}
