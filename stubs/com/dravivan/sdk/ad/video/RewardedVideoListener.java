// Stand-in for the Dravivan ad SDK: RewardedVideoListener.
package com.dravivan.sdk.ad.video;

import com.dravivan.sdk.ad.utils.error.Error;

public interface RewardedVideoListener {
    void onRewardedVideoAdLoadSuccess(String placementId);
    void onRewardedVideoAdLoadFailed(String placementId, Error error);
    void onRewardedVideoAdShowed(String placementId);
    void onRewardedVideoAdShowFailed(String placementId, Error error);
    void onRewardedVideoAdStarted(String placementId);
    void onRewardedVideoAdCompleted(String placementId);
    void onRewardedVideoAdRewarded(String placementId);
    void onRewardedVideoAdClicked(String placementId);
    void onRewardedVideoAdClosed(String placementId);
}
