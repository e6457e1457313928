package ads.callback2;

import ads.model.AdMeta;

/**
 * Result of a bidding round: the winner's cache key, format, label and price, or not eligible.
 */
public interface AdLoadCallback {
    void notifyLoaded(AdMeta meta);
}
