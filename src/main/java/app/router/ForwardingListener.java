/*
 * Forwards event sends to a replaceable EventSink held in one shared instance. setListener
 * installs the target, and both send methods pass their arguments straight through to it. While no
 * target is set, they do nothing.
 */
package app.router;

import java.util.WeakHashMap;

import app.net2.StringCallback;
import app.tracking.EventSink;

public class ForwardingListener implements EventSink {
    public EventSink delegate;

    @Override
    public void sendEvent(String eventType, WeakHashMap<String, String> params, WeakHashMap<String, Object> extras, StringCallback callback) {
        // Reading the field once into a local keeps the null check and the call on the same sink,
        // even if setListener swaps it between them. With no sink, the event is dropped and the
        // callback is not called here.
        EventSink sink = delegate;
        if (sink != null) {
            sink.sendEvent(eventType, params, extras, callback);
        }
    }

    @Override
    public void sendEventAsync(String eventType, WeakHashMap<String, String> params, WeakHashMap<String, Object> extras, StringCallback callback) {
        EventSink sink = delegate;
        if (sink != null) {
            sink.sendEventAsync(eventType, params, extras, callback);
        }
    }

    /** The same singleton, for the Kotlin callers' ForwardingListener.instance. */
    public static final ForwardingListener instance = Holder.INSTANCE;

    public static ForwardingListener getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final ForwardingListener INSTANCE = new ForwardingListener();

        /** The same singleton, for the Kotlin callers' ForwardingListener.instance. */
    public static final ForwardingListener instance = Holder.INSTANCE;

    public static ForwardingListener getInstance() {
            return INSTANCE;
        }
    }

    public void setListener(EventSink listener) {
        this.delegate = listener;
    }
}
