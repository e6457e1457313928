package ad.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import OooOOO.SessionState;
import ads.cache.AdCacheStore;
import ads.cache.PendingTaskQueue;
import ads.model.AdItem;
import ads.model.AdMeta;
import ads.model2.AdLoadResponse;
import app.ads.dispatch.AdEventDispatcher;
import app.ads.init.AdSdkInitializer;
import app.model2.TreeNode;
import app.router.ForwardingListener;
import app.session.AppManager;
import backend.BackendServer;
import backend.FreshInstall;
import galroza.ACRONYCH;

/**
 * Job 19: a bidding round. The mediation layer asks the backend for the placement's ad units, each
 * bidder loads through its network stand-in, the highest bid wins and its price reaches the
 * listener, and the round's report to the backend names the winner's placement and the lost bids.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingAdLoaderTest {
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
    public void freshInstall() {
        FreshInstall.reset(server);
        ForwardingListener.getInstance().setListener(null);
        PendingTaskQueue.INSTANCE.getPendingTasks().clear();
        AdSdkInitializer.pangleReady = false;
        AdSdkInitializer.appIdSet = false;
        AdSdkInitializer.pangleAppId = "";
    }

    @Test
    public void theHighestBidWinsAndTheLosersAreReported() throws Exception {
        AppManager.refreshConfig(); // the start's config request opens the ad session and the SDKs
        waitFor(() -> !SessionState.instance.getChannel().isEmpty() && AdSdkInitializer.isPangleReady());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AdMeta> results = Collections.synchronizedList(new ArrayList<>());
        TreeNode node = new TreeNode();
        node.setPlacementId("bid_round");
        AdSdkInitializer.loadInterstitialAd(activity, node, results::add);
        waitFor(() -> !results.isEmpty() && !report().isEmpty());

        assertEquals(1, results.size());
        AdMeta meta = results.get(0);
        assertTrue(meta.isEnabled());
        assertEquals(1.5, meta.rating, 0.0);
        assertEquals("{bid-round-unit-1=0.5, bid-round-unit-3=1.0}", report().toString());
    }

    @Test
    public void aCachedNonBiddingAdIsSettledAtItsDecimalScore() {
        // A reward cached at score 2.5: with no ad config (no session yet) the loader settles it
        // as lost, sending 100 x score.
        List<AdItem> settled = new ArrayList<>();
        ACRONYCH cached = new ACRONYCH() {
            public void ruts(AdItem item) { settled.add(item); }
            public void unallied() { }
            public void congests(double price) { }
            public void juncture() { }
            public String getAdSourceType() { return "max"; }
            public double getBiddingEcpmLevel() { return 2.5; }
        };
        AdLoadResponse.LoadedAd unit = new AdLoadResponse.LoadedAd();
        unit.setFormat("interstitial");
        unit.setLabel("cached_reward");
        cached.setMAdBean(unit);
        AdCacheStore.INSTANCE.putReward(AdEventDispatcher.localizeText("cached_reward"), cached, unit, 2.5, "req-1");

        TreeNode node = new TreeNode();
        node.setPlacementId("cached_reward");
        node.setEnabled(true);
        AdSdkInitializer.loadRewardedAd(Robolectric.buildActivity(Activity.class).setup().get(), node, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, settled.size());
        assertEquals(250.0, settled.get(0).amount, 0.0);
    }

    /** Unit id -> price of the lost bids in the round's report to the backend (edition = the winner's placement). */
    private static Map<String, String> report() {
        Map<String, String> lost = new TreeMap<>();
        for (BackendServer.Received r : server.received("/v1/ad")) {
            JsonElement body = r.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("entry")) continue;
            JsonObject entry = body.getAsJsonObject().getAsJsonObject("entry");
            if (!entry.has("edition") || !"bid_round_high".equals(entry.get("edition").getAsString())) continue;
            for (JsonElement record : JsonParser.parseString(entry.get("ordinal").getAsString()).getAsJsonArray()) {
                JsonObject rec = record.getAsJsonObject();
                lost.put(rec.get("unitId").getAsString(), rec.get("ad_Category").getAsString());
            }
        }
        return lost;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
