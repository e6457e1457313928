package dradetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import backend.BackendServer;
import backend.FreshInstall;
import mediastore.MediaStoreStandIn;

/**
 * The ways in from the launcher on a 360 x 740 dp phone, by touch: each control that a screen wires
 * up has a size, lies on the screen and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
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
    public void everyControlOnTheWayInIsOnScreenAndTakesItsTouch() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8388608, 3145728, 3145728);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        for (String path : new String[]{"DCIM/Camera/a.jpg", "Movies/b.mp4", "Music/c.mp3", "Documents/d.pdf", "Download/e.apk"}) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[4096]);
            }
        }
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.notes";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        Activity splash = Robolectric.buildActivity(BRIKE.class).setup().get();
        checkControls(splash.getWindow().getDecorView());
        touch(splash.findViewById(R.id.roak), false);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity main = next(splash);
        View drawer = main.findViewById(R.id.swelp);
        checkControls(((ViewGroup) main.findViewById(R.id.smartie)).getChildAt(0));
        touch(main.findViewById(R.id.tuinga), false);
        checkControls(drawer);
        touch(main.findViewById(R.id.towmonts), false);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        touchAt(main.getWindow().getDecorView(), drawer.getWidth() + 20, drawer.getHeight() / 2, 50);
        touch(main.findViewById(R.id.tidiose), false);
        touch(main.findViewById(R.id.warsled), false);

        RecyclerView grid = main.findViewById(R.id.vacuole);
        for (int i = 0; i < grid.getChildCount(); i++) {
            touch(grid.getChildAt(i), false);
            Activity screen = next(main);
            checkControls(screen.getWindow().getDecorView());
            RecyclerView list = firstList(screen.getWindow().getDecorView());
            assertTrue(screen.getClass().getName() + " lists nothing", list.getChildCount() > 0);
            Dialog before = ShadowDialog.getLatestDialog();
            touch(list.getChildAt(0), false);
            if (ShadowDialog.getLatestDialog() != before) {
                checkControls(dialog());
                ShadowDialog.getLatestDialog().dismiss();
            }
            checkControls(screen.getWindow().getDecorView());
            screen.finish();
        }

        touch(main.findViewById(R.id.decadent), false);
        Activity files = next(main);
        touch(files.findViewById(R.id.exaun), false);
        View create = dialog();
        checkControls(create);
        touch(create.findViewById(R.id.nz), false);
        View name = dialog();
        checkControls(name);
        touch(name.findViewById(R.id.impeded), false);
        touch(((RecyclerView) files.findViewById(R.id.unbud)).getChildAt(0), true);
        checkControls(files.getWindow().getDecorView());
        touch(files.findViewById(R.id.juberous), false);
        View confirm = dialog();
        checkControls(confirm);
        touch(confirm.findViewById(R.id.cadillo), false);

        main.onBackPressed();
        checkControls(dialog());
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + from.getClass().getName(), intent);
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return opened;
    }

    private static View dialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is showing", latest != null && latest.isShowing());
        settle(latest.getWindow().getDecorView());
        return latest.getWindow().getDecorView();
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Each shown view with a click listener has a size, its centre on the window, and takes a touch there. */
    private static void checkControls(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners()) reachable(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checkControls(((ViewGroup) view).getChildAt(i));
        }
    }

    private static float[] reachable(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        assertTrue(name + " is off the screen", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        View top = topmostClickable(root, x, y);
        assertTrue(name + " is covered", top == view || within(top, view) || within(view, top));
        return new float[]{x, y};
    }

    private static boolean within(View inner, View outer) {
        for (Object p = inner == null ? null : inner.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) return true;
        }
        return false;
    }

    private static View topmostClickable(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = topmostClickable(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** A finger on the view's centre, lifted at once or after a long press. */
    private static void touch(View view, boolean longPress) {
        float[] at = reachable(view);
        touchAt(view.getRootView(), at[0], at[1], longPress ? 700 : 50);
    }

    private static void touchAt(View root, float x, float y, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle(root);
    }

    /** Frames as a display shows them: the window is drawn, which runs scrolls and drawer slides. */
    private static void settle(View root) {
        Bitmap frame = null;
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (frame == null && root.getWidth() > 0 && root.getHeight() > 0) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            if (frame != null) {
                root.draw(new Canvas(frame));
            }
        }
    }
}
