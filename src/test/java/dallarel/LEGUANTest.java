package dallarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppNavigator;
import app.core.ConfigKeys;
import app.core.MmkvStore;
import app.scan.AppScanActivity;
import app.scan.AppScanActivity2;
import app.scan.ENCHURCH;
import app.scan.VIOLAND;
import priority.Tier;
import wf.ABRICOT;

/** Jobs 8 and 9: the result screen names the finished feature and its entries open the next feature. */
@RunWith(RobolectricTestRunner.class)
public class LEGUANTest {

    /** Opened as a finished boost or clean opens it. */
    private static LEGUAN open(int type) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.navigate(host, type);
        return Robolectric.buildActivity(LEGUAN.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the entry titled title and returns what it started. */
    private static Intent tap(LEGUAN result, String title) {
        RecyclerView list = result.mDataBinding.dreamery;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), title)) list.getChildAt(i).performClick();
        }
        assertTrue(result.isFinishing());
        return shadowOf(result).getNextStartedActivity();
    }

    @Test
    public void headerFollowsTheFeatureAndEntriesOpenTheirScreens() {
        LEGUAN saver = open(Tier.Tier90.INSTANCE.getType());
        assertEquals(saver.getString(R.string.unminced), saver.mDataBinding.unplugs.getText().toString());
        assertEquals(saver.getString(R.string.exurge), saver.mDataBinding.easiest.getText().toString());
        Intent files = tap(saver, saver.getString(R.string.buret));
        assertEquals(ABRICOT.class.getName(), files.getComponent().getClassName());
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(),
                files.getStringExtra(ConfigKeys.getPathExtraKey()));

        // No junk clean has run on this device yet, so the junk entry is offered.
        MmkvStore.getStore("os_core").removeValueForKey(ConfigKeys.getKeyName03());
        LEGUAN cleaned = open(Tier.Tier70.INSTANCE.getType());
        assertEquals(cleaned.getString(R.string.gangsman), cleaned.mDataBinding.unplugs.getText().toString());
        Intent junk = tap(cleaned, cleaned.getString(R.string.yallow));
        assertEquals(VIOLAND.class.getName(), junk.getComponent().getClassName());

        int[] features = {R.string.moltten, R.string.unminced, R.string.bonity};
        Class<?>[] scans = {AppScanActivity2.class, AppScanActivity.class, ENCHURCH.class};
        for (int i = 0; i < features.length; i++) {
            LEGUAN result = open(Tier.Tier70.INSTANCE.getType());
            assertEquals(scans[i].getName(), tap(result, result.getString(features[i])).getComponent().getClassName());
        }
    }
}
