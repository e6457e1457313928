/*
 * Turns the config payload result into a ToggleListener signal. Success enables the listener,
 * starts AdController.loadAd and cancels the poller's pending what-0 retries. Failure only reports
 * disabled and leaves any scheduled retry in place.
 */
package adloader;

import app.config2.ToggleListener;
import app.payload.PayloadResponse;
import app.store.EventHandler;

public final class AdLoadCallback implements EventHandler<PayloadResponse> {

    public AdLoadCallback(ToggleListener ToggleListener, AdRetryPoller adRetryPoller) {
        this.listener = ToggleListener;
        this.poller = adRetryPoller;
    }

    private final ToggleListener listener;
    private final AdRetryPoller poller;

    @Override
    public void onSuccess(PayloadResponse o) {

        listener.onEnabled(true);
        AdController.INSTANCE.loadAd();
        AdRetryPoller.getHandler(poller).removeMessages(0);
    }


    @Override
    public void onFailure(String error) {
       listener.onEnabled(false);
    }

}
