package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import OooOOO.AppSettings;
import OooOOO.SessionCredentials;
import ads.cache.AdCacheStore;
import ads.loader2.AdLoader2;
import ads.model2.AdLoadResponse;
import app.ads.init.AdSdkInitializer;
import app.callback2.TypedCallback;
import app.config2.RemoteStore;
import panglead.PangleVideoAd;

/**
 * Job 18: the full-screen ad loaded for a placement (Pangle's stand-in answers) waits in the ad cache
 * under the key AdManager keeps for the placement; AdManager.showAd shows it once and reports the show.
 * (The launchers reach this cache only for units of the hidden full-screen format, and AdLoader2's
 * loads only for placements listed under ItemCache's hidden keys, so the test caches the loaded ad as
 * ad.bidding.AdController.onBidSuccess does and hands the key on as AdManager's load listener does.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void theLoadedAdIsShownOnceAndTheShowReported() throws Exception {
        AdSdkInitializer.initFromConfig(RuntimeEnvironment.getApplication(),
                new SessionCredentials("trk-1", "http://127.0.0.1:1/v1/ad", "3600", null, "rt-1"));
        AdSdkInitializer.initFromSettings(new Gson().fromJson("{appName:'8000001'}", AppSettings.class));
        RemoteStore.cache = null;
        OooO.MmkvStore.openStore("terrain").removeValueForKey("proxeny"); // no token yet: reports are held
        app.net.ConfigStrings.stringConstantD = "";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdLoadResponse.LoadedAd unit = pangleUnit();
        List<PangleVideoAd> loaded = new ArrayList<>();
        new PangleVideoAd().loadFullScreenVideoAd(activity, unit, new TypedCallback<PangleVideoAd>() {
            public void onLoaded(PangleVideoAd ad) { loaded.add(ad); }
            public void onFailure(int code, String message) { throw new AssertionError(message); }
            public void onTimeout() { throw new AssertionError("timeout"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdCacheStore.INSTANCE.cacheAd("full-1", loaded.get(0), unit, loaded.get(0).getBiddingEcpmLevel()));
        new AdManager.AdLoadListener.CacheAfterLoadListener("home_full").onAdTracked("full-1");
        assertEquals("full-1", AdLoader2.getInstance().getCachedValue("home_full"));

        AdManager.instance.showAd("home_full", activity, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RemoteStore.getCache().containsKey(RemoteStore.prefix + "home_full_cache"));
        assertFalse(AdCacheStore.INSTANCE.isAdValid("full-1"));
        assertEquals("", AdLoader2.getInstance().getCachedValue("home_full"));
    }

    /** Pangle's unit in the backend's ad-unit answer (stubs/backend/data/ad-units.json). */
    private static AdLoadResponse.LoadedAd pangleUnit() throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/ad-units.json").toPath()), "UTF-8");
        JsonObject data = new Gson().fromJson(json, JsonObject.class).getAsJsonObject("data");
        AdLoadResponse answer = new Gson().fromJson(data, AdLoadResponse.class);
        for (AdLoadResponse.LoadedAd ad : answer.getUnits()) {
            ad.setExtras(answer.getConfig()); // as app.ads3.AdLoader2.groupItems gives each unit
            ad.label = "home_full";
            if ("pangle".equals(ad.getNetwork())) return ad;
        }
        throw new AssertionError("pangle");
    }
}
