package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.core.AppNavigator;
import dallarel.LEGUAN;
import obnetec.CATHERN;
import obnetec.FINANCES;
import obnetec.SUBMANIA;
import onc.eca.databinding.AnomalBinding;
import xa.GREATEN;

/** Job 9: an app scan hands the apps it found to the running-apps list, which opens the boost that ends them, then the result. */
@RunWith(RobolectricTestRunner.class)
public class AppScanActivityTest {
    private static final List<String> USER_APPS = Arrays.asList("com.example.notes", "com.example.music");

    private static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    private static void install(Activity context, String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.enabled = true;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The screen that `from` started, created as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens a scan from the result screen's entry and follows it to the running-apps list. */
    private static GREATEN scan(Consumer<Activity> entry) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        install(host, USER_APPS.get(0), "Notes", false);
        install(host, USER_APPS.get(1), "Music", false);
        install(host, "com.vendor.core", "Core", true);
        entry.accept(host);
        Activity scan = next(host);
        until(scan::isFinishing);
        GREATEN running = next(scan);
        until(() -> running.mDataBinding.s22.getAdapter() != null);
        return running;
    }

    private static AnomalBinding row(GREATEN running, int i) {
        RecyclerView list = running.mDataBinding.s22;
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    @Test
    public void batterySaverListsTheUserAppsAndEndsThemInTheBackground() throws Exception {
        GREATEN running = scan(AppNavigator::openGallery);
        assertEquals("2", running.mDataBinding.text.getText().toString());
        assertEquals(running.getString(R.string.unminced), running.mDataBinding.si.getText().toString());
        assertEquals(running.getString(R.string.spathes), running.mDataBinding.rv.getText().toString());
        Set<String> names = new HashSet<>(Arrays.asList(row(running, 0).unspar.getText().toString(),
                row(running, 1).unspar.getText().toString()));
        assertEquals(new HashSet<>(Arrays.asList("Notes", "Music")), names);

        row(running, 0).notour.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1/2", running.mDataBinding.mm.getText().toString());
        row(running, 1).notour.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(running.mDataBinding.rv.isEnabled());
        row(running, 1).notour.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(running.mDataBinding.rv.isEnabled());

        until(running::isFinishing);
        CATHERN boost = next(running);
        ActivityManager manager = (ActivityManager) boost.getSystemService(Context.ACTIVITY_SERVICE);
        until(() -> shadowOf(manager).getBackgroundPackage() != null);
        assertTrue(USER_APPS.contains(shadowOf(manager).getBackgroundPackage()));
        until(boost::isFinishing);
        LEGUAN result = next(boost);
        assertEquals(result.getString(R.string.exurge), result.mDataBinding.easiest.getText().toString());
    }

    @Test
    public void phoneBoostAndCpuCoolerScansLeadToTheirOwnBoost() throws Exception {
        GREATEN boost = scan(AppNavigator::openCamera);
        assertEquals(boost.getString(R.string.moltten), boost.mDataBinding.si.getText().toString());
        until(boost::isFinishing);
        assertTrue(next(boost) instanceof SUBMANIA);

        GREATEN cooler = scan(AppNavigator::openDocuments);
        assertEquals("2", cooler.mDataBinding.text.getText().toString());
        until(cooler::isFinishing);
        assertTrue(next(cooler) instanceof FINANCES);
    }
}
