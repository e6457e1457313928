/*
 * Hosts an activity's top-level view inside a FrameLayout so that a drag from the left edge can
 * move it, painting a shadow and a darkening scrim beside it while a drag is under way.
 * attachToActivity moves the decor view's direct child into this container and puts the container
 * in its place, and detachFromActivity reverses that swap. Touches go to the dragHelper built and
 * tuned in the constructor. onLayout places the content at contentLeft, computeScroll turns
 * scrollOffset into scrollPercent, and drawChild uses scrollPercent to draw the shadow and scrim.
 * The methods after MinVelocity only add fixed constants to numbers or append fixed suffixes to
 * strings.
 */
package di;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import swipe.MaterialUtils;
import swipeback.SwipeCallback;
import swipeback.SwipeDragCallback;

import onb.ecc.R;

public class SwipeBackContainer extends FrameLayout {

    /**
     * Painted just left of the content's left edge during a drag; drawShadow reads its intrinsic
     * width without checking it, so it must be non-null whenever a drag is drawn.
     */
    public Drawable shadow;
    /**
     * Width in pixels handed to the drag helper as its edge size; the constructor sets it to the
     * full display width.
     */
    public int edgeSize;
    public MaterialUtils dragHelper;

    /**
     * Gates both onInterceptTouchEvent and onTouchEvent, whereas disallowIntercept below only
     * blocks interception, so touches that reach onTouchEvent are still passed to the drag helper.
     */
    public boolean gestureEnabled = true;
    public boolean disallowIntercept = false;

    public View contentView;
    /**
     * Multiplier for the shadow and scrim alpha, set in computeScroll as 1 - scrollOffset; nothing
     * is drawn unless it is above 0.
     */
    public float scrollPercent;
    /**
     * Only read by computeScroll; an offset of 0.25 gives scrollPercent 0.75.
     */
    public float scrollOffset;
    /**
     * Passed to the drag helper as sensitivity once, in the constructor; setScrollThreshold later
     * changes only this field.
     */
    public float scrollThreshold = 0.3f;
    public Activity activity;
    /**
     * Left coordinate where onLayout places contentView; the right edge follows as contentLeft
     * plus the measured width.
     */
    public int contentLeft;

    /**
     * Created lazily on the first addListener call, so it stays null until then.
     */
    public List<SwipeCallback> listeners;

    /**
     * ARGB color whose alpha byte (0x99, i.e. 153) is the scrim's alpha at scrollPercent 1.
     */
    public int scrimColor = 0x99000000;
    /**
     * Reused by drawShadow on every frame instead of allocating a new Rect.
     */
    public Rect hitRect = new Rect();

    /**
     * True only while onLayout runs, so requestLayout calls made by laying out the content do not
     * queue another layout pass.
     */
    public boolean inLayout;

    public SwipeBackContainer(Context context) {
        this(context, null);
    }

    public SwipeBackContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The dragHelper is created first because setEdgeSize forwards to it. Velocities scale with
     * density: at density 2.0 the minimum is 400 * 2 = 800 and the maximum 1600. defStyle is not
     * passed on to the superclass.
     */
    public SwipeBackContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        dragHelper = MaterialUtils.create(this, new SwipeDragCallback(this));
        setShadow(R.drawable.unsinful);

        final float density = getResources().getDisplayMetrics().density;
        final float minVel = MinVelocity;

