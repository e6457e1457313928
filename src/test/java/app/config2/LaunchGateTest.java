package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import OooO.MmkvStore;
import OooOOO.SessionState;
import api.model.Article;
import app.ads.init.AdSdkInitializer;
import app.router.ForwardingListener;
import app.session.AppManager;
import app.store.AppPrefs;
import backend.BackendServer;
import backend.FreshInstall;
import http.client.XUtilsHttpClient;
import ug.FIGGERY;

/**
 * Job 15: the main screen passes the launch gate, which asks the backend for the config while no
 * server token is stored and stores the token, the channel and the tags it answers; the ad session
 * starts from the settings the token gives access to.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGateTest {
    private static BackendServer server;

    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    private final ToggleListener listener = new ToggleListener() {
        @Override
        public void onEnabled(boolean value) {
            heard.add("enabled " + value);
        }

        @Override
        public void onDisabled(boolean value) {
            heard.add("disabled " + value);
        }

        @Override
        public void onResult(boolean success, Article article) {
            heard.add("result " + success + " " + (article == null ? null : article.getSummary()));
        }
    };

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
        AppManager.settings = null;
        AppManager.cachedTags.clear();
        LaunchGate.tokenMissing = false;
        ForwardingListener.getInstance().setListener(null);
        AdSdkInitializer.atReady = false;
    }

    @Test
    public void theMainScreenPassesTheGateWhichStoresTokenChannelAndTagsAndStartsTheAdSession() throws Exception {
        int before = server.received("/").size();
        Robolectric.buildActivity(FIGGERY.class).setup();
        waitFor(() -> !SessionState.instance.getChannel().isEmpty() && AdSdkInitializer.isAtReady());

        JsonObject request = server.received("/").subList(before, server.received("/").size()).stream()
                .map(r -> r.json().getAsJsonObject()).filter(body -> body.has("token")).findFirst().get();
        assertEquals("", request.get("token").getAsString());
        assertEquals("com.fas.file.manager", request.get("packageName").getAsString());

        assertEquals("tk-local-7f3a91", AppPrefs.getProxeny());
        assertEquals("tk-local-7f3a91", MmkvStore.openStore("terrain").getString("proxeny", ""));
        assertEquals("gp", AppManager.getSettings().getCode());
        assertTrue(MmkvStore.getString("lackaday", "untwine").contains("\"gp\""));
        assertEquals(Collections.singletonList("organic"), AppManager.getCachedTags());
        assertEquals("[\"organic\"]", MmkvStore.getString("tursio", "deval"));

        assertEquals("trk-local-1", SessionState.instance.getChannel());
        assertEquals(server.baseUrl() + "/v1/ad", SessionState.instance.getToken());
        assertTrue(ForwardingListener.getInstance().delegate instanceof XUtilsHttpClient);
    }

    @Test
    public void aStoredTokenSkipsTheConfigRequest() throws Exception {
        AppPrefs.saveProxeny("tk-earlier");
        long before = configRequests();
        LaunchGate.INSTANCE.checkAccess(listener);
        settle();

        assertEquals(before, configRequests());
        assertFalse(LaunchGate.tokenMissing);
        assertTrue(heard.toString(), heard.isEmpty());
        assertEquals("", SessionState.instance.getChannel());
    }

    @Test
    public void aFailedConfigRequestIsReportedAndStoresNothing() throws Exception {
        System.setProperty("backend.url", server.baseUrl() + "/nowhere");
        LaunchGate.INSTANCE.checkAccess(listener);
        waitFor(() -> !heard.isEmpty());
        settle();

        assertEquals(Collections.singletonList("result false null"), heard);
        assertEquals("", AppPrefs.getProxeny());
        assertNull(AppManager.getSettings());
        assertTrue(AppManager.getCachedTags().isEmpty());
        assertNotEquals(0, server.received("/nowhere").size());
        assertEquals("", SessionState.instance.getChannel());
    }

    /** The config requests (bodies carrying the server token field) the backend received. */
    private static long configRequests() {
        return server.received("/").stream()
                .filter(r -> r.json() != null && r.json().isJsonObject() && r.json().getAsJsonObject().has("token"))
                .count();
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
