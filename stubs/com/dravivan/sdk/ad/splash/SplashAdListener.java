// Stand-in for the Dravivan ad SDK: SplashAdListener.
package com.dravivan.sdk.ad.splash;

import com.dravivan.sdk.ad.utils.error.Error;

public interface SplashAdListener {
    void onAdLoadSuccess(String placementId);
    void onAdLoadFailed(String placementId, Error error);
    void onAdDisplayed(String placementId);
    void onAdDisplayFailed(String placementId, Error error);
    void onAdClicked(String placementId);
    void onAdClosed(String placementId);
}
