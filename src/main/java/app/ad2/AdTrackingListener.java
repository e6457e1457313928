package app.ad2;

import ad.callback2.AdErrorCallback;

/**
 * Load result of an ad request: the cache key of the loaded ad, or (inherited) an error.
 */
public interface AdTrackingListener extends AdErrorCallback {
    void onAdTracked(String adKey);
}
