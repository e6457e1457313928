package app.ads;

import app.core.AppContext;

/** An analytics event of ERROR severity: a request or a video that failed. */
public class FailureEvent extends TrackingEvent {
    public FailureEvent(String name, String message, String adType, String location, AppContext mediation) {
        super(name, message, adType, location, mediation);
        this.setType(Severity.ERROR);
    }
}
