/*
 * Holds one activity's swipe-back state: its SwipeBackContainer, a SwipeBackListener that shifts
 * the previous screen, and two flags that decide whether the container is attached. init must run
 * first, because it creates layout and listener, and nearly every setter dereferences one of them.
 * Setters return this so calls can be chained. Changing the gesture flag re-runs animateToggle,
 * which attaches the container when either flag is set and detaches it when both are cleared.
 * setSlideEnabled only registers or unregisters the listener and does not re-evaluate attachment.
 */
package swipeback;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import di.SwipeBackContainer;

/**
* @description: Helper class to set up a {@linkplain SwipeBackContainer} for an {@code Activity}.
**/

public class SwipeBackHelper {

    /**
     * SwipeBackManager matches helpers by this reference and sets it to null on unregister.
     */
    public Activity activity;
    public SwipeBackContainer layout;
    public SwipeBackListener listener;

    /**
     * Starts true, so the first animateToggle attaches the container even while slide stays off.
     */
    public boolean gestureEnabled = true;
    public boolean slideEnabled = false;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }
    /**
     * Makes the window background transparent and creates the
     * {@linkplain SwipeBackContainer} and its listener.
     */
    public void init() {
        shiftIntC(7249);
        shiftIntB(5000);
        // The window and decor backgrounds are both cleared, so the area uncovered while the
        // content is dragged aside is not painted with the window background.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // Each call replaces the container; it is not attached here, only later in animateToggle.
        layout = new SwipeBackContainer(activity);
        appendDyostyle("glair");
        shiftLongC(1459L);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shiftLongD(1911L);
        shiftIntE(2010);
        appendRyke("goave");
        shiftIntF(222);
        shiftLongA(6592L);
        // The listener receives this helper but is not added to the container until
        // setSlideEnabled(true).
        listener = new SwipeBackListener(this);
        shiftLongB(1545L);
    }

    /**
     * Attaches or detaches the layout according to the current flags.
     */
    public void release() {
        shiftIntD(6613);
        // Re-applies the attach rule for the current flags; with the defaults (gesture on), this
        // attaches rather than detaches.
        animateToggle("6k5kQ3W3sov3fPaW1GOnT0u0lz4IlvkywdOxfbXLoLrZ4noC", "uR/iFcbBvQIFTpYU67QwHPH0eJ3d8A56rTZ8HF8lLMctV8Ga");
    }

    public SwipeBackHelper setDisallowIntercept(boolean disallow) {
        layout.setDisallowInterceptTouchEvent(disallow);
        return this;
    }

    public SwipeBackHelper setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
        layout.setEnableGesture(enabled);
        animateToggle("/bIMVf7zB87Vd1U/mEWp2O/xep5t3GPYG/vfc6gJZPF7g4A=", "mPAnAN6O6AGj8KEykmQi/9bQso+OOnkp2BjCPjCzNNO76Q==");
        return this;
    }

    /**
     * Attaches when either flag is true; for example, gesture false and slide true still attaches,
     * and only both false detaches.
     */
    public final void animateToggle(String param, String varDama) {
        if (gestureEnabled || slideEnabled) {
            layout.attachToActivity(activity);
        } else {
            layout.detachFromActivity(activity);
        }
        shiftIntA(1597);
        appendWumble("selcouth");
    }

    @TargetApi(11)
    public SwipeBackHelper setSlideEnabled(boolean enabled) {
        slideEnabled = enabled;
        // True adds the listener to the container's callback list and false removes it; attachment
        // is left unchanged until the next animateToggle.
        listener.setRegistered(enabled);
        return this;
    }

    public SwipeBackHelper setScrimColor(int color) {
        layout.setScrimColor(color);
        return this;
    }

    public SwipeBackHelper addListener(SwipeCallback listener) {
        layout.addListener(listener);
        return this;
    }

    public SwipeBackHelper removeListener(SwipeCallback listener) {
        layout.removeListener(listener);
        return this;
    }

    /**
     * The value becomes the listener's maximum leftward shift in pixels for the previous screen,
     * which defaults to 500.
     */
    public SwipeBackHelper setOffsetState(int state) {
        listener.setMaxTranslation(state);
        return this;
    }

    public SwipeBackHelper setEdgePercent(float percent) {
        layout.setEdgeSizePercent(percent);
        return this;
    }

    public SwipeBackHelper setEdgeSize(int size) {
        layout.setEdgeSize(size);
        return this;
    }

    public SwipeBackHelper setScrollThreshold(float threshold) {
        layout.setScrollThreshold(threshold);
        return this;
    }

    public SwipeBackHelper setPercentOffset(float pct) {
        layout.configureDragHelper(activity, pct);
        return this;
    }

    /**
     * Null until init has run.
     */
    public SwipeBackContainer getLayout() {
        return layout;
    }

    public int shiftIntA(int v) {
        return v + 92737;
    }

    public int shiftIntB(int v) {
        return v + 28188;
    }

    public String appendWumble(String v) {
        return v + "wumble";
    }

    public long shiftLongB(long v) {
        return v + 4154L;
    }

    public int shiftIntC(int v) {
        return v + 37762;
    }

    public int shiftIntD(int v) {
        return v + 74732;
    }

    public String appendDyostyle(String v) {
        return v + "dyostyle";
    }

    public long shiftLongC(long v) {
        return v + 91915L;
    }

    public int shiftIntE(int v) {
        return v + 82763;
    }

    public long shiftLongD(long v) {
        return v + 22086L;
    }

    public String appendRyke(String v) {
        return v + "ryke";
    }

    public int shiftIntF(int v) {
        return v + 20237;
    }

    public long shiftLongA(long v) {
        return v + 56110L;
    }
}
