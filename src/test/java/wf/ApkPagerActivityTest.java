package wf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.core.AppNavigator;
import app.dialog.MessageDialog;
import cytabex.InstalledAppFragment;
import cytabex.LocalApkFragment;
import mediastore.DeviceMediaScanner;
import mediastore.MediaStoreStandIn;

/** Job 6: the APK manager with its installed-apps and local-APK pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceMediaScanner.class)
public class ApkPagerActivityTest {

    private final File apk = new File(Environment.getExternalStorageDirectory(), "Download/game.apk");
    private final File otherApk = new File(Environment.getExternalStorageDirectory(), "Download/Tools.APK");
    private final File readme = new File(Environment.getExternalStorageDirectory(), "Download/readme.txt");

    private static void install(Activity context, String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.enabled = true;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The page's list once it holds the expected number of rows (the lists load off the main thread). */
    private static RecyclerView list(ActivityController<ApkPagerActivity> screen, Class<? extends Fragment> page, int id, int rows) throws Exception {
        RecyclerView list = null;
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f)) list = f.getView().findViewById(id);
            }
            if (list != null && list.getAdapter().getItemCount() == rows) break;
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) labels.add(((TextView) list.getChildAt(i).findViewById(R.id.pennia)).getText().toString());
        return labels;
    }

    private ActivityController<ApkPagerActivity> open() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        apk.getParentFile().mkdirs();
        for (File file : new File[]{apk, otherApk, readme}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[64]);
            }
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        install(host, "com.example.notes", "Notes", false);
        install(host, "com.vendor.core", "Core", true);
        install(host, "com.example.launcher", "Home", false); // a user app the list leaves out by its name
        AppNavigator.openApk(host);
        return Robolectric.buildActivity(ApkPagerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    private static void answer(boolean confirm) {
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        (confirm ? dialog.binding.forkhead : dialog.binding.alemana).performClick();
    }

    @Test
    public void uninstallsAppsOpensTheirSettingsAndDeletesLocalApks() throws Exception {
        ActivityController<ApkPagerActivity> screen = open();
        RecyclerView installed = list(screen, InstalledAppFragment.class, R.id.tattie, 1);
        assertEquals(Arrays.asList("Notes"), labels(installed));

        installed.getChildAt(0).findViewById(R.id.roky).performLongClick();
        Intent settings = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.notes", settings.getDataString());

        installed.getChildAt(0).findViewById(R.id.roky).performClick();
        answer(true);
        Intent uninstall = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
        shadowOf(screen.get().getPackageManager()).deletePackage("com.example.notes");
        screen.pause().resume();
        assertTrue(labels(list(screen, InstalledAppFragment.class, R.id.tattie, 0)).isEmpty());

        RecyclerView local = list(screen, LocalApkFragment.class, R.id.kt, 2);
        List<String> apks = labels(local);
        assertEquals(Arrays.asList("Tools", "game"), apks.stream().sorted().collect(Collectors.toList()));
        local.getChildAt(apks.indexOf("game")).findViewById(R.id.roky).performClick();
        answer(true);
        assertFalse(apk.exists());
        assertTrue(otherApk.exists() && readme.exists());
        assertEquals(1, local.getAdapter().getItemCount());
    }

    /** Backing out of a dialog, or out of the system uninstall, leaves apps, rows and files in place. */
    @Test
    public void backingOutKeepsAppsAndFiles() throws Exception {
        ActivityController<ApkPagerActivity> screen = open();
        RecyclerView installed = list(screen, InstalledAppFragment.class, R.id.tattie, 1);
        installed.getChildAt(0).findViewById(R.id.roky).performClick();
        answer(false);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        installed.getChildAt(0).findViewById(R.id.roky).performClick();
        answer(true);
        screen.pause().resume();
        assertEquals(Arrays.asList("Notes"), labels(list(screen, InstalledAppFragment.class, R.id.tattie, 1)));

        RecyclerView local = list(screen, LocalApkFragment.class, R.id.kt, 2);
        local.getChildAt(0).findViewById(R.id.roky).performLongClick();
        answer(false);
        assertTrue(apk.exists());
        assertEquals(2, local.getAdapter().getItemCount());
    }
}
