package app.ads.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import OooOOO.AppSettings;
import OooOOO.SessionCredentials;
import OooOOO.SessionState;
import ads.loader2.AdLoader2;

/** Job 17: the ad SDKs started from the session and the remote ad settings, and the readiness flags. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkInitializerTest {

    private static AppSettings settings(String json) {
        return new Gson().fromJson(json, AppSettings.class);
    }

    @Before
    public void resetFlags() {
        AdSdkInitializer.admobReady = false;
        AdSdkInitializer.atReady = false;
        AdSdkInitializer.pangleReady = false;
        AdSdkInitializer.audienceReady = false;
        AdSdkInitializer.applovinReady = false;
        AdSdkInitializer.appIdSet = false;
        AdSdkInitializer.pangleAppId = "";
        AdSdkInitializer.initFromConfig(RuntimeEnvironment.getApplication(),
                new SessionCredentials("trk-1", "http://127.0.0.1:1/v1/ad", "3600", null, "rt-1"));
    }

    @Test
    public void sessionAndEveryConfiguredNetworkComeUp() {
        assertEquals("trk-1", AdLoader2.getInstance().getSessionId());
        assertEquals("http://127.0.0.1:1/v1/ad", SessionState.instance.getToken());

        AdSdkInitializer.initFromSettings(settings("{enabled:true, apiKey:'a123', deviceModel:'k456', timezone:'dz1',"
                + " verbose:true, appName:'8000001', userAgent:'max-key', locale:'en'}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdSdkInitializer.isAdmobReady());
        assertTrue(AdSdkInitializer.isAtReady());
        assertTrue(AdSdkInitializer.isPangleReady());
        assertTrue(AdSdkInitializer.isAudienceReady());
        assertTrue(AdSdkInitializer.isApplovinReady());
        assertTrue(AdSdkInitializer.isAppIdSet());
        assertEquals("8000001", AdSdkInitializer.getPangleAppId());
    }

    @Test
    public void networksWithoutSettingsStayNotReady() {
        AdSdkInitializer.initFromSettings(settings("{enabled:false}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AdSdkInitializer.isAdmobReady());
        assertFalse(AdSdkInitializer.isAtReady());
        assertFalse(AdSdkInitializer.isPangleReady());
        assertFalse(AdSdkInitializer.isAudienceReady());
        assertFalse(AdSdkInitializer.isApplovinReady());
        assertFalse(AdSdkInitializer.isAppIdSet());
    }

    @Test
    public void anyThinkAloneLeavesPangleAndAudienceToTheirOwnSdks() {
        AdSdkInitializer.initFromSettings(settings("{apiKey:'a123', deviceModel:'k456'}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdSdkInitializer.isAtReady());
        assertFalse(AdSdkInitializer.isPangleReady());
        assertFalse(AdSdkInitializer.isAudienceReady());
    }
}
