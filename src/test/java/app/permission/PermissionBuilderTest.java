package app.permission;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** Job 24: the permission chain asks for what is missing and reports what was granted and denied. */
@RunWith(RobolectricTestRunner.class)
public class PermissionBuilderTest {
    private final List<String> results = new ArrayList<>();

    private PermissionBuilder request(FragmentActivity activity, List<String> normal, List<String> special) {
        PermissionBuilder builder = new PermissionBuilder(activity, null, new LinkedHashSet<>(normal), new LinkedHashSet<>(special));
        builder.request((allGranted, granted, denied) -> results.add(allGranted + " " + granted + " " + denied));
        shadowOf(getMainLooper()).idle();
        return builder;
    }

    private static void answer(FragmentActivity activity, String permission, int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {permission}, asked.requestedPermissions);
        // Answered as the system's permission dialog answers: a result for the activity's request.
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, data);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void requestReportsGrantedAndDenied() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        // CAMERA is granted already; only RECORD_AUDIO is asked for, and the user denies it.
        request(activity, Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Collections.emptyList());
        assertTrue(results.isEmpty());
        answer(activity, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);
        assertEquals(Collections.singletonList("false [android.permission.CAMERA] [android.permission.RECORD_AUDIO]"), results);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("InvisibleFragment"));

        // Denied but explainable: the rationale callback asks again, and the user grants it.
        results.clear();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        List<String> explained = new ArrayList<>();
        PermissionBuilder builder = new PermissionBuilder(activity, null,
                new LinkedHashSet<>(Collections.singletonList(Manifest.permission.RECORD_AUDIO)), new LinkedHashSet<>());
        builder.setRationaleCallback((scope, denied) -> {
            explained.addAll(denied);
            scope.getChainTask().requestAgain(denied);
        });
        builder.request((allGranted, granted, denied) -> results.add(allGranted + " " + granted + " " + denied));
        shadowOf(getMainLooper()).idle();
        answer(activity, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);
        assertEquals(Collections.singletonList(Manifest.permission.RECORD_AUDIO), explained);
        assertTrue(results.isEmpty());
        answer(activity, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
        assertEquals(Collections.singletonList("true [android.permission.RECORD_AUDIO] []"), results);

        // A special permission goes to its settings screen and is read back on return.
        results.clear();
        request(activity, Collections.emptyList(), Collections.singletonList(Manifest.permission.SYSTEM_ALERT_WINDOW));
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("true [android.permission.SYSTEM_ALERT_WINDOW] []"), results);
    }
}
