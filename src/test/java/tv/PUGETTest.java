package tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.core.ExternalOpener;

/** Job 14: the app's file provider serves the files the app hands to viewers. */
@RunWith(RobolectricTestRunner.class)
public class PUGETTest {

    @Test
    public void openedFileIsReadableThroughTheProvider() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("jpeg bytes".getBytes(StandardCharsets.UTF_8));
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExternalOpener.SettingsOpener.openPhoto(activity, file.getAbsolutePath());

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertEquals(activity.getPackageName() + ".fileprovider", view.getData().getAuthority());
        try (Cursor row = activity.getContentResolver().query(view.getData(), null, null, null, null)) {
            row.moveToFirst();
            assertEquals("a.jpg", row.getString(row.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
