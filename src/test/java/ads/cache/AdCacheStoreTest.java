package ads.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.model2.AdLoadResponse.LoadedAd;
import galroza.ACRONYCH;

/** Job 18: a loaded ad waits in AdCacheStore until shown once or until its unit's timeout runs out. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheStoreTest {
    private final AdCacheStore store = AdCacheStore.INSTANCE;

    private static LoadedAd unit(long timeoutSeconds) {
        LoadedAd unit = new Gson().fromJson("{xe:'ca-app-pub-local/inter-1', bvkhl:'admob', wezw:'interstitial', tm:1.5, rxq:"
                + timeoutSeconds + "}", LoadedAd.class);
        unit.label = "home_inter"; // the placement app.ads3.AdLoader2.groupItems gives each unit
        return unit;
    }

    @Test
    public void cachedAdIsServedOnceWithItsBidPrice() {
        ACRONYCH ad = new elnetix.InterstitialAdAdapter();
        assertTrue(store.cacheAd("k-valid", ad, unit(3600), 1.5));

        assertTrue(store.isAdValid("k-valid"));
        assertEquals(1.5, store.getAdPrice("k-valid"), 0.0);
        assertSame(ad, store.popAd("k-valid"));
        assertNull(store.popAd("k-valid"));
        assertFalse(store.isAdValid("k-valid"));
    }

    @Test
    public void adPastItsTimeoutIsDropped() throws Exception {
        assertTrue(store.cacheAd("k-expired", new elnetix.InterstitialAdAdapter(), unit(1), 1.5));
        assertTrue(store.isAdValid("k-expired"));
        Thread.sleep(1100);

        assertFalse(store.isAdValid("k-expired"));
        assertNull(store.popAd("k-expired"));
    }
}
