package app.ad2;

import ad.callback2.AdShowCallback;

/**
 * Interface for handling loaded and closed ad events.
 * Extends generic ad show callback with lifecycle triggers.
 */
public interface AdCloseListener extends AdShowCallback {
    /**
     * Adds argument-free loaded and close events to the inherited show callbacks.
     */
    void onAdLoaded();
    void onAdClose();
}
