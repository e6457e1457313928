package ads.tracking;

import ads2.AdListener2;

/**
 * Listener of a banner shown on the storage screen. AdLoader2.showScreenAd already marks the ad
 * shown and records its show and click, so the screen itself does nothing more on these events.
 */
public class AdEventTracker implements AdListener2 {
    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdError(String message) {
    }

    @Override
    public void onAdShow() {
    }
}
