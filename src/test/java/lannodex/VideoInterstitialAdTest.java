package lannodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import OooOOO.SessionState;
import ads.cache.PendingTaskQueue;
import ads.model2.AdLoadResponse;
import app.ads7.AdCloseListener;
import app.callback2.TypedCallback;
import app.router.ForwardingListener;
import app.session.AppManager;
import app.util.CallbackRegistry;
import backend.BackendServer;
import backend.FreshInstall;
import calterio.INSHAVE;
import onm.ece.R;

/**
 * Job 21: the app's own video ad. Its bid comes from the backend, the show opens the player
 * INSHAVE, which reports the show, and its close reaches the app's listener; the won bid's notice
 * goes to the URL the bid carries.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoInterstitialAdTest {
    private static BackendServer server;

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private final AdCloseListener listener = new AdCloseListener() {
        public void onAdClose() { events.add("close"); }
        public void onAdClick() { events.add("click"); }
        public void onAdError(String str) { events.add("error"); }
        public void onAdShow() { events.add("show"); }
    };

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
    }

    @Test
    public void aServerVideoAdLoadsPlaysAndClosesToTheAppsListener() throws Exception {
        AppManager.refreshConfig(); // the start's config request opens the ad session
        waitFor(() -> !SessionState.instance.getChannel().isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoadResponse.LoadedAd unit = new AdLoadResponse.LoadedAd();
        unit.setAdUnitId("local_video");
        unit.setPlacement("result_video");
        VideoInterstitialAd ad = new VideoInterstitialAd();
        ad.loadInterstitialAd(activity, unit, new TypedCallback<VideoInterstitialAd>() {
            public void onLoaded(VideoInterstitialAd loaded) { events.add("loaded"); }
            public void onFailure(int code, String message) { events.add("failed " + message); }
            public void onTimeout() { events.add("timeout"); }
        });
        waitFor(() -> !events.isEmpty());
        assertEquals(Collections.singletonList("loaded"), events);
        assertEquals(1.2, ad.getBiddingEcpmLevel(), 0.0);

        ad.setAdInteractionListener(listener);
        ad.calycles(activity);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0)); // a 30 s video
        INSHAVE player = Robolectric.buildActivity(INSHAVE.class, started[0]).setup().get();
        View skip = player.findViewById(R.id.evacuate);
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, skip.getVisibility()); // no skip in the first 5 s of playback
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick(); // skip to the end frame
        skip.performClick(); // close
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "show", "close"), events);
        assertTrue(player.isFinishing());

        ad.congests(1.2);
        waitFor(() -> !server.received("/notice/win").isEmpty());
        assertEquals("{\"bid\":\"local-video-bid-1\"}", server.received("/notice/win").get(0).plain);
    }

    @Test
    public void thePlayerWithoutABidTellsTheListenerAndCloses() {
        CallbackRegistry.getInstance().putCallback("no-bid", listener);
        INSHAVE player = Robolectric.buildActivity(INSHAVE.class,
                new Intent().putExtra("lunches", "no-bid").putExtra("experted", "x")).setup().get();
        assertEquals(Collections.singletonList("error"), events);
        assertTrue(player.isFinishing());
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
