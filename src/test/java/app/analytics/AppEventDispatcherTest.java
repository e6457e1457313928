package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;

import com.facebook.appevents.AppEvent;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import sdk.AdSettings;

/** Job 24: app events go to the Facebook app's on-device service; the install ping once per id. */
@RunWith(RobolectricTestRunner.class)
public class AppEventDispatcherTest {
    @Test
    public void sendsInstallPingOnceAndFiltersEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSettings.sdkInitialize(app);
        ShadowApplication shadowApp = shadowOf(app);
        assertFalse(AppEventDispatcher.isSendingEnabled());

        ComponentName service = new ComponentName("com.facebook.katana", "com.facebook.katana.ReceiverService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("ReceiverService"));
        assertTrue(AppEventDispatcher.isSendingEnabled());

        AppEventDispatcher.sendPingOnceForDevice(app, "fb_prefs", "123");
        Intent ping = shadowApp.getNextStartedService();
        assertEquals("MOBILE_APP_INSTALL", ping.getStringExtra("event"));
        assertEquals("123", ping.getStringExtra("app_id"));
        assertTrue(app.getSharedPreferences("fb_prefs", 0).getLong("123pingForOnDevice", 0) > 0);
        AppEventDispatcher.sendPingOnceForDevice(app, "fb_prefs", "123");
        assertNull(shadowApp.getNextStartedService());

        AppEvent purchase = new AppEvent("main", "fb_mobile_purchase", 9.99, null, true);
        AppEvent implicitOther = new AppEvent("main", "fb_mobile_activate_app", null, null, true);
        assertTrue(AppEventDispatcher.INSTANCE.shouldSendEvent(purchase));
        assertFalse(AppEventDispatcher.INSTANCE.shouldSendEvent(implicitOther));
        AppEventDispatcher.sendEvent("123", new AppEvent("main", "level_up", null, null, false));
        Intent custom = shadowApp.getNextStartedService();
        assertEquals("CUSTOM_APP_EVENTS", custom.getStringExtra("event"));
        assertEquals("level_up", new JSONArray(custom.getStringExtra("custom_events")).getJSONObject(0).getString("_eventName"));

        app.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("limitEventUsage", true).commit();
        assertFalse(AppEventDispatcher.isSendingEnabled());
    }
}
