package adloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import OooO.MmkvStore;
import ads.cache.AdCacheStore;
import ads.model2.AdLoadResponse.LoadedAd;

/** Job 19: the revenue gate keeps the highest price of the ads loaded in the first hour after install. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    @Before
    public void freshInstall() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        MmkvStore.putDouble("lackaday", "yupons", 0.0);
    }

    private static String cached(String key, double price) {
        LoadedAd unit = new Gson().fromJson("{xe:'u-" + key + "', wezw:'interstitial', vjfyeq:'" + price + "', tm:" + price
                + ", rxq:3600}", LoadedAd.class);
        unit.label = "home_inter"; // the placement app.ads3.AdLoader2.groupItems gives each unit
        AdCacheStore.INSTANCE.cacheAd(key, new elnetix.InterstitialAdAdapter(), unit, price);
        return key;
    }

    @Test
    public void storedScoreIsTheHighestLoadedPrice() {
        AdController.INSTANCE.processCachedAd(cached("gate-hi", 1.5));
        assertEquals(1.5, AdController.INSTANCE.getStoredScore(0), 0.0);

        AdController.INSTANCE.processCachedAd(cached("gate-lo", 0.8));
        assertEquals(1.5, AdController.INSTANCE.getStoredScore(0), 0.0);
    }

    @Test
    public void pricesAfterTheFirstHourAreNotStored() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 2 * 3600_000L;

        AdController.INSTANCE.processCachedAd(cached("gate-late", 2.0));
        assertEquals(0.0, AdController.INSTANCE.getStoredScore(0), 0.0);
    }
}
