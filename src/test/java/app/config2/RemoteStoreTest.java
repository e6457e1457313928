package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import OooO.MmkvStore;
import app.session.AppManager;
import app.store.AppPrefs;
import backend.BackendServer;
import backend.FreshInstall;

/**
 * Job 16, events: RemoteStore posts each event encrypted to the backend once a server token exists,
 * keeps them while there is none and sends them when the config gives one, and leaves out the keys
 * the config blocks.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteStoreTest {
    private static BackendServer server;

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
        RemoteStore.cache = null;
    }

    @Test
    public void anEventIsPostedEncryptedWithItsKeyAndValue() throws Exception {
        AppPrefs.saveProxeny("tk-local");
        RemoteStore.putValue("open_home", "3");
        waitFor(() -> !entries("open_home").isEmpty());

        BackendServer.Received sent = entries("open_home").get(0);
        assertNotEquals(sent.plain, sent.body);
        assertEquals("ack.json", sent.route);
        JsonObject entry = sent.json().getAsJsonObject().getAsJsonObject("entry");
        assertEquals("3", entry.get("value").getAsString());
    }

    @Test
    public void withoutTokenEventsWaitInTheCacheAndGoOutWhenTheConfigGivesOne() throws Exception {
        RemoteStore.putValue("early_a", "1");
        RemoteStore.putValue("early_b", "2");
        settle();
        assertTrue(entries("early_a").isEmpty());
        assertTrue(MmkvStore.getString("tursio", "reck").contains("early_b"));

        AppManager.refreshConfig();
        waitFor(() -> !entries("early_a").isEmpty() && !entries("early_b").isEmpty());

        assertEquals("2", entries("early_b").get(0).json().getAsJsonObject()
                .getAsJsonObject("entry").get("value").getAsString());
        assertEquals("", MmkvStore.getString("tursio", "reck"));
    }

    @Test
    public void theCacheHoldsAtMostAHundredEvents() {
        for (int i = 0; i < 101; i++) {
            RemoteStore.putValue("cached_" + i, "v");
        }

        assertEquals(100, RemoteStore.getCache().size());
        assertTrue(RemoteStore.getCache().containsKey("cached_99"));
        assertFalse(RemoteStore.getCache().containsKey("cached_100"));
    }

    @Test
    public void keysTheConfigBlocksAreNotPosted() throws Exception {
        AppPrefs.saveProxeny("tk-local");
        ConfigManager.getInstance().loadConfig(true);
        waitFor(() -> ConfigManager.getInstance().getBlockedKeys() != null);
        RemoteStore.putValue("d_blocked_by_server", "1");
        RemoteStore.putValue("still_sent", "1");
        waitFor(() -> !entries("still_sent").isEmpty());
        settle();
        assertTrue(entries("d_blocked_by_server").isEmpty());

        // A stored config whose block list holds the wildcard blocks every key.
        MmkvStore.putString("agalite", "config", "{\"bhsocw\":{\"jaohey\":[\"*\"]}}");
        ConfigManager.instance = null;
        RemoteStore.putValue("after_wildcard", "1");
        settle();
        assertTrue(entries("after_wildcard").isEmpty());
    }

    /** The event posts the backend received whose entry has the given key. */
    private static List<BackendServer.Received> entries(String key) {
        List<BackendServer.Received> out = new ArrayList<>();
        for (BackendServer.Received r : server.received("/")) {
            JsonElement body = r.json();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("entry")
                    && key.equals(body.getAsJsonObject().getAsJsonObject("entry").get("key").getAsString())) {
                out.add(r);
            }
        }
        return out;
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
