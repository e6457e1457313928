package ads.callback2;

import ads.model2.AdLoadResponse;
import galroza.ACRONYCH;

/**
 * Outcome of a cached-bid reload: a failure (or a lost bid) for the unit with code and message,
 * or the ad that beat the current bid.
 */
public interface AdEventCallback {
    void notifyResult(AdLoadResponse.LoadedAd bean, int code, String message);

    void notifyError(ACRONYCH ad);
}
