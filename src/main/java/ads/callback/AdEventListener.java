package ads.callback;

import ad.callback.AdInteractionListener;

/**
 * Ad callback with close and skip events
 */
public interface AdEventListener extends AdInteractionListener {
    /**
     * Called when ad is closed
     */
    void onAdClose();

    /**
     * Called when ad is skipped
     */
    void onAdSkip();
}
