package dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import airing.HomeActivity;
import angst.ResultFragment;
import angst.FullAdActivity;
import app.toolkit.PrefsStore;
import evlalio.WHEELERS;
import onz.ect.R;
import pelvivel.IDOLIZED;
import pelvivel.OXONIC;
import solrevio.LoadingFragment;
import solvitia.ScreenFragment;
import torberel.CacheCleanFragment;

/**
 * Job 10: the feature pages in GLADRAGS, opened as a notice opens them (airing.HomeActivity), run to
 * their result list in FullAdActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GLADRAGSTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installUserApps() {
        ShadowEnvironment.addExternalDir("emulated"); // the phone's shared storage
        for (String pkg : new String[]{"com.example.notes", "com.example.maps"}) install(pkg, 0);
    }

    private void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void endBackgroundAppsRunsFromTheNoticeToTheResultList() throws Exception {
        PrefsStore.putBoolean("telegraf", true); // not the first run: the loading page hands on to the apps page
        Intent notice = new Intent(app, HomeActivity.class).putExtra("vasalled", "incites");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, notice).setup().get();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(GLADRAGS.class.getName(), open.getComponent().getClassName());
        // Under the feature, the cleaner's home shows the tools grid; its cache card opens that page.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.reaccent) instanceof torus.CacheCleanFragment);
        home.findViewById(R.id.covido).performClick();
        assertEquals("chiliast", shadowOf(home).getNextStartedActivity().getStringExtra("aby"));

        GLADRAGS page = Robolectric.buildActivity(GLADRAGS.class, open).setup().get();
        waitFor(() -> current(page) instanceof WHEELERS);
        assertEquals("2", ((TextView) page.findViewById(R.id.likable)).getText().toString());
        // The user asks to leave, then declines in the confirm dialog: the page goes on.
        page.findViewById(R.id.tritones).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.shist).performClick();
        assertFalse(confirm.isShowing());

        Intent result = waitForStart(page);
        assertEquals(FullAdActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("incites", result.getStringExtra("halid"));
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertTrue(shadowOf(am).getBackgroundPackage().startsWith("com.example."));
        assertTrue(page.isFinishing());

        FullAdActivity done = Robolectric.buildActivity(FullAdActivity.class, result).setup().get();
        idle(300);
        assertTrue(done.getSupportFragmentManager().findFragmentById(R.id.rulings) instanceof ResultFragment);
        ViewGroup list = done.findViewById(R.id.wampums);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000); // a tall screen: every row laid out
        List<View> buttons = new ArrayList<>();
        collect(list, R.id.adequacy, buttons);
        assertEquals(4, buttons.size()); // the other four features, not this one
        buttons.get(0).performClick();   // first card: cache clean
        Intent next = shadowOf(done).getNextStartedActivity();
        assertEquals(GLADRAGS.class.getName(), next.getComponent().getClassName());
        assertEquals("chiliast", next.getStringExtra("aby"));
        assertTrue(done.isFinishing());
    }

    /** A user app installed but never launched (stopped) is listed with the others. */
    @Test
    public void aNeverLaunchedUserAppIsListedToo() throws Exception {
        install("com.example.fresh", ApplicationInfo.FLAG_STOPPED);
        PrefsStore.putBoolean("telegraf", true);
        GLADRAGS page = open("incites", "");
        waitFor(() -> current(page) instanceof WHEELERS);
        assertEquals("3", ((TextView) page.findViewById(R.id.likable)).getText().toString());
    }

    @Test
    public void eachFeatureKeyOpensItsPageAndTheConfirmDialogGuardsLeaving() throws Exception {
        for (String key : new String[]{"oneism", "incites", "folles", "lunk"}) {
            Fragment f = firstPage(key);
            assertTrue(key, f instanceof LoadingFragment);
            assertEquals(key, f.requireArguments().getString("dimouts"));
            assertEquals(key, "", f.requireArguments().getString("se"));
        }
        assertTrue(firstPage("enfranch") instanceof IDOLIZED);
        assertNull(firstPage("unknown"));
        GLADRAGS clean = open("chiliast", "");
        assertTrue(current(clean) instanceof CacheCleanFragment);
        clean.findViewById(R.id.gigget).performClick(); // its exit button asks first too
        ShadowDialog.getLatestDialog().findViewById(R.id.aquifer).performClick();
        assertTrue(clean.isFinishing());
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        Fragment noAccess = current(open("chiliast", ""));
        assertTrue(noAccess instanceof LoadingFragment);
        assertEquals("sdp", noAccess.requireArguments().getString("se"));

        GLADRAGS analysis = open("pickel", "com.example.notes");
        Fragment f = current(analysis);
        assertTrue(f instanceof ScreenFragment);
        assertEquals("com.example.notes", f.requireArguments().getString("lactid"));
        LottieAnimationView scan = analysis.findViewById(R.id.hard); // its animation draws a layer
        waitFor(() -> scan.getComposition() != null);
        assertFalse(scan.getComposition().getLayers().isEmpty());
        // Leaving asks first: "no" keeps the page, "yes" closes it.
        analysis.findViewById(R.id.tritones).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.shist).performClick();
        assertFalse(analysis.isFinishing());
        analysis.findViewById(R.id.tritones).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aquifer).performClick();
        assertTrue(analysis.isFinishing());
    }

    @Test
    public void privacyScanShowsTheAppListUntilItsButtonIsPressed() throws Exception {
        GLADRAGS page = open("enfranch", "");
        waitFor(() -> current(page) instanceof OXONIC);
        waitFor(() -> "2".equals(((TextView) page.findViewById(R.id.likable)).getText().toString())); // the two user apps
        idle(3000);
        assertTrue(current(page) instanceof OXONIC);
        page.findViewById(R.id.dietine).performClick();
        waitFor(() -> current(page) instanceof LoadingFragment);
    }

    @Test
    public void cacheCleanDeletesTheAppCacheAndCountsIt() throws Exception {
        File junk = junk();
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "log.bin"))) {
            out.write(new byte[256 * 1024]);
        }
        GLADRAGS page = open("chiliast", "");
        assertTrue(current(page) instanceof CacheCleanFragment);
        waitFor(() -> current(page) instanceof LoadingFragment);
        assertFalse(junk.exists());
        double counted = Double.parseDouble(PrefsStore.getString("iq"));
        assertTrue(counted >= 320 * 1024 && counted < 640 * 1024); // each folder counted once
        Intent result = waitForStart(page);
        assertEquals("chiliast", result.getStringExtra("halid"));
    }

    /** A row ticked by the user makes the clean button work, and its tap cleans before the scan ends. */
    @Test
    public void tickingARowThenCleanCleansAtOnce() throws Exception {
        File junk = junk();
        GLADRAGS page = open("chiliast", "");
        RecyclerView rows = page.findViewById(R.id.relap);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.snarlers).performClick();
        View clean = page.findViewById(R.id.harbours);
        waitFor(clean::hasOnClickListeners);
        clean.performClick();
        assertFalse(junk.exists());
        waitFor(() -> current(page) instanceof LoadingFragment);
    }

    /** Ticking the header's select-all makes the clean button work as a ticked row does. */
    @Test
    public void tickingSelectAllMakesCleanWork() throws Exception {
        GLADRAGS page = open("chiliast", "");
        RecyclerView rows = page.findViewById(R.id.relap);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        page.findViewById(R.id.mowse).findViewById(R.id.deisin).performClick();
        waitFor(page.findViewById(R.id.harbours)::hasOnClickListeners);
    }

    private File junk() throws Exception {
        File junk = new File(app.getCacheDir(), "thumbs.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[64 * 1024]);
        }
        return junk;
    }

    private static Intent launch(String type, String key) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GLADRAGS.Companion.launch(caller, type, key, "");
        return shadowOf(caller).getNextStartedActivity();
    }

    private static GLADRAGS open(String type, String key) {
        return Robolectric.buildActivity(GLADRAGS.class, launch(type, key)).setup().get();
    }

    // The page GLADRAGS puts up, before it starts to run (setup would play its animations through).
    private static Fragment firstPage(String type) {
        GLADRAGS page = Robolectric.buildActivity(GLADRAGS.class, launch(type, "")).create().get();
        page.getSupportFragmentManager().executePendingTransactions();
        return current(page);
    }

    private static Fragment current(FragmentActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.reaccent);
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    // The pages mix main-looper delays with work on background dispatchers that takes real time.
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 600 && !reached; i++) {
            idle(100);
            Thread.sleep(20);
            reached = done.getAsBoolean();
        }
        assertTrue(reached);
    }

    private static Intent waitForStart(Activity page) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}
