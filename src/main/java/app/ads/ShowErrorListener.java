/*
 * A NetworkRequest listener for show requests that ignores success and, on failure, tracks a
 * FailureEvent named "show_request_error" with the error message, the session's ad type name, the
 * location and the session's app context.
 */
package app.ads;

import app.impression.AdError2;

import org.json.JSONObject;

public class ShowErrorListener implements NetworkRequest.Listener{

    public final AdSession session;
    public final String location;

    public ShowErrorListener(AdSession session, String location) {
        this.session = session;
        this.location = location;
    }

    @Override
    public void onSuccess(NetworkRequest request, JSONObject response) {
        // no-op
    }

    @Override
    public void onFailure(NetworkRequest request, AdError2 error) {
        // A fresh event is built on each failure, reading the type name and context from the
        // session at that moment.
        Analytics.track(
                new FailureEvent(
                        "show_request_error",
                        error.getMessage(),
                        this.session.adTypeTraits.getTypeName(),
                        this.location,
                        this.session.getAppContext()
                )
        );
    }
}