        setEdgeSize(getResources().getDisplayMetrics().widthPixels);
        dragHelper.setMinVelocity(minVel * density);
        dragHelper.setMaxVelocity(2 * minVel * density);
        // Uses scrollThreshold as it stands at construction, 0.3 unless a subclass changed the
        // initializer.
        dragHelper.setSensitivity(context, scrollThreshold);
        // 1 = track the left edge
        dragHelper.setEdgeTrackingEnabled(1);

    }

    public void setShadow(Drawable shadow) {
        this.shadow = shadow;
        this.invalidate();
    }

    public void setShadow(int resId) {
        this.setShadow(getResources().getDrawable(resId));
    }

    /**
     * Keeps the field and the drag helper's edge size in step; setEdgeSizePercent does the same.
     */
    public void setEdgeSize(int size) {
        edgeSize = size;
        dragHelper.setEdgeSize(size);
    }

    /**
     * The width is truncated to an int: 0.1 on a 1080-pixel-wide display gives 108.
     */
    public void setEdgeSizePercent(float percent) {
        int size = (int) (getResources().getDisplayMetrics().widthPixels * percent);
        edgeSize = size;
        dragHelper.setEdgeSize(size);
    }

    public void setEnableGesture(boolean enable) {
        gestureEnabled = enable;
    }

    public void configureDragHelper(Context context, float sensitivity) {
        dragHelper.setSensitivity(context, sensitivity);
    }

    /**
     * Duplicates are not filtered, so adding the same listener twice stores it twice.
     */
    public void addListener(SwipeCallback listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Delegates to addListener, so earlier listeners are kept rather than replaced.
     */
    @Deprecated
    public void setSwipeListener(SwipeCallback listener) {
        addListener(listener);
    }

    /**
     * Removes only the first matching entry, and is a no-op before any listener was added.
     */
    public void removeListener(SwipeCallback listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void setScrimColor(int color) {
        this.scrimColor = color;
        invalidate();
    }

    public void setScrollThreshold(float threshold) {
        this.scrollThreshold = threshold;
    }

    /**
     * Only runs while the container has no parent, so a second call after a successful attach does
     * nothing. The theme's window background id defaults to 0 when absent, and
     * setBackgroundResource(0) then clears the moved view's background.
     */
    public void attachToActivity(Activity activity) {
        if (getParent() == null) {
            this.activity = activity;
            TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            int background = a.getResourceId(0, 0);
            a.recycle();

            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View decorChild = decor.findViewById(android.R.id.content);
            // climb up to the direct child of the decor view
            while (decorChild.getParent() != decor) {
                decorChild = (View) decorChild.getParent();
            }
            decorChild.setBackgroundResource(background);
            // A view must be removed from its old parent before addView, which throws if the child
            // already has a parent; the container is added to the decor last, after taking the
            // child in.
            decor.removeView(decorChild);
            addView(decorChild);
            setContentView(decorChild);
            decor.addView(this);
        }
    }

    /**
     * Assumes child 0 is the moved view and a ViewGroup; the container leaves the decor before the
     * child is removed from the container and re-added to the decor.
     */
    public void detachFromActivity(Activity activity) {
        if (getParent() != null) {
            ViewGroup contentChild = (ViewGroup) getChildAt(0);

            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.removeView(this);
            removeView(contentChild);
            decor.addView(contentChild);
        }
    }

    public void setDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    /**
     * The child is drawn first so the shadow and scrim land on top of it, and only for contentView
     * while scrollPercent is positive and the drag state is not 0.
     */
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawContent = child == contentView;
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // 0 = drag state idle
        if (scrollPercent > 0 && drawContent && dragHelper.getViewDragState() != 0) {
            drawShadow(canvas, child);
            drawScrim(canvas, child);
        }
        return ret;
    }

    /**
     * Scales the scrim's alpha by scrollPercent, keeping its RGB: with 0x99000000 and
     * scrollPercent 0.5, alpha is (int)(153 * 0.5) = 76, giving 0x4C000000. The clip confines the
     * fill to the strip between x 0 and the child's left edge.
     */
    public final void drawScrim(Canvas canvas, View child) {
        final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
        final int alpha = (int) (baseAlpha * scrollPercent);
        final int color = alpha << 24 | (scrimColor & 0xffffff);

        canvas.clipRect(0, 0, child.getLeft(), getHeight());
        canvas.drawColor(color);
    }

    /**
     * The shadow's right edge sits on the child's left edge and its width is the drawable's
     * intrinsic width; at scrollPercent 0.4 its alpha is (int)(255 * 0.4) = 102.
     */
    public final void drawShadow(Canvas canvas, View child) {
        final Rect childRect = hitRect;
        child.getHitRect(childRect);
        shadow.setBounds(childRect.left - shadow.getIntrinsicWidth(), childRect.top, childRect.left, childRect.bottom);
        shadow.setAlpha((int) (0xff * scrollPercent));
        shadow.draw(canvas);
    }

    /**
     * scrollPercent is refreshed on every scroll computation; while continueSettling(true) reports
     * more settling, another animation frame is posted so this runs again.
     */
    @Override
    public void computeScroll() {
        scrollPercent = 1.0f - scrollOffset;

        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Drops layout requests raised during this container's own onLayout, see inLayout.
     */
    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    /**
     * Only contentView is positioned: at contentLeft, top 0, with its measured size; other
     * children keep whatever bounds they already have.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        if (contentView != null) {
            contentView.layout(contentLeft,
                    0,
                    contentLeft + contentView.getMeasuredWidth(),
                    contentView.getMeasuredHeight());
        }
        inLayout = false;
    }

    private void setContentView(View view) {
        contentView = view;
    }

    /**
     * Any exception from the drag helper is treated as not intercepting, so the event continues to
     * the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!gestureEnabled || disallowIntercept) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returning true claims the whole gesture, so later move and up events keep arriving here even
     * when no drag starts; an exception from the helper returns false instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return false;
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Minimum drag velocity before density scaling; the maximum is set to twice this.
     */
    private static final int MinVelocity = 400;

    /**
     * Long addition wraps on overflow: 10 gives 15382.
     */
    public long addDelayOne(long value) {
        return value + 15372L;
    }

    /**
     * Java string concatenation turns a null argument into the text "null" followed by the suffix.
     */
    public String appendTagOne(String text) {
        return text + "shoers";
    }

    public long addDelayTwo(long value) {
        return value + 25551L;
    }

    public long addDelayThree(long value) {
        return value + 66302L;
    }

    public int addOffsetOne(int value) {
        return value + 74890;
    }

    public int addOffsetTwo(int value) {
        return value + 62824;
    }

    public long addDelayFour(long value) {
        return value + 7105L;
    }

    public int addOffsetThree(int value) {
        return value + 64899;
    }

    public long addDelayFive(long value) {
        return value + 22411L;
    }

    public long addDelaySix(long value) {
        return value + 47788L;
    }

    public int addOffsetFour(int value) {
        return value + 51384;
    }

    public String appendTagTwo(String text) {
        return text + "ocellana";
    }

    public int addOffsetFive(int value) {
        return value + 52403;
    }

    public long addDelaySeven(long value) {
        return value + 8935L;
    }

    public long addDelayEight(long value) {
        return value + 20053L;
    }

    public String appendTagThree(String text) {
        return text + "varletto";
    }

    public String appendTagFour(String text) {
        return text + "venere";
    }

    public String appendTagFive(String text) {
        return text + "neckings";
    }

    public long addDelayNine(long value) {
        return value + 72571L;
    }

    public long addDelayTen(long value) {
        return value + 81781L;
    }

    public long addDelayEleven(long value) {
        return value + 28947L;
    }

    public String appendTagSix(String text) {
        return text + "narcotin";
    }

    public String appendTagSeven(String text) {
        return text + "popelike";
    }

    public long addDelayTwelve(long value) {
        return value + 12318L;
    }

    public String appendTagEight(String text) {
        return text + "thrombin";
    }

    public long addDelayThirteen(long value) {
        return value + 53836L;
    }

    public String appendTagNine(String text) {
        return text + "muniting";
    }

    public int addOffsetSix(int value) {
        return value + 96691;
    }

    public String appendTagTen(String text) {
        return text + "sphenoid";
    }

    public long addDelayFourteen(long value) {
        return value + 67241L;
    }

    public long addDelayFifteen(long value) {
        return value + 84624L;
    }

    public int addOffsetSeven(int value) {
        return value + 63486;
    }

    public long addDelaySixteen(long value) {
        return value + 70936L;
    }

    public long addDelaySeventeen(long value) {
        return value + 26008L;
    }

    public String appendTagEleven(String text) {
        return text + "alazor";
    }

    public long addDelayEighteen(long value) {
        return value + 91567L;
    }

    public int addOffsetEight(int value) {
        return value + 38001;
    }

    public long addDelayNineteen(long value) {
        return value + 19150L;
    }

    public int addOffsetNine(int value) {
        // Int addition wraps on overflow: 100 gives 426.
        return value + 326;
    }

    public String appendTagTwelve(String text) {
        return text + "tentily";
    }

    public long addDelayTwenty(long value) {
        return value + 44094L;
    }

    public int addOffsetTen(int value) {
        return value + 40658;
    }

    public String appendTagThirteen(String text) {
        return text + "newline";
    }

    public long addDelayTwentyOne(long value) {
        return value + 6280L;
    }

    public String appendTagFourteen(String text) {
        return text + "jolts";
    }

    public long addDelayTwentyTwo(long value) {
        return value + 65138L;
    }

    public int addOffsetEleven(int value) {
        return value + 42056;
    }

    public String appendTagFifteen(String text) {
        return text + "wheels";
    }

    public int addOffsetTwelve(int value) {
        return value + 54528;
    }

    public long addDelayTwentyThree(long value) {
        return value + 15643L;
    }

    public String appendTagSixteen(String text) {
        return text + "tunicked";
    }

    public long addDelayTwentyFour(long value) {
        return value + 86005L;
    }

    public int addOffsetThirteen(int value) {
        return value + 53860;
    }

    public long addDelayTwentyFive(long value) {
        return value + 99616L;
    }

    public String appendTagSeventeen(String text) {
        return text + "azelate";
    }

    public long addDelayTwentySix(long value) {
        return value + 76881L;
    }

    public long addDelayTwentySeven(long value) {
        return value + 97687L;
    }

    public long addDelayTwentyEight(long value) {
        return value + 2427L;
    }

    public long addDelayTwentyNine(long value) {
        return value + 1976L;
    }

    public long addDelayThirty(long value) {
        return value + 69017L;
    }

    public int addOffsetFourteen(int value) {
        return value + 50687;
    }

    public long addDelayThirtyOne(long value) {
        return value + 10921L;
    }

    public String appendTagEighteen(String text) {
        return text + "irised";
    }

    public int addOffsetFifteen(int value) {
        return value + 30923;
    }

    public long addDelayThirtyTwo(long value) {
        return value + 7806L;
    }

    public String appendTagNineteen(String text) {
        return text + "pushers";
    }

    public int addOffsetSixteen(int value) {
        return value + 63774;
    }

    public String appendTagTwenty(String text) {
        return text + "tendance";
    }

    public String appendTagTwentyOne(String text) {
        return text + "catalos";
    }

    public String appendTagTwentyTwo(String text) {
        return text + "obsolete";
    }

    public long addDelayThirtyThree(long value) {
        return value + 4364L;
    }

    public String appendTagTwentyThree(String text) {
        return text + "uncreate";
    }

    public int addOffsetSeventeen(int value) {
        return value + 50051;
    }

    public String appendTagTwentyFour(String text) {
        return text + "began";
    }

    public int addOffsetEighteen(int value) {
        return value + 35075;
    }

    public long addDelayThirtyFour(long value) {
        return value + 80006L;
    }

    public int addOffsetNineteen(int value) {
        return value + 17459;
    }

    public long addDelayThirtyFive(long value) {
        // 10 gives 44.
        return value + 34L;
    }

    public String appendTagTwentyFive(String text) {
        return text + "hawky";
    }

    public String appendTagTwentySix(String text) {
        return text + "couthest";
    }

    public long addDelayThirtySix(long value) {
        return value + 50591L;
    }

    public int addOffsetTwenty(int value) {
        return value + 1174;
    }

    public String appendTagTwentySeven(String text) {
        return text + "theet";
    }

    public int addOffsetTwentyOne(int value) {
        return value + 13512;
    }

    public long addDelayThirtySeven(long value) {
        return value + 12351L;
    }

    public long addDelayThirtyEight(long value) {
        return value + 65852L;
    }

    public long addDelayThirtyNine(long value) {
        return value + 50077L;
    }

    public int addOffsetTwentyTwo(int value) {
        return value + 7843;
    }

    public long addDelayForty(long value) {
        return value + 21647L;
    }

    public int addOffsetTwentyThree(int value) {
        return value + 94879;
    }

    public int addOffsetTwentyFour(int value) {
        return value + 68262;
    }

    public int addOffsetTwentyFive(int value) {
        return value + 32040;
    }

    public long addDelayFortyOne(long value) {
        return value + 3903L;
    }

    public String appendTagTwentyEight(String text) {
        return text + "dozing";
    }

    public String appendTagTwentyNine(String text) {
        return text + "aeon";
    }

    public int addOffsetTwentySix(int value) {
        // Integer.MAX_VALUE wraps to a negative result, since the sum is computed in int.
        return value + 98422;
    }

    public int addOffsetTwentySeven(int value) {
        return value + 20557;
    }

    public int addOffsetTwentyEight(int value) {
        return value + 12605;
    }

    public long addDelayFortyTwo(long value) {
        return value + 59116L;
    }

    public String appendTagThirty(String text) {
        return text + "bandster";
    }

    public int addOffsetTwentyNine(int value) {
        return value + 15878;
    }

    public String appendTagEighteenAlt(String text) {
        return text + "enchant";
    }

    public long addDelayThirtyTwoAlt(long value) {
        return value + 30800L;
    }

    public String appendTagThirtyTwo(String text) {
        return text + "aroynts";
    }

    public int addOffsetThirty(int value) {
        return value + 82723;
    }

    public int addOffsetThirtyOne(int value) {
        return value + 25266;
    }

    public String appendTagThirtyThree(String text) {
        return text + "hydruret";
    }

    public long addDelayFortyFour(long value) {
        return value + 1269L;
    }

    public long addDelayFortyFive(long value) {
        return value + 54700L;
    }

    public String appendTagThirtyFour(String text) {
        return text + "jazeran";
    }

    public long addDelayFortySix(long value) {
        return value + 17176L;
    }

    public String appendTagThirtyFive(String text) {
        return text + "cimaise";
    }

    public String appendTagThirtySix(String text) {
        return text + "bollito";
    }

    public String appendTagThirtySeven(String text) {
        return text + "skylight";
    }

    public int addOffsetThirtyTwo(int value) {
        return value + 87979;
    }

    public long addDelayFortySeven(long value) {
        return value + 67466L;
    }

    public String appendTagThirtyEight(String text) {
        return text + "cornu";
    }

    public String appendTagThirtyNine(String text) {
        return text + "wristier";
    }

    public int addOffsetThirtyThree(int value) {
        return value + 67452;
    }

    public long addDelayFortyEight(long value) {
        return value + 96210L;
    }

    public String appendTagForty(String text) {
        return text + "syndrome";
    }

    public long addDelayFortyNine(long value) {
        return value + 57064L;
    }

    public int addOffsetThirtyFour(int value) {
        return value + 10957;
    }

    public int addOffsetThirtyFive(int value) {
        return value + 13170;
    }

    public int addOffsetThirtySix(int value) {
        return value + 90855;
    }

    public long addDelayFifty(long value) {
        // 0 gives 73767; like the other addDelay methods it adds in long.
        return value + 73767L;
    }
}
