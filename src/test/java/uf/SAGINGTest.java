package uf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.fas.file.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the download progress button shows its label or the percentage, and is disabled while downloading. */
@RunWith(RobolectricTestRunner.class)
public class SAGINGTest {

    private static String drawnText(SAGING button) {
        StringBuilder drawn = new StringBuilder();
        button.draw(new Canvas(Bitmap.createBitmap(320, 80, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        return drawn.toString();
    }

    @Test
    public void labelFollowsStatusAndProgressIsClamped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SAGING button = new SAGING(activity);
        button.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
        assertEquals(activity.getString(R.string.dxc), drawnText(button));

        button.setStatus(SAGING.DownloadStatus.downloading);
        assertFalse(button.isEnabled());
        button.setProgress(0.456f);
        assertEquals("45%", drawnText(button));
        button.setProgress(3f);
        assertEquals("100%", drawnText(button));
        button.setProgress(-1f);
        assertEquals("0%", drawnText(button));

        button.setStatus(SAGING.DownloadStatus.downloadFinished);
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.tentwort), drawnText(button));
    }
}
