package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import airing.DEMIROBE;
import app.toolkit.PrefsStore;
import dc.GLADRAGS;
import onz.ect.R;

/**
 * The cleaner notification as the user meets it: posted by NotificationHelper, its button opens
 * DEMIROBE, which removes it and opens the feature it names; its close button (CREPONS) removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /** The expanded view of the one notification shown. */
    private View shown() {
        assertEquals(1, manager.getActiveNotifications().length);
        return manager.getActiveNotifications()[0].getNotification().bigContentView.apply(app, new FrameLayout(app));
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void buttonOpensTheNamedFeatureAndCloseButtonRemovesTheNotification() {
        ShadowEnvironment.addExternalDir("emulated"); // the phone's shared storage, which the cleaner's home checks
        // Type 3: the analysis of one app.
        NotificationHelper.Companion.showNotification(app, 3, app.getPackageName(), "en", "m1", "push");
        View view = shown();
        assertEquals("File Manager left residual files behind", text(view, R.id.tennisy));
        assertEquals("Clean up", text(view, R.id.workshop));

        view.findViewById(R.id.workshop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DEMIROBE.class.getName(), opened.getComponent().getClassName());
        Activity demirobe = Robolectric.buildActivity(DEMIROBE.class, opened).setup().get();
        Intent feature = shadowOf(demirobe).getNextStartedActivity();
        assertEquals(GLADRAGS.class.getName(), feature.getComponent().getClassName());
        assertEquals("pickel", feature.getStringExtra("aby"));
        assertEquals(app.getPackageName(), feature.getStringExtra("knyaz"));
        assertEquals(0, manager.getActiveNotifications().length);

        NotificationHelper.Companion.showNotification(app, 8, "", "en", "m1", "push");
        shown().findViewById(R.id.firedog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void appCountIsTheLastScanLoweredAndAShownTypeIsNotPostedAgain() {
        // "nax" is the app count of the last scan (AppListViewModel); the count shown goes to "yearns",
        // which caps the list the feature then shows (as ResultFragment and ResultAdapter do in the app).
        PrefsStore.putInt("nax", 30);
        NotificationHelper.Companion.showNotification(app, 6, "", "en", "m1", "push");
        String shownText = text(shown(), R.id.tennisy);
        int count = Integer.parseInt(shownText.substring(0, shownText.indexOf(' ')));
        assertTrue(shownText, count >= 25 && count <= 30);
        assertEquals(count, PrefsStore.getInt("yearns"));
        assertEquals(30, PrefsStore.getInt("nax"));
        assertEquals(1, PrefsStore.getInt("nurling_en"));

        // The same type while it is shown: nothing is posted or counted again.
        NotificationHelper.Companion.showNotification(app, 6, "", "en", "m1", "push");
        assertEquals(1, PrefsStore.getInt("nurling_en"));

        // Another type replaces it; types 1 to 4 are not counted per language.
        NotificationHelper.Companion.showNotification(app, 4, "", "en", "m1", "push");
        assertEquals("4", manager.getActiveNotifications()[0].getTag());
        assertEquals("Large files are taking up storage space", text(shown(), R.id.tennisy));
        assertEquals(1, PrefsStore.getInt("nurling_en"));
    }
}
