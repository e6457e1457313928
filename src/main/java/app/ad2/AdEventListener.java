package app.ad2;

import liter.WHERES;

import ad.callback2.AdShowCallback;

/**
 * Interface for listening to ad lifecycle events.
 * Allows tracking readiness, user clicks, and dismissal events.
 */
public interface AdEventListener extends AdShowCallback {
    /**
     * Only readiness carries the ad object; click and close carry no data.
     */
    void onAdReady(WHERES ad);
    void onAdClick();
    void onAdClose();
}
