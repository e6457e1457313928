package app.ads;

import app.core.AppContext;

public class FinishEvent extends TrackingEvent{

    public FinishEvent(String type, String networkName, String placementId, String location, AppContext appContext) {
        super(type, networkName, placementId, location, appContext);
        this.setType(Severity.INFO);
        // Only these four cache and show finish types are marked as sent; every other type keeps
        // the sent state TrackingEvent set.
        if ("cache_finish_success".equals(type) ||
                "cache_finish_failure".equals(type) ||
                "show_finish_success".equals(type) ||
                "show_finish_failure".equals(type)) {
            this.setSent(true);
        }
    }

    public FinishEvent(String type, String networkName, String placementId, String location) {
        this(type, networkName, placementId, location, null);
    }
}
