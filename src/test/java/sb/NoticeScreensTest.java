package sb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import airing.HomeActivity;
import app.event.NotificationHelper;
import dc.GLADRAGS;
import onz.ect.R;

/**
 * Each notice screen opened with the extras a cleaner notification carries (plain, or in the
 * "peroxy" bundle): its button opens HomeActivity, which opens the feature they name.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void noticeButtonOpensHomeWhichOpensTheNamedFeature() {
        ShadowEnvironment.addExternalDir("emulated"); // the phone's shared storage, which the cleaner's home checks
        Application app = RuntimeEnvironment.getApplication();
        // Type 4 (large files) names the feature "lunk".
        NotificationHelper.Companion.showNotification(app, 4, "", "en", "m1", "push");
        app.getSystemService(NotificationManager.class).getActiveNotifications()[0].getNotification()
                .bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.workshop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle extras = shadowOf(app).getNextStartedActivity().getExtras();

        Class<?>[] screens = {MelkhoutActivity.class, AwearyActivity.class, PinionsNoticeActivity.class,
                SemiflexNoticeActivity.class, NugatoryNoticeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Intent open = new Intent(app, screens[i]);
            if (i % 2 == 0) {
                open.putExtras(extras);
            } else {
                open.putExtra("peroxy", extras);
            }
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], open).setup().get();
            TextView button = screen.findViewById(R.id.workshop);
            assertEquals(screens[i].getSimpleName(), "View", button.getText().toString());
            button.performClick();
            Intent home = shadowOf(screen).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("ACTIVITY", home.getStringExtra("bescurvy"));
            assertTrue(screen.isFinishing());

            Intent feature = shadowOf(Robolectric.buildActivity(HomeActivity.class, home).setup().get()).getNextStartedActivity();
            assertEquals(GLADRAGS.class.getName(), feature.getComponent().getClassName());
            assertEquals("lunk", feature.getStringExtra("aby"));
        }
    }
}
