/*
 * Sends requests off the calling thread: each execute wraps the request in a new NetworkDispatcher
 * that shares this service's callback executor, connection factory, b1 preferences, clock and
 * handler, and hands it to the executor. The base URL is only stored and returned.
 */
package app.ads;

import android.os.Handler;

import com.dravodex.sdk.impl.b1;

import java.util.concurrent.Executor;

public class NetworkRequestService {
    public final b1 prefs;
    public final Executor executor;
    public final Executor callbackExecutor;
    public final Clock reporter;
    public final Handler handler;
    public final HttpConnectionFactory requestCache;
    public final String baseUrl;

    public NetworkRequestService(
            Executor callbackExecutor,
            HttpConnectionFactory requestCache,
            b1 prefs,
            Clock reporter,
            Handler handler,
            Executor executor,
            String baseUrl) {
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.requestCache = requestCache;
        this.prefs = prefs;
        this.reporter = reporter;
        this.handler = handler;
        this.baseUrl = baseUrl;
    }

    /**
     * Returns at once after queuing; the request itself runs on the executor.
     */
    public <T> void execute(Request<T> request) {
        AdLog2.logTrace("CBRequest", "Execute request: " + request.url);
        executor.execute(
                new NetworkDispatcher<>(
                        callbackExecutor, requestCache, prefs, reporter, handler, request));
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
