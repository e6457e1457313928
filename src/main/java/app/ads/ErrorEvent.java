/*
 * A TrackingEvent that always marks itself CRITICAL; the four-argument form passes a null context
 * to the main constructor.
 */
package app.ads;

import app.core.AppContext;

public class ErrorEvent extends TrackingEvent{

    public ErrorEvent(
            String origin,
            String message,
            String response,
            String status,
            AppContext context
    ) {
        super(origin,message,response,status,context);
        // Set after super returns, so this severity overrides any set in the base constructor.
        this.setType(TrackingEvent.Severity.CRITICAL);


    }

    public ErrorEvent(
            String origin,
            String message,
            String response,
            String status
    ) {
        // With no context, null is passed on to TrackingEvent.
        this(origin,message,response,status,null);
    }

}
