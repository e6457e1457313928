/*
 * Adds a single onAdClose notification to the ad interaction listener contract.
 */
package app.ads7;

import ad.callback.AdInteractionListener;

public interface AdCloseCallback extends AdInteractionListener {
    void onAdClose();
}
