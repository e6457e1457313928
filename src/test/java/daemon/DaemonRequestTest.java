package daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import daemonsupport.RequestType;
import responses.DaemonResult;

/**
 * Job 24: a daemon request goes out as a broadcast carrying its parameters and a request id, and the
 * daemon's answer for that id reaches the callback; a request that needs the daemon's package fails
 * without one.
 */
@RunWith(RobolectricTestRunner.class)
public class DaemonRequestTest {

    @Test
    public void theAnswerToTheBroadcastReachesTheCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DaemonManager.instance = null; // its answer receiver belongs to this test's application
        List<DaemonResult> results = new CopyOnWriteArrayList<>();
        DaemonRequest.execute(app, new JSONObject().put("scope", "gaming"), results::add, RequestType.GET_ACCESS_TOKEN);
        waitFor(() -> request(app) != null);
        Intent sent = request(app);
        assertEquals("GET_ACCESS_TOKEN", sent.getStringExtra("type"));
        assertEquals("gaming", sent.getStringExtra("scope"));

        String answer = new JSONObject().put("requestID", sent.getStringExtra("requestID"))
                .put("success", new JSONObject().put("access_token", "tok-1")).toString();
        app.sendBroadcast(new Intent("com.facebook.gamingservices.DAEMON_RESPONSE").putExtra("returnPayload", answer));
        waitFor(() -> !results.isEmpty());
        assertEquals("tok-1", results.get(0).jsonObject.getString("access_token"));
        assertNull(results.get(0).error);

        // Other request types go to the daemon package saved in the preferences; with none they fail.
        new DaemonRequest(app, new JSONObject().put("type", "OPEN_GAMING_SERVICES"), results::add).dispatch();
        waitFor(() -> results.size() == 2);
        assertEquals("DAEMON_REQUEST_EXECUTE_ASYNC_FAILED", results.get(1).error.getErrorType());
    }

    private static Intent request(Application app) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.facebook.gamingservices.DAEMON_REQUEST".equals(i.getAction())) return i;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
