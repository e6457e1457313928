// Stand-in for Pangle (PAG SDK): what every loaded Pangle ad shares: its placement, the win/loss
// notices it was given, the media extra info (no "price" entry: no request here carries one), and
// the load and show steps of a full-screen ad. Not a class of the real SDK.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class PAGAd implements PAGClientBidding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private Double winPrice;
    private Double lossPrice;

    protected PAGAd(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    @Override
    public void win(Double auctionPrice) {
        winPrice = auctionPrice;
    }

    @Override
    public void loss(Double auctionPrice, String lossReason, String winBidder) {
        lossPrice = auctionPrice;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Answers a load on the main thread: the ad, or error 40006 for an empty placement id. */
    protected static <T extends PAGAd> void answer(T ad, PAGLoadListener<T> listener) {
        post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(ad.getPlacementId())) {
                listener.onError(40006, "Invalid placement id");
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    /** Full-screen show: showed, (reward,) click and dismiss reach the listener in that order. */
    protected void showFullScreen(Activity activity, PAGAdInteractionListener listener) {
        post(() -> {
            if (listener == null || activity == null) {
                return;
            }
            listener.onAdShowed();
            onShowed();
            listener.onAdClicked();
            listener.onAdDismissed();
        });
    }

    protected void onShowed() {
    }
}
