package app.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import OooO.MmkvStore;
import app.session.AppManager;
import backend.BackendServer;
import backend.FreshInstall;

/**
 * Job 22, install referrer: after the config answer the app reads the install referrer from the
 * Play Store's service (the real install referrer library, bound to a Play Store the test installs)
 * and posts it once; a failed post is retried three times.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferrerTrackerTest {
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
    public void freshInstallFromThePlayStore() {
        FreshInstall.reset(server);
        ReferrerTracker.requestCount = 0;
        installPlayStore("utm_source=store&utm_medium=organic");
    }

    @Test
    public void theInstallReferrerIsPostedOnceAfterTheConfig() throws Exception {
        AppManager.refreshConfig();
        waitFor(() -> MmkvStore.getBoolean("tursio", "hyli"));
        settle();

        List<BackendServer.Received> posts = referrerPosts("/");
        assertEquals(1, posts.size());
        JsonObject sent = posts.get(0).json().getAsJsonObject();
        assertEquals("utm_source=store&utm_medium=organic", sent.get("kind").getAsString());
        assertEquals("1700000000", sent.get("extra").getAsString());
        assertEquals("com.fas.file.manager", sent.getAsJsonObject("owner").get("packageName").getAsString());
        assertEquals("", MmkvStore.getString("tursio", "damn"));
        // the answer asks for the config again
        long configAfter = server.received("/").stream()
                .filter(r -> r.time >= posts.get(0).time && r.json() != null && r.json().getAsJsonObject().has("token"))
                .count();
        assertTrue(configAfter >= 1);
    }

    @Test
    public void aFailedPostIsRetriedThreeTimesThenGivenUp() throws Exception {
        System.setProperty("backend.url", server.baseUrl() + "/nowhere");
        ReferrerTracker.instance.connect();
        for (int i = 0; i < 4; i++) {
            // each failure schedules the next try 5 s later; sends less than 1 s apart are dropped
            waitFor(() -> ReferrerTracker.getHandler().hasMessages(0));
            Thread.sleep(1100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        settle();

        assertEquals(4, referrerPosts("/nowhere").size());
        assertFalse(ReferrerTracker.getHandler().hasMessages(0));
        assertFalse(MmkvStore.getBoolean("tursio", "hyli"));
        assertTrue(MmkvStore.getString("tursio", "damn").contains("utm_source"));
    }

    /** A Play Store whose install referrer service answers with the given referrer. */
    private static void installPlayStore(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.setLongVersionCode(80837300);
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(app.getPackageManager()).installPackage(store);

        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = store.packageName;
        info.serviceInfo.name = service.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                answer.putLong("referrer_click_timestamp_seconds", 1700000000L);
                answer.putLong("install_begin_timestamp_seconds", 1700000100L);
                return answer;
            }
        });
    }

    /** The referrer posts the backend received on a path. */
    private static List<BackendServer.Received> referrerPosts(String path) {
        List<BackendServer.Received> out = new ArrayList<>();
        for (BackendServer.Received r : server.received(path)) {
            JsonElement body = r.json();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("kind")) {
                out.add(r);
            }
        }
        return out;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 10000);
    }

    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() throws InterruptedException {
        waitFor(() -> false, 500);
    }
}
