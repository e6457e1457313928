package tagged;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.player.PlayerListener;
import phasm.LN;

/** Job 14: the video controls laid over the app's video view, as the video ad screen sets them up. */
@RunWith(RobolectricTestRunner.class)
public class VULGUSTest {
    private final List<String> heard = new ArrayList<>();

    private VULGUS controls(Activity activity, LN video, String url) {
        VULGUS controls = new VULGUS(activity);
        controls.setVideoUrl(url);
        controls.setOnPlayListener(new PlayerListener() {
            public void bufferPlay() { heard.add("buffer"); }
            public void play() { heard.add("play"); }
            public void pause() { heard.add("pause"); }
            public void error() { heard.add("error"); }
            public void playComplete() { heard.add("complete"); }
            public void playProgress(long position, long duration) { heard.add("progress " + duration); }
        });
        controls.setOnSoundChangeListener(mute -> heard.add("mute " + mute));
        video.setController(controls);
        video.setPreloadVideoCallback(video::start);
        return controls;
    }

    @Test
    public void controlsFollowPlaybackAndReportIt() {
        String url = "http://127.0.0.1:8089/ad.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 100));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LN video = new LN(activity);
        activity.setContentView(video);
        VULGUS controls = controls(activity, video, url);
        assertEquals(View.VISIBLE, controls.loadingLayout.getVisibility());

        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, controls.loadingLayout.getVisibility());
        assertEquals(View.GONE, controls.playIcon.getVisibility());
        assertEquals("play", heard.get(0));
        assertTrue(heard.contains("progress 3000"));
        int progress = controls.progressBar.getProgress();
        assertTrue(progress > 0 && progress < 100);

        controls.soundToggle.performClick();
        controls.soundToggle.performClick();
        assertEquals(Arrays.asList("mute false", "mute true"), heard.subList(heard.size() - 2, heard.size()));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals("complete", heard.get(heard.size() - 1));
        assertEquals(100, controls.progressBar.getProgress());
        controls.restartText.performClick();
        assertEquals("play", heard.get(heard.size() - 1));

        VULGUS failed = controls(activity, new LN(activity), "http://127.0.0.1:8089/missing.mp4");
        assertTrue(heard.contains("error"));
        assertEquals(View.GONE, failed.controlBar.getVisibility());
    }
}
