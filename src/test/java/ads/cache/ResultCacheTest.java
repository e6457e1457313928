package ads.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.model2.AdLoadResponse.LoadedAd;
import app.model2.ArticleMeta;

/** Job 18: the ad-unit lists of a placement are cached split into ready (Idle) and preload (Active) units. */
@RunWith(RobolectricTestRunner.class)
public class ResultCacheTest {

    @Test
    public void readyAndPreloadListsAreKeptApartPerPlacement() {
        LoadedAd ready = new Gson().fromJson("{xe:'u1', tm:1.5}", LoadedAd.class);
        LoadedAd preload = new Gson().fromJson("{xe:'u2', tm:0.8, hlgdxa:true}", LoadedAd.class);
        ResultCache.INSTANCE.putCache("home_inter", Arrays.asList(ready), Collections.singletonList(preload), new ArticleMeta());

        assertEquals(Arrays.asList(ready), ResultCache.INSTANCE.getCachedItemsByType("home_inter"));
        assertEquals(Arrays.asList(preload), ResultCache.INSTANCE.getCachedItems("home_inter"));
        assertNull(ResultCache.INSTANCE.getCachedItems("other_placement"));
    }
}
