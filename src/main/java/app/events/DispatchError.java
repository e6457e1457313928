package app.events;

/**
 * Holds a failure together with the bus, the event and the subscriber involved.
 */
public final class DispatchError {

    public final EventBusManager source;
    public final Throwable error;
    public final Object event;
    public final Object subscriber;

    /**
     * Stores the bus, error, event and subscriber exactly as given, with no null checks.
     */
    public DispatchError(EventBusManager source, Throwable error, Object event, Object subscriber) {
        this.source = source;
        this.error = error;
        this.event = event;
        this.subscriber = subscriber;
    }
}
