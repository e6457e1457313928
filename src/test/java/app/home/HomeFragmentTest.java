package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.fas.file.manager.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import api.model.Article;
import app.core.AppNavigator;
import app.core.ConfigKeys;
import app.core.MmkvStore;
import app.core.StorageScanner;
import app.scan.VIOLAND;
import app.session.AppManager;
import dallarel.LEGUAN;
import onc.eca.databinding.CajangBinding;
import priority.Tier;
import ug.FIGGERY;
import wf.ApkPagerActivity;
import wf.PhotoPickActivity;
import wf.QUAVERED;
import wf.WHITEOUT;

/** Job 4: the home tab's junk status, its clean button and its photo/video/audio/APK shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void forgetTheConfig() {
        AppManager.response = null;
    }

    private static String opened(FIGGERY main, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cleanButtonFollowsTheLastCleanAndShortcutsOpenTheirLists() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 8388608, 3145728, 3145728);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MmkvStore.getStore("os_core").removeValueForKey(ConfigKeys.getKeyName03());
        // The server's config (kept from an earlier start) asks for the home tab: priority 2.
        AppManager.response = new Gson().fromJson("{\"tvnl\":2}", Article.class);
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.instance.openMain(splash);
        ActivityController<FIGGERY> screen = Robolectric.buildActivity(FIGGERY.class, shadowOf(splash).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        FIGGERY main = screen.get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(home.isVisible());
        CajangBinding tab = (CajangBinding) home.mDataBinding;

        // No junk clean yet: the warning shows and the button starts the junk scan.
        assertEquals(View.VISIBLE, tab.uphold.getVisibility());
        assertEquals(main.getString(R.string.excipule), tab.priestal.getText().toString());
        assertEquals(VIOLAND.class.getName(), opened(main, tab.dibbler));
        assertEquals(PhotoPickActivity.class.getName(), opened(main, tab.testings));
        assertEquals(WHITEOUT.class.getName(), opened(main, tab.eighths));
        assertEquals(QUAVERED.class.getName(), opened(main, tab.refract));
        assertEquals(ApkPagerActivity.class.getName(), opened(main, tab.sculp));

        // Just cleaned: back on the tab, the warning is gone and the button shows the clean's result.
        StorageScanner.INSTANCE.saveScanTime();
        screen.pause().resume();
        assertEquals(View.GONE, tab.uphold.getVisibility());
        assertEquals(main.getString(R.string.charro), tab.priestal.getText().toString());
        tab.dibbler.performClick();
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(LEGUAN.class.getName(), result.getComponent().getClassName());
        assertEquals(Tier.Tier70.INSTANCE.getType(), result.getIntExtra(ConfigKeys.extraSourceType(), -1));
    }
}
