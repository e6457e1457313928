/*
 * Adds one onAdClose callback to the ad interaction listener contract.
 */
package app.ads7;

import ad.callback.AdInteractionListener;

public interface AdCloseListener extends AdInteractionListener {

    void onAdClose();
}
