/*
 * Process-wide singleton that receives daemon reply broadcasts on its own handler thread. For each
 * reply it completes the future registered under that reply's request ID. Requests put futures
 * into the shared pendingRequests map; ResponseReceiver removes the matching entry and completes
 * it with the DaemonResult from parseResponse. Parsing sorts a reply into success (object or
 * array), error, or unsupported format, and records the outcome in the store. The static fields
 * are assigned only by the constructor, so getInstance must run before any parsing or recording.
 */
package daemon;

import responses.DaemonResult;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.Nullable;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import daemonsupport.DaemonStore;

import org.json.JSONException;
import org.json.JSONObject;

public class DaemonManager {
    @Nullable
    public static DaemonManager instance = null;
    /**
     * Keyed by request ID. A future stays here until a reply carrying that ID arrives.
     */
    public static ConcurrentHashMap<String, CompletableFuture<DaemonResult>> pendingRequests;
    public static DaemonStore store;

    /**
     * Each call starts another handler thread, registers another receiver and replaces both static
     * fields. getInstance keeps this to a single call.
     */
    public DaemonManager(Context context) {
        IntentFilter intentFilter = new IntentFilter("com.facebook.gamingservices.DAEMON_RESPONSE");
        HandlerThread handlerThread = new HandlerThread("com.facebook.gamingservices.DAEMON_RESPONSE_HANDLER");
        handlerThread.start();
        context.registerReceiver(new ResponseReceiver(), intentFilter, null, new Handler(handlerThread.getLooper()));
        pendingRequests = new ConcurrentHashMap<>();
        store = DaemonStore.forContext(context);
    }

    public static DaemonResult handleResponse(JSONObject jSONObject, String str) {
        return parseResponse(jSONObject, str);
    }

    public static ConcurrentHashMap getPendingRequests() {
        return pendingRequests;
    }

    /**
     * Synchronized lazy creation. The context passed on later calls is ignored.
     */
    public static synchronized DaemonManager getInstance(Context context) {
        if (instance == null) {
            instance = new DaemonManager(context);
        }
        return instance;
    }

    public synchronized ConcurrentHashMap<String, CompletableFuture<DaemonResult>> getRequests() {
        return pendingRequests;
    }

    /**
     * A non-null "success" key wins even if "error" is also present. A reply with neither key gets
     * the code-20 unsupported-format error.
     */
    public static DaemonResult parseResponse(JSONObject jSONObject, String str) {
        if (!jSONObject.isNull("success")) {
            return successResult(jSONObject, str);
        }
        if (!jSONObject.isNull("error")) {
            return errorResponse(jSONObject, str);
        }
        return unsupportedFormat(str);
    }

    public static DaemonResult errorResponse(JSONObject jSONObject, String str) {
        // An "error" value that is not a JSON object, such as a plain string, falls through to
        // unsupported format.
        JSONObject optJSONObject = jSONObject.optJSONObject("error");
        if (optJSONObject != null) {
            return errorResult(new FacebookRequestError(optJSONObject.optInt("code"), optJSONObject.optString("type"), optJSONObject.optString("message")), str);
        }
        return unsupportedFormat(str);
    }

    /**
     * An object payload is tried before an array. Any other success value, such as a string or
     * number, becomes unsupported format. Only the two accepted shapes record a success in the
     * store.
     */
    public static DaemonResult successResult(JSONObject jSONObject, String str) {
        if (jSONObject.optJSONObject("success") != null) {
            store.recordSuccess(str);
            return new DaemonResult(new GraphRequest(), null, "", jSONObject.optJSONObject("success"));
        } else if (jSONObject.optJSONArray("success") == null) {
            return unsupportedFormat(str);
        } else {
            store.recordSuccess(str);
            return new DaemonResult(new GraphRequest(), null, "", jSONObject.optJSONArray("success"));
        }
    }

    /**
     * The error is recorded in the store before the result is built. str is null when no request
     * ID exists, as on the execute failure path.
     */
    public static DaemonResult errorResult(FacebookRequestError facebookRequestError, @Nullable String str) {
        store.recordError(facebookRequestError, str);
        return new DaemonResult(new GraphRequest(), null, facebookRequestError);
    }

    public static DaemonResult unsupportedFormat(String str) {
        return errorResult(new FacebookRequestError(20, "UNSUPPORTED_FORMAT", "The response format is invalid."), str);
    }

    public static class ResponseReceiver extends BroadcastReceiver {
        public ResponseReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A malformed payload or a missing requestID throws JSONException. It is
                // swallowed, so the reply is dropped and any waiting future stays incomplete.
                JSONObject jSONObject = new JSONObject(intent.getStringExtra("returnPayload"));
                String string = jSONObject.getString("requestID");
                if (DaemonManager.getPendingRequests().containsKey(string)) {
                    // remove can still return null if another delivery took the entry after
                    // containsKey, hence the second null check.
                    CompletableFuture completableFuture = (CompletableFuture) DaemonManager.getPendingRequests().remove(string);
                    if (completableFuture != null) {
                        completableFuture.complete(DaemonManager.handleResponse(jSONObject, string));
                    }
                }
            } catch (JSONException unused) {
            }
        }
    }
}
