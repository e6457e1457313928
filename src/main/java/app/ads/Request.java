package app.ads;

import app.impression.AdError2;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One HTTP request of the SDK, run by NetworkDispatcher: method, URL, priority and, for a
 * download, the file the body goes to. Subclasses build the headers and body, parse the answer and
 * hand on the result. The timings are filled in by the dispatcher, in nanoseconds.
 */
public class Request<T> {
    public final String method;
    public final String url;
    public final Priority2 priority;
    public final File file;
    /** 0 until a dispatcher has run the request, then 1. */
    public final AtomicInteger state = new AtomicInteger(0);
    /** Where the result is delivered: 0 on the main thread, 1 on the network executor. */
    public int deliveryMode = 0;
    /** How often a timed-out attempt is tried again. */
    public int retryCount = 1;
    public long totalMillis;
    public long connectMillis;
    public long readMillis;

    public Request(String method, String url, Priority2 priority, File file) {
        this.method = method;
        this.url = url;
        this.priority = priority;
        this.file = file;
    }

    public HttpResponse buildPayload() {
        return buildHeaders();
    }

    public HttpResponse buildHeaders() {
        return new HttpResponse(new HashMap<String, String>(), null, null);
    }

    public Response<T> parseResponse(RawResponse response) {
        return Response.success(null);
    }

    public void deliverResponse(T result, RawResponse response) {
        onDownloadSuccess(result, response);
    }

    public void deliverError(AdError2 error, RawResponse response) {
        onDownloadFailed(error, response);
    }

    public void onDownloadProgress(String url, long contentLength) {
    }

    public void onDownloadSuccess(Object result, RawResponse response) {
    }

    public void onDownloadFailed(AdError2 error, RawResponse response) {
    }
}
