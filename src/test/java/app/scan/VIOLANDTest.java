package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.AppNavigator;
import app.core.ConfigKeys;
import app.core.FormatUtils;
import app.menu2.MenuSection;
import dallarel.LEGUAN;
import mediastore.DeviceMediaScanner;
import mediastore.MediaStoreStandIn;
import obnetec.MOOLS;
import onc.eca.databinding.AmortiseBinding;
import onc.eca.databinding.BougetBinding;
import priority.Tier;

/** Job 8: the junk scan lists its groups with what it found; the clean deletes what stays selected, then shows the result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceMediaScanner.class)
public class VIOLANDTest {
    private final File apk = new File(Environment.getExternalStorageDirectory(), "Download/old.apk");
    /** An APK whose package the device cannot read: left out of the list, its size counted. */
    private final File brokenApk = new File(Environment.getExternalStorageDirectory(), "Download/broken.apk");

    private static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Item i of a list, as the screen's own adapter binds it. */
    private static <T extends androidx.databinding.ViewDataBinding> T bound(RecyclerView list, int i) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    private static AmortiseBinding group(VIOLAND scan, int i) {
        return bound(scan.mDataBinding.s22, i);
    }

    /** An old APK on storage (its package info as the device would parse it); the scan opened and run. */
    private VIOLAND scan() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk); FileOutputStream broken = new FileOutputStream(brokenApk)) {
            out.write(new byte[400_000]);
            broken.write(new byte[200_000]);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.old";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Old Game";
        shadowOf(host.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), info);
        AppNavigator.openStorage(host);
        VIOLAND scan = Robolectric.buildActivity(VIOLAND.class, shadowOf(host).getNextStartedActivity()).setup().get();
        until(() -> scan.mDataBinding.s23.getProgress() == 100 && group(scan, 2).unfrocks.getAdapter() != null);
        return scan;
    }

    private static MOOLS clean(VIOLAND scan) {
        scan.mDataBinding.rv.performClick();
        Intent clean = shadowOf(scan).getNextStartedActivity();
        assertEquals(MOOLS.class.getName(), clean.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        return Robolectric.buildActivity(MOOLS.class, clean).setup().get();
    }

    @Test
    public void scanListsTheFoundApkAndCleanDeletesIt() throws Exception {
        VIOLAND scan = scan();
        assertEquals(100, scan.mDataBinding.s23.getProgress());
        assertEquals(4, scan.mDataBinding.s22.getAdapter().getItemCount());
        BougetBinding found = bound(group(scan, 2).unfrocks, 0);
        assertEquals("Old Game", found.have.getText().toString());
        assertEquals(FormatUtils.instance.formatSize(400_000), found.have3.getText().toString());
        MOOLS cleaning = clean(scan);
        long sum = 0;
        for (MenuSection row : MOOLS.Companion.getMListData()) sum += row.updatedAt;
        assertEquals(600_000, MOOLS.Companion.getMListData().get(2).updatedAt);
        assertTrue(MOOLS.Companion.getMListData().get(0).updatedAt > 0);
        FormatUtils format = FormatUtils.instance;
        assertEquals(format.formatSizeNumber(sum) + format.formatSizeUnit(sum),
                scan.mDataBinding.have.getText().toString() + scan.mDataBinding.li2.getText());
        until(() -> !apk.exists());
        assertFalse(apk.exists());
        until(cleaning::isFinishing);
        Intent done = shadowOf(cleaning).getNextStartedActivity();
        assertEquals(LEGUAN.class.getName(), done.getComponent().getClassName());
        assertEquals(Tier.Tier70.INSTANCE.getType(), done.getIntExtra(ConfigKeys.extraSourceType(), -1));
        LEGUAN result = Robolectric.buildActivity(LEGUAN.class, done).setup().get();
        assertEquals(result.getString(R.string.gangsman), result.mDataBinding.unplugs.getText().toString());
    }

    @Test
    public void anEmptyStorageStillEndsTheScan() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openStorage(host);
        VIOLAND scan = Robolectric.buildActivity(VIOLAND.class, shadowOf(host).getNextStartedActivity()).setup().get();
        until(() -> scan.mDataBinding.s23.getProgress() == 100);
        assertEquals(100, scan.mDataBinding.s23.getProgress());
    }

    @Test
    public void anUncheckedGroupIsLeftAlone() throws Exception {
        VIOLAND scan = scan();
        group(scan, 2).picolins.performClick();
        MOOLS cleaning = clean(scan);
        until(cleaning::isFinishing);
        assertTrue(apk.exists());
    }
}
