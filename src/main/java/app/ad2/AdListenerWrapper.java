/*
 * Forwards show, close and error events to the wrapped listener when it is non-null. On show it
 * also touches the cache entry keyed by adId and sends an attribution event. Clicks only send an
 * attribution event and are not forwarded.
 */
package app.ad2;

import app.attribution.AttributionHelper;

import app.cache.ItemCache;

import app.strings.StringConstants;


/**
 * Forwards ad lifecycle events to a target listener and records show and click events.
 */
public class AdListenerWrapper implements app.ads7.AdCloseListener {

    /**
     * May be null; every forwarding method checks it before calling.
     */
    public AdCloseListener listener;
    public String adId;

    public AdListenerWrapper(String adId, AdCloseListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        // Runs even when listener is null.
        ItemCache.getInstance().touchEntry(adId);
        AttributionHelper.trackEvent(StringConstants.decodedString105());
    }

    @Override
    public void onAdClick() {
        AttributionHelper.trackEvent(StringConstants.decodedString45());
    }

    @Override
    public void onAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onAdError(String errorMessage) {
        if (listener != null) {
            listener.onAdError(errorMessage);
        }
    }
}
