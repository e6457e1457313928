package app.events;

/**
 * Supplies an {@link ItemData} for a bus and reports whether it is enabled.
 */
public interface SubscriberResolver {
    boolean isEnabled();
    /**
     * Called with the bus whose subscriptions are wanted.
     */
    ItemData findSubscriptions(EventBusManager bus);
}
