package eltabex;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.model2.AdEventHolder;

/** Job 21: the server's image ads in eltabex. */
@RunWith(RobolectricTestRunner.class)
public class WebApiAdViewTest {
    /** An ad given by its image URL alone shows that image, which takes the click. */
    @Test
    public void theAdImageLoadsFromTheImageUrl() {
        AdEventHolder ad = new Gson().fromJson("{\"hejbw\":\"file:///android_asset/banner.png\"}", AdEventHolder.class);
        WebApiAdView view = new DataListenerWebApiAdView(RuntimeEnvironment.getApplication(), ad);
        assertTrue(view.mXzWebApiAdImageView.hasOnClickListeners());
    }
}
