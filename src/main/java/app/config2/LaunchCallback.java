package app.config2;

import app.store.EventHandler;

import app.payload.PayloadResponse;

import adloader.AdRetryPoller;

/**
 * Carries out the deferred half of LaunchGate.fetchAccess once the config response arrives.
 */
public final class LaunchCallback implements EventHandler<PayloadResponse> {

    public final AdRetryPoller poller;
    public final ToggleListener listener;

    @Override
    public void onSuccess(PayloadResponse response) {
        // A null response is treated like a failure: disabled(false) is reported and the poller is
        // not started.
        if (response != null) {
            listener.onDisabled(true);
            poller.start(true, listener);
        } else {
            listener.onDisabled(false);
        }
    }

    public LaunchCallback(final ToggleListener listener, final AdRetryPoller poller) {
        this.listener = listener;
        this.poller = poller;
    }

    @Override
    public void onFailure(String s) {
        listener.onDisabled(false);
    }
}
