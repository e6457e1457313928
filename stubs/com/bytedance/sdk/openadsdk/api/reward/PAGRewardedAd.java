// Stand-in for Pangle (PAG SDK): PAGRewardedAd. A show rewards the user (no request names a
// reward, so its amount is 0 and its name empty).
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGAd;

public class PAGRewardedAd extends PAGAd {
    private PAGRewardedAdInteractionListener listener;

    private PAGRewardedAd(String placementId) {
        super(placementId);
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        answer(new PAGRewardedAd(placementId), listener);
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        showFullScreen(activity, listener);
    }

    @Override
    protected void onShowed() {
        if (listener != null) {
            listener.onUserEarnedReward(new PAGRewardItem(0, ""));
        }
    }
}
