package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import OooOOO.AppSettings;
import OooOOO.SessionCredentials;
import OooOOO.SessionState;
import ads.model2.AdLoadResponse;
import app.ads.init.AdSdkInitializer;
import app.ads7.AdCloseListener;
import app.callback2.TypedCallback;
import app.net2.StringCallback;
import backend.BackendServer;
import backend.FreshInstall;
import drabemex.SINCIPUT;

/**
 * Job 20: each network's interstitial adapter loads through its SDK stand-in with an ad unit of the
 * backend's ad-unit answer, and its show reaches shown, clicked and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdLoaderTest {

    @Before
    public void startSdks() {
        AdSdkInitializer.initFromConfig(RuntimeEnvironment.getApplication(),
                new SessionCredentials("trk-1", "http://127.0.0.1:1/v1/ad", "3600", null, "rt-1"));
        AdSdkInitializer.initFromSettings(new Gson().fromJson("{enabled:true, apiKey:'a123', deviceModel:'k456',"
                + " verbose:true, appName:'8000001', userAgent:'max-key', locale:'en'}", AppSettings.class));
    }

    /** The ad unit of the backend's ad-unit config answer (stubs/backend/data/ad-units.json) for a network. */
    private static AdLoadResponse.LoadedAd unit(String network) throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/ad-units.json").toPath()), "UTF-8");
        JsonObject data = new Gson().fromJson(json, JsonObject.class).getAsJsonObject("data");
        AdLoadResponse answer = new Gson().fromJson(data, AdLoadResponse.class);
        for (AdLoadResponse.LoadedAd ad : answer.getUnits()) {
            ad.setExtras(answer.getConfig()); // as app.ads3.AdLoader2.groupItems gives each unit
            if (network.equals(ad.getNetwork())) return ad;
        }
        throw new AssertionError(network);
    }

    private static <T extends SINCIPUT> List<String> loadAndShow(InterstitialAdLoader<T> adapter, String network) throws Exception {
        List<String> events = new ArrayList<>();
        List<T> loaded = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter.loadInterstitialAd(activity, unit(network), new TypedCallback<T>() {
            public void onLoaded(T ad) { loaded.add(ad); }
            public void onFailure(int code, String message) { events.add("failed " + message); }
            public void onTimeout() { events.add("timeout"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("load of " + network, 1, loaded.size());
        assertSame(adapter, loaded.get(0));
        loaded.get(0).setAdInteractionListener(new AdCloseListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String str) { events.add("error " + str); }
            public void onAdShow() { events.add("show"); }
        });
        loaded.get(0).calycles(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    private static void assertShownClickedClosed(List<String> events) {
        assertShownClicked(events);
        assertEquals(events.toString(), true, events.contains("close"));
    }

    private static void assertShownClicked(List<String> events) {
        assertEquals(events.toString(), true, events.contains("show"));
        assertEquals(events.toString(), true, events.contains("click"));
    }

    @Test
    public void admob() throws Exception {
        assertShownClickedClosed(loadAndShow(new elnetix.InterstitialAdAdapter(), "admob"));
    }

    @Test
    public void pangle() throws Exception {
        assertShownClickedClosed(loadAndShow(new kiddo.RFOUND(), "pangle"));
    }

    @Test
    public void audienceNetwork() throws Exception {
        // Its onInterstitialDismissed is empty in the app: the close never reaches the listener.
        assertShownClicked(loadAndShow(new sollerex.FacebookInterstitialAd(), "facebook"));
    }

    @Test
    public void applovinMax() throws Exception {
        assertShownClickedClosed(loadAndShow(new appoints.MaxInterstitialAdapter(), "max"));
    }

    @Test
    public void topOn() throws Exception {
        assertShownClickedClosed(loadAndShow(new ads.banner.InterstitialAdWrapper(), "topon"));
    }

    @Test
    public void aUnitWithoutAdapterStillSendsItsAdRequest() throws Exception {
        BackendServer server = FreshInstall.startBackend();
        try {
            SessionState.instance.setToken(server.baseUrl() + "/v1/ad"); // /b1 goes to this host
            AdLoadResponse.LoadedAd unit = unit("admob"); // as the backend answers it: no adapter node
            List<String> answers = new ArrayList<>();
            AdLoader2.AdLoaderHelper.requestAd(null, unit, new StringCallback() {
                public void onSuccess(String body) { answers.add("ok"); }
                public void onError(String message) { answers.add("error " + message); }
            });
            for (int i = 0; i < 500 && answers.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("[ok]", answers.toString());
            assertEquals(1, server.received("/b1").size());
            assertEquals(true, server.received("/b1").get(0).plain.contains("home_inter"));
        } finally {
            server.stop();
        }
    }
}
