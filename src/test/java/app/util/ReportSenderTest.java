package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import OooOOO.SessionState;
import ads.cache.PendingTaskQueue;
import ads.loader.AppBootstrap;
import ads.model2.AdLoadResponse;
import app.ads.init.AdSdkInitializer;
import app.callback2.PairCallback;
import app.model2.ArticleMeta;
import app.router.ForwardingListener;
import app.session.AppManager;
import app.store.DeviceInfo;
import backend.BackendServer;
import backend.FreshInstall;

/**
 * Job 16, ad reports: ReportSender holds reports in PendingTaskQueue until the ad session exists,
 * then posts them encrypted and signed through ForwardingListener and XUtilsHttpClient to the
 * session's ad server; the queue moves on after each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSenderTest {
    private static BackendServer server;

    private final List<String> outcomes = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startBackend() throws Exception {
        server = FreshInstall.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void freshInstall() {
        FreshInstall.reset(server);
        SessionState.instance.setBlockedNames(null);
        ForwardingListener.getInstance().setListener(null);
        PendingTaskQueue.INSTANCE.getPendingTasks().clear();
    }

    @Test
    public void aReportWaitsForTheAdSessionThenGoesOutSignedAfterTheNextOne() throws Exception {
        report("tok-1");
        settle();
        assertEquals(1, PendingTaskQueue.INSTANCE.getPendingTasks().size());
        assertTrue(reports("/v1/ad", "tok-1").isEmpty());

        startSession();
        report("tok-2");
        waitFor(() -> !reports("/v1/ad", "tok-1").isEmpty());

        BackendServer.Received second = reports("/v1/ad", "tok-2").get(0);
        BackendServer.Received queued = reports("/v1/ad", "tok-1").get(0);
        assertTrue(second.time <= queued.time);
        assertTrue(PendingTaskQueue.INSTANCE.getPendingTasks().isEmpty());
        assertTrue(outcomes.toString(), outcomes.contains("done"));

        assertNotEquals(queued.plain, queued.body);
        JsonObject body = queued.json().getAsJsonObject();
        assertEquals("com.fas.file.manager", body.getAsJsonObject("device").get("packageName").getAsString());
        JsonObject entry = body.getAsJsonObject("entry");
        assertEquals("0.0042", entry.get("timestamp").getAsString());
        assertEquals("unit-1", entry.get("description").getAsString());
        assertEquals("home_banner", entry.get("edition").getAsString());
        assertEquals("banner", entry.get("ordinal").getAsString());

        String ts = header(queued, "ts");
        String expected = DeviceInfo.md5(("tk-local-7f3a91" + AppBootstrap.instance.getChannel() + ts + "rt-local-1").toUpperCase());
        assertEquals(expected, header(queued, "sign"));
    }

    @Test
    public void aReportWithABlockedNameIsNeitherSentNorQueued() throws Exception {
        startSession();
        AdSdkInitializer.registerTestDevices(Collections.singletonList("TOK-BLOCKED"));
        report("tok-blocked");
        settle();

        assertTrue(reports("/v1/ad", "tok-blocked").isEmpty());
        assertTrue(PendingTaskQueue.INSTANCE.getPendingTasks().isEmpty());
        assertTrue(outcomes.isEmpty());
    }

    @Test
    public void aFailedReportTellsTheCallbackItsToken() throws Exception {
        startSession();
        AdSdkInitializer.setSessionToken(server.baseUrl() + "/nowhere");
        report("tok-3");
        waitFor(() -> !outcomes.isEmpty());

        assertEquals(1, outcomes.size());
        assertTrue(outcomes.get(0), outcomes.get(0).startsWith("failed tok-3 "));
        assertEquals(1, reports("/nowhere", "tok-3").size());
    }

    private void report(String token) {
        AdLoadResponse.LoadedAd ad = new AdLoadResponse.LoadedAd();
        ad.setAdUnitId("unit-1");
        ad.setPlacement("home_banner");
        ad.revenue = 0.0042;
        ReportSender.INSTANCE.sendReport("show", ad, new ArticleMeta(), token, "banner", new PairCallback() {
            @Override
            public void accept(String failed, String body) {
                outcomes.add("failed " + failed + " " + body);
            }

            @Override
            public void onDone() {
                outcomes.add("done");
            }
        });
    }

    /** The config request of the app's start gives the server token; the ad session follows from it. */
    private static void startSession() throws InterruptedException {
        AppManager.refreshConfig();
        waitFor(() -> !SessionState.instance.getChannel().isEmpty());
        assertEquals("trk-local-1", SessionState.instance.getChannel());
    }

    /** The ad reports the backend received on a path with the given report token. */
    private static List<BackendServer.Received> reports(String path, String token) {
        List<BackendServer.Received> out = new ArrayList<>();
        for (BackendServer.Received r : server.received(path)) {
            JsonElement body = r.json();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("entry")
                    && body.getAsJsonObject().getAsJsonObject("entry").has("token")
                    && token.equals(body.getAsJsonObject().getAsJsonObject("entry").get("token").getAsString())) {
                out.add(r);
            }
        }
        return out;
    }

    private static String header(BackendServer.Received r, String name) {
        for (Map.Entry<String, List<String>> h : r.headers.entrySet()) {
            if (h.getKey().equalsIgnoreCase(name)) {
                return h.getValue().get(0);
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
