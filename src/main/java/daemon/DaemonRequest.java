/*
 * Sends one JSON request to a daemon as a broadcast and hands the daemon's reply to a callback.
 * sendAsync puts a future under a fresh random request ID into the map shared with DaemonManager,
 * broadcasts the parameters as string extras, then blocks a common-pool thread until
 * DaemonManager's receiver completes that future. execute writes the request type into the
 * parameters before building the request. dispatch forwards the eventual result to the callback
 * without blocking its caller.
 */
package daemon;

import responses.DaemonResult;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.facebook.FacebookRequestError;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;
import java.util.function.Supplier;

import daemonsupport.DaemonStore;
import daemonsupport.RequestType;

import org.json.JSONException;
import org.json.JSONObject;

public class DaemonRequest {
    public Callback2 callback;
    public Context context;
    /**
     * The same map instance that DaemonManager's receiver completes and removes from.
     */
    public ConcurrentHashMap<String, CompletableFuture<DaemonResult>> pendingRequests;
    public JSONObject parameters;
    public DaemonStore store;

    public interface Callback2 {
        void onResult(DaemonResult daemonResult);
    }

    /**
     * Calling getInstance here creates the manager and registers its receiver before any request
     * can be sent.
     */
    public DaemonRequest(Context context2, JSONObject jSONObject, Callback2 callback2) {
        this.context = context2;
        this.parameters = jSONObject;
        this.callback = callback2;
        this.pendingRequests = DaemonManager.getInstance(context2).getRequests();
        this.store = DaemonStore.forContext(context2);
    }

    /**
     * JSON, interrupt and execution failures become an error result, so the returned future
     * normally completes with a DaemonResult. The get has no timeout: if no reply with this ID
     * arrives, the pool thread waits indefinitely.
     */
    public final CompletableFuture<DaemonResult> sendAsync() {
        return CompletableFuture.supplyAsync(new Supplier<DaemonResult>() {
            @Override
            public DaemonResult get() {
                String uuid = UUID.randomUUID().toString();
                try {
                    // This writes into the caller's parameters object, so reusing one JSONObject
                    // across requests overwrites the earlier ID.
                    DaemonRequest.this.parameters.put("requestID", uuid);
                    Intent intent = new Intent();
                    String string = DaemonRequest.this.parameters.getString("type");
                    DaemonRequest.this.store.recordStart(string, uuid, DaemonRequest.this.parameters);
                    // Only the access-token and env-ready types skip the package lookup and go out
                    // without a target package. Every other type needs a saved daemon package
                    // name. Without one it returns an error result before anything is registered
                    // or broadcast.
                    if (!string.equals(RequestType.GET_ACCESS_TOKEN.toString()) && !string.equals(RequestType.IS_ENV_READY.toString())) {
                        SharedPreferences sharedPreferences = DaemonRequest.this.context.getSharedPreferences("com.facebook.gamingservices.cloudgaming:preferences", 0);
                        String string2 = sharedPreferences.getString("daemonPackageName", (String) null);
                        if (string2 == null) {
                            return DaemonManager.errorResult(new FacebookRequestError(-1, "DAEMON_REQUEST_EXECUTE_ASYNC_FAILED", "Unable to correctly create the request with a secure connection"), uuid);
                        }
                        intent.setPackage(string2);
                    }
                    intent.setAction("com.facebook.gamingservices.DAEMON_REQUEST");
                    Iterator keys = DaemonRequest.this.parameters.keys();
                    while (keys.hasNext()) {
                        String str = (String) keys.next();
                        // getString coerces non-string values, so every parameter reaches the
                        // daemon as text.
                        intent.putExtra(str, DaemonRequest.this.parameters.getString(str));
                    }
                    CompletableFuture completableFuture = new CompletableFuture();
                    // The future is registered before the broadcast, so a fast reply finds its map
                    // entry.
                    DaemonRequest.this.pendingRequests.put(uuid, completableFuture);
                    DaemonRequest.this.context.sendBroadcast(intent);
                    // recordEnd marks the moment the broadcast is sent, not the arrival of the
                    // reply.
                    DaemonRequest.this.store.recordEnd(string, uuid, DaemonRequest.this.parameters);
                    return (DaemonResult) completableFuture.get();
                } catch (JSONException | InterruptedException | ExecutionException unused) {
                    return DaemonManager.errorResult(new FacebookRequestError(-1, "DAEMON_REQUEST_EXECUTE_ASYNC_FAILED", "Unable to correctly create the request or obtain response"), uuid);
                }
            }
        });
    }

    /**
     * A null jSONObject is replaced by a fresh object. A non-null one is modified in place, and
     * any existing type is overwritten. Only construction errors reach this catch, reported with a
     * null request ID. Failures inside the asynchronous request come back through the callback.
     */
    public static void execute(Context context2, @Nullable JSONObject jSONObject, Callback2 callback2, RequestType requestType) {
        try {
            new DaemonRequest(context2, jSONObject == null ? new JSONObject().put("type", requestType.toString()) : jSONObject.put("type", requestType.toString()), callback2).dispatch();
        } catch (JSONException | ExecutionException | InterruptedException unused) {
            if (callback2 != null) {
                callback2.onResult(DaemonManager.errorResult(new FacebookRequestError(-1, "DAEMON_REQUEST_EXECUTE_ASYNC_FAILED", "Unable to correctly create the request or obtain response"), (String) null));
            }
        }
    }

    public final void dispatch() throws ExecutionException, InterruptedException {
        sendAsync().thenAccept(new Consumer<DaemonResult>() {
            @Override
            public void accept(DaemonResult daemonResult) {
                // With a null callback the result is discarded.
                if (DaemonRequest.this.callback != null) {
                    DaemonRequest.this.callback.onResult(daemonResult);
                }
            }
        });
    }
}
