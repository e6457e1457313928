package app.tracking;

import java.util.WeakHashMap;

import app.net2.StringCallback;

/**
 * Sends a request to a URL with headers and parameters; the answer text goes to the callback.
 * sendEvent is a GET (parameters in the query), sendEventAsync a POST (parameters in the body).
 */
public interface EventSink {
    void sendEvent(String url, WeakHashMap<String, String> headers, WeakHashMap<String, Object> params, StringCallback callback);

    void sendEventAsync(String url, WeakHashMap<String, String> headers, WeakHashMap<String, Object> params, StringCallback callback);
}
