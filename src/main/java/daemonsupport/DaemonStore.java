package daemonsupport;

import android.content.Context;
import android.util.Log;

import com.facebook.FacebookRequestError;

import org.json.JSONObject;

/**
 * Logs each daemon request by its id as it starts, is sent, is answered or fails.
 */
public final class DaemonStore {
    private static final String TAG = "DaemonStore";
    private static DaemonStore instance;

    public static synchronized DaemonStore forContext(Context context) {
        if (instance == null) {
            instance = new DaemonStore();
        }
        return instance;
    }

    public void recordStart(String type, String requestId, JSONObject parameters) {
        Log.d(TAG, "start " + type + " " + requestId);
    }

    public void recordEnd(String type, String requestId, JSONObject parameters) {
        Log.d(TAG, "sent " + type + " " + requestId);
    }

    public void recordSuccess(String requestId) {
        Log.d(TAG, "success " + requestId);
    }

    public void recordError(FacebookRequestError error, String requestId) {
        Log.d(TAG, "error " + requestId + " " + error);
    }
}
