package ug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import app.core.AppNavigator;
import app.core.ConfigKeys;
import app.core.MmkvStore;
import app.home.StorageFragment;

/** Job 2 (and the rating dialog of job 13): the main screen, its drawer links and the rating asked on back. */
@RunWith(RobolectricTestRunner.class)
public class FIGGERYTest {

    /** Opened as the splash opens it, on a device whose user has not rated the app (nothing stored). */
    private static FIGGERY open() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8388608, 3145728, 3145728);
        MmkvStore.getStore("os_core").removeValueForKey(ConfigKeys.getKeyName06());
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.instance.openMain(splash);
        FIGGERY main = Robolectric.buildActivity(FIGGERY.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static void answerRating(boolean rate) {
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        rating.getButton(rate ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheStorageTabAndTheDrawerLinksAndAsksForARatingOnBack() {
        FIGGERY main = open();
        Fragment storage = main.getSupportFragmentManager().findFragmentByTag(StorageFragment.class.getName());
        assertTrue(storage.isVisible());
        assertEquals("v_1.0.4", main.mDataBinding.fabes.getText().toString());
        assertEquals("Storage", main.mDataBinding.tholeite.getText().toString());
        assertEquals("Home", main.mDataBinding.camail.getText().toString());
        // The drawer's menu button shows; each drawer link shows its word and has a height to tap.
        assertTrue(main.mDataBinding.tuinga.getDrawable() != null);
        for (View link : new View[]{main.mDataBinding.grans, main.mDataBinding.towmonts, main.mDataBinding.pelvises}) {
            assertTrue(link.getHeight() > 0);
        }
        assertEquals("Feedback", ((TextView) main.mDataBinding.grans.getChildAt(0)).getText().toString());
        assertEquals("Share", ((TextView) main.mDataBinding.towmonts.getChildAt(0)).getText().toString());
        assertEquals("About", ((TextView) main.mDataBinding.pelvises.getChildAt(0)).getText().toString());

        main.mDataBinding.grans.performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());
        main.mDataBinding.towmonts.performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.fas.file.manager", share.getStringExtra(Intent.EXTRA_TEXT));
        main.mDataBinding.pelvises.performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, about.getAction());
        assertEquals("package:com.fas.file.manager", about.getDataString());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        answerRating(false);
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void ratingOpensTheAppsPageInTheStoreAppWhenItIsInstalled() {
        FIGGERY main = open();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        store.applicationInfo.enabled = true;
        shadowOf(main.getPackageManager()).installPackage(store);

        main.onBackPressed();
        answerRating(true);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.fas.file.manager", page.getDataString());
        assertEquals("com.android.vending", page.getPackage());
        assertTrue(main.isFinishing());

        // The answer is kept: on the next visit back leaves without asking again.
        FIGGERY again = Robolectric.buildActivity(FIGGERY.class).setup().get();
        ShadowAlertDialog.reset();
        again.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
    }

    /** Closed before its first start: the storage tab, created but still without a view, goes quietly. */
    @Test
    public void closingBeforeTheStorageTabHasAViewDoesNotCrash() {
        ActivityController<FIGGERY> main = Robolectric.buildActivity(FIGGERY.class).create();
        ShadowLooper.idleMainLooper();
        Fragment storage = main.get().getSupportFragmentManager().findFragmentByTag(StorageFragment.class.getName());
        assertNull(storage.getView());
        main.destroy();
        assertTrue(main.get().isDestroyed());
    }
}
