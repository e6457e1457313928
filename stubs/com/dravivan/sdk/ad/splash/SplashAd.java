// Stand-in for the Dravivan ad SDK: SplashAd.
package com.dravivan.sdk.ad.splash;

import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.core.imp.AdImp;

public class SplashAd extends AdImp {
    private SplashAdListener listener;

    public SplashAd(String placementId) {
        super(placementId);
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    public void showAd() {
        show();
    }

    public void destory() {
        destroy();
    }

    protected void onLoadSuccess() { if (listener != null) listener.onAdLoadSuccess(placementId); }
    protected void onLoadFailed(Error e) { if (listener != null) listener.onAdLoadFailed(placementId, e); }
    public void onAdShow() { if (listener != null) listener.onAdDisplayed(placementId); }
    public void onAdShowFailed(Error e) { if (listener != null) listener.onAdDisplayFailed(placementId, e); }
    public void onAdClick() { if (listener != null) listener.onAdClicked(placementId); }
    public void onAdClose() { if (listener != null) listener.onAdClosed(placementId); }
}
