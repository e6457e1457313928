package app.ads8;

import ad.callback.AdLoadListener;

/**
 * Load result of a full-screen video request: the cache key of the loaded ad, or an error.
 */
public interface AdEventListener extends AdLoadListener {
}
