package yl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import phasm.LN;

/** Job 14: the video surface of the app's video view keeps the video's aspect ratio. */
@RunWith(RobolectricTestRunner.class)
public class APOTHGMTest {

    private static String measured(LN video) {
        video.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        View surface = video.getChildAt(0);
        return surface.getMeasuredWidth() + "x" + surface.getMeasuredHeight();
    }

    @Test
    public void surfaceFitsTheVideoSizeAndSwapsAxesWhenTurned() {
        LN video = new LN(Robolectric.buildActivity(Activity.class).setup().get());
        APOTHGM surface = (APOTHGM) video.getChildAt(0);
        assertEquals("1000x2000", measured(video));
        surface.setViewSize(1600, 900);
        assertEquals("1000x562", measured(video));
        surface.setRotation(90f);
        assertEquals("1777x1000", measured(video));
    }
}
