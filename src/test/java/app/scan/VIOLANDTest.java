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
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import mediastore.DeviceMediaScanner;
import mediastore.MediaStoreStandIn;
import onc.eca.databinding.AmortiseBinding;

/** Job 8: the junk scan, its clean and the result screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceMediaScanner.class)
public class VIOLANDTest {

    private static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    /** Row i of the junk list, bound by the screen's own adapter. */
    private static AmortiseBinding row(VIOLAND scan, int i) {
        RecyclerView list = scan.mDataBinding.s22;
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    @Test
    public void explore() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/old.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) { out.write(new byte[400_000]); }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.old";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.old";
        info.applicationInfo.nonLocalizedLabel = "Old Game";
        shadowOf(host.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), info);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1000;
        shadowOf((ActivityManager) host.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        long t0 = System.currentTimeMillis();
        AppNavigator.openStorage(host);
        VIOLAND scan = Robolectric.buildActivity(VIOLAND.class, shadowOf(host).getNextStartedActivity()).setup().get();
        System.out.println("T1 built " + (System.currentTimeMillis() - t0));
        until(() -> scan.mDataBinding.s23.getProgress() == 100);
        System.out.println("T1 scanned " + (System.currentTimeMillis() - t0));
        System.out.println("T1 progress " + scan.mDataBinding.s23.getProgress() + " total " + scan.mDataBinding.have.getText() + scan.mDataBinding.li2.getText() + " path " + scan.mDataBinding.mm.getText());
        until(() -> row(scan, 2).unfrocks.getAdapter() != null);
        System.out.println("T1 rows " + (System.currentTimeMillis() - t0));
        System.out.println("T1 total " + scan.mDataBinding.have.getText() + scan.mDataBinding.li2.getText());
        for (int i = 0; i < 4; i++) {
            AmortiseBinding row = row(scan, i);
            System.out.println("T1 row " + row.coulure.getText() + " " + row.warps.getText() + " children " + (row.unfrocks.getAdapter() == null ? 0 : row.unfrocks.getAdapter().getItemCount()));
        }
        scan.mDataBinding.rv.performClick();
        Intent clean = shadowOf(scan).getNextStartedActivity();
        System.out.println("T1 clean " + clean);
        obnetec.MOOLS mools = Robolectric.buildActivity(obnetec.MOOLS.class, clean).setup().get();
        System.out.println("T1 mools " + (System.currentTimeMillis() - t0));
        System.out.println("T1 apk exists " + apk.exists());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        System.out.println("T1 after mools " + shadowOf(mools).getNextStartedActivity());
    }
}
