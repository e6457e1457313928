// Stand-in for Pangle (PAG SDK): PAGAppOpenAd.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGAd;

public class PAGAppOpenAd extends PAGAd {
    private PAGAppOpenAdInteractionListener listener;

    private PAGAppOpenAd(String placementId) {
        super(placementId);
    }

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        answer(new PAGAppOpenAd(placementId), listener);
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        showFullScreen(activity, listener);
    }
}
