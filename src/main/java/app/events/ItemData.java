package app.events;

/**
 * Where a {@link SubscriberResolver} hands deliveries of a bus: each queued delivery runs once, on
 * the thread the resolver stands for.
 */
public interface ItemData {
    void enqueue(Runnable delivery);
}
