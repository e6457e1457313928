package adlisteners;

import ad.callback2.AdErrorCallback;

/**
 * Load result of an ad request made through ads.loader2.AdLoader2: the cache key of the loaded ad,
 * or (inherited) an error.
 */
public interface AdEventListener extends AdErrorCallback {
    void onAdReady(String adKey);
}
