package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import swipeback.SwipeBackHelper;
import swipeback.SwipeBackManager;

/** Job 14: swipe-back. A screen registered with SwipeBackManager is closed by a drag from its left edge. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackContainerTest {

    /** What a swipe-back screen does in onCreate and onPostCreate. */
    private static Activity registered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new View(activity));
        SwipeBackManager.register(activity);
        SwipeBackManager.clearActivity(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1000, 1600);
        return activity;
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 800, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragFromTheEdgeSlidesThePreviousScreenAndFinishes() {
        Activity first = registered();
        Activity second = registered();
        SwipeBackHelper helper = SwipeBackManager.getHelper(second);
        helper.setSlideEnabled(true);
        SwipeBackContainer layout = helper.getLayout();
        ViewGroup decor = (ViewGroup) second.getWindow().getDecorView();
        assertSame(decor, layout.getParent());
        assertSame(layout, layout.contentView.getParent());
        int width = layout.contentView.getWidth();

        touch(layout, MotionEvent.ACTION_DOWN, 5);
        touch(layout, MotionEvent.ACTION_MOVE, 100);
        touch(layout, MotionEvent.ACTION_MOVE, 5 + width / 2f);
        assertFalse(second.isFinishing());
        assertTrue(SwipeBackManager.getHelper(first).getLayout().getX() < 0);
        touch(layout, MotionEvent.ACTION_MOVE, 5 + width);
        assertTrue(second.isFinishing());
        assertEquals(0f, SwipeBackManager.getHelper(first).getLayout().getX(), 0f);

        SwipeBackContainer firstLayout = SwipeBackManager.getHelper(first).getLayout();
        SwipeBackManager.getHelper(first).setGestureEnabled(false);
        assertNull(firstLayout.getParent());
        assertSame(first.getWindow().getDecorView(), firstLayout.contentView.getParent());
        SwipeBackManager.unregister(second);
        SwipeBackManager.unregister(first);
        assertNull(SwipeBackManager.getHelper(second));
    }
}
