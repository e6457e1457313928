package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AppNavigator;
import app.core.ConfigKeys;
import mediastore.MediaStoreStandIn;
import ug.FIGGERY;
import wf.ABRICOT;
import wf.ApkPagerActivity;
import wf.DocumentListActivity;
import wf.PhotoPickActivity;
import wf.QUAVERED;
import wf.WHITEOUT;

/** Job 3: the storage tab's usage bar, category grid, all-files card and recent files. */
@RunWith(RobolectricTestRunner.class)
public class StorageFragmentTest {

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    /** Taps a view of the tab and returns the screen it opened. */
    private static Intent tap(FIGGERY main, View view) {
        clickable(view).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsUsageAndOpensCategoriesAllFilesAndRecentFolders() throws Exception {
        // A 32 GiB data partition with 12 GiB free; one photo taken an hour ago.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8388608, 3145728, 3145728);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/a.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[2048]);
        }
        photo.setLastModified(System.currentTimeMillis() - 3_600_000);
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.instance.openMain(splash);
        FIGGERY main = Robolectric.buildActivity(FIGGERY.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        StorageFragment storage = (StorageFragment) main.getSupportFragmentManager().findFragmentByTag(StorageFragment.class.getName());
        for (int i = 0; i < 200 && laidOut(storage.storageBinding.wirespun).getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("20GB/32GB", storage.storageBinding.cnida.getText().toString());
        assertEquals(62, storage.storageBinding.berime.getProgress());

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        RecyclerView grid = laidOut(storage.storageBinding.vacuole);
        List<Class<?>> screens = Arrays.asList(PhotoPickActivity.class, WHITEOUT.class, DocumentListActivity.class,
                QUAVERED.class, ApkPagerActivity.class, ABRICOT.class);
        assertEquals(screens.size(), grid.getAdapter().getItemCount());
        Intent opened = null;
        for (int i = 0; i < screens.size(); i++) {
            opened = tap(main, grid.getChildAt(i));
            assertEquals(screens.get(i).getName(), opened.getComponent().getClassName());
        }
        assertEquals(root + "/Download", opened.getStringExtra(ConfigKeys.getPathExtraKey()));
        assertEquals(root, tap(main, storage.storageBinding.decadent).getStringExtra(ConfigKeys.getPathExtraKey()));
        Intent recent = tap(main, laidOut(storage.storageBinding.wirespun).getChildAt(0));
        assertEquals(ABRICOT.class.getName(), recent.getComponent().getClassName());
        assertEquals(photo.getParent(), recent.getStringExtra(ConfigKeys.getPathExtraKey()));
    }
}
