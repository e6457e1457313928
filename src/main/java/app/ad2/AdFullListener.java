package app.ad2;

import ad.callback2.AdShowCallback;

/**
 * Interface for handling ad lifecycle events.
 * Extends generic ad show callback with loaded, skip, click, and close triggers.
 */
public interface AdFullListener extends AdShowCallback {
    /**
     * Adds loaded, skip, click and close events to the inherited show callbacks.
     */
    void onAdLoaded();
    void onAdSkip();
    void onAdClick();
    void onAdClose();
}
