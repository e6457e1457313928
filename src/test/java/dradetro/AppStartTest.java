package dradetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fas.file.manager.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import backend.BackendServer;
import backend.FreshInstall;
import ug.FIGGERY;

/**
 * The start as Android runs it: the manifest's launcher activity, the splash's progress, then the main
 * screen. Run alone (README) it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = FreshInstall.startBackend();
        System.setProperty("backend.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launcherSplashOpensTheMainScreenWithItsStorageTab() throws Exception {
        // The device's data partition: 32 GiB in 4 KiB blocks, 12 GiB of them free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8388608, 3145728, 3145728);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> splashClass = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        assertEquals(BRIKE.class, splashClass);

        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        // First start: the progress waits for the user's agreement on the splash.
        splash.findViewById(R.id.roak).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FIGGERY.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity main = Robolectric.buildActivity(FIGGERY.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Main screen shows: " + texts);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("/") && !t.startsWith("0B")));
    }

    @Test
    public void passThroughScreenHandsOnToTheSplashAndCloses() {
        Activity pass = Robolectric.buildActivity(REWORDS.class).setup().get();
        assertEquals(BRIKE.class.getName(), shadowOf(pass).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pass.isFinishing());
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
