package app.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import OooO.MmkvStore;
import OooO.RateLimiter;
import app.config2.ConfigManager;
import app.net.ConfigStrings;
import app.session.AppManager;
import app.store.AppPrefs;
import backend.BackendServer;
import backend.FreshInstall;

/**
 * Job 22, Adjust: a tag of the server config that the app also tracked starts Adjust; its
 * attribution goes to the backend, after which tracking pauses. Adjust starts only with enabled
 * settings, unpaused tracking, a source and the app's Adjust token.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionHelperTest {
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
        System.setProperty("adjust.token", "adj-local-token");
        ConfigStrings.stringConstantJ = "";
        AppManager.settings = null;
        AppManager.cachedTags.clear();
        AttributionHelper.trackedKeys.clear();
        Adjust.setEnabled(true);
    }

    @After
    public void dropAdjustToken() {
        System.clearProperty("adjust.token");
    }

    @Test
    public void aTrackedConfigTagStartsAdjustAndItsAttributionIsUploaded() throws Exception {
        AppManager.refreshConfig();
        waitFor(() -> ConfigManager.getInstance().getSettings() != null && !AppManager.getCachedTags().isEmpty());
        AttributionHelper.trackEvent("organic");
        assertTrue(MmkvStore.getString("tursio", "cre").contains("organic"));

        AttributionHelper.reportDelay(0.25);
        waitFor(() -> upload() != null && AttributionHelper.isTrackingPaused());

        JsonObject sent = upload().json().getAsJsonObject();
        assertEquals("organic", sent.get("source").getAsString());
        assertEquals("Organic", sent.get("network").getAsString());
        assertEquals(Adjust.getAdid(), sent.get("adid").getAsString());
        assertEquals(Adjust.getAdid(), AppPrefs.getRaiyat());
        assertEquals("organic", MmkvStore.getString("tursio", "fomenter"));
        assertTrue(AttributionHelper.getTrackedKeys().isEmpty());
        assertEquals("", MmkvStore.getString("tursio", "cre"));
    }

    @Test
    public void adjustStartsOnlyWithEnabledSettingsUnpausedTrackingASourceAndItsToken() {
        // no settings yet
        startAdjust("organic");
        assertFalse(MmkvStore.getBoolean("tursio", "eucolite"));

        MmkvStore.putString("agalite", "config", "{\"bhsocw\":{\"edybcr\":false}}");
        ConfigManager.instance = null;
        startAdjust("organic");
        assertFalse(MmkvStore.getBoolean("tursio", "eucolite"));

        MmkvStore.putString("agalite", "config", "{\"bhsocw\":{}}");
        ConfigManager.instance = null;
        MmkvStore.putBoolean("tursio", "slipped", true);
        startAdjust("organic");
        assertFalse(MmkvStore.getBoolean("tursio", "eucolite"));

        MmkvStore.putBoolean("tursio", "slipped", false);
        startAdjust("");
        assertFalse(MmkvStore.getBoolean("tursio", "eucolite"));

        System.clearProperty("adjust.token");
        startAdjust("organic");
        assertFalse(MmkvStore.getBoolean("tursio", "eucolite"));
        assertEquals("", MmkvStore.getString("tursio", "fomenter"));
    }

    private static void startAdjust(String source) {
        RateLimiter.instance = null;
        AttributionHelper.initAdjust(source, 0.1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The attribution upload the backend received, or null. */
    private static BackendServer.Received upload() {
        for (BackendServer.Received r : server.received("/")) {
            JsonElement body = r.json();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("adid")) {
                return r;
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
}
