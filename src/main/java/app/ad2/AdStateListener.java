package app.ad2;

import ad.callback2.AdShowCallback;

/**
 * Interface for handling ad loading and dismissal.
 * Extends generic ad show callback with lifecycle triggers.
 */
public interface AdStateListener extends AdShowCallback {
    /**
     * Adds argument-free loaded and close events to the inherited show callbacks.
     */
    void onAdLoaded();
    void onAdClose();
}
