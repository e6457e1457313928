package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;
import backend.FreshInstall;

/**
 * The rules of the copied ad SDK's start (SdkInitializer, which AdSdkStarter.startInit runs), each
 * on a fresh SDK component, not the app-wide one, against the backend stand-in. (A start that
 * succeeds is BannerTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {
    private static final String APP_ID = "5f0c2a9e1b7d4e3f8a6c0b12";
    private static final String APP_SIGNATURE = "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b3a2f1e0d";

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = FreshInstall.startBackend();
        System.setProperty("backend.url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @After
    public void tearDown() {
        System.setProperty("backend.url", server.baseUrl());
        server.stop();
    }

    @Test
    public void badCredentialsOrMissingPermissionFailTheStartBeforeAnyRequest() throws Exception {
        assertEquals("INVALID_CREDENTIALS", start(new AppComponent(), "5F0C2A9E1B7D4E3F8A6C0B12", APP_SIGNATURE));
        assertEquals("INVALID_CREDENTIALS", start(new AppComponent(), APP_ID, APP_SIGNATURE.substring(1)));
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        assertEquals("INVALID_CREDENTIALS", start(new AppComponent(), APP_ID, APP_SIGNATURE));
        assertTrue(server.received("/api/config").isEmpty());
    }

    @Test
    public void failedConfigRequestFailsTheStartByItsCauseAndLeavesItFreeToStartAgain() throws Exception {
        AppComponent sdk = new AppComponent();
        System.setProperty("backend.url", "http://127.0.0.1:1");
        assertEquals("SERVER_ERROR", start(sdk, APP_ID, APP_SIGNATURE));

        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals("NETWORK_FAILURE", start(sdk, APP_ID, APP_SIGNATURE));
        assertFalse(sdk.getStore().getInitializer().isInitialized());
    }

    /** Starts the component's initializer and gives its callback's outcome. */
    private static String start(AppComponent sdk, String appId, String signature) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        sdk.setApplicationContext(app);
        sdk.setCredentials(appId, signature);
        List<String> outcome = new ArrayList<>();
        sdk.getStore().getInitializer().initialize(appId, signature,
                error -> outcome.add(error == null ? "started" : error.getType().name()));
        for (int i = 0; i < 500 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return outcome.isEmpty() ? "no answer" : outcome.get(0);
    }
}
