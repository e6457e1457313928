package swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;

import swipeback.DragCallback;

/**
 * Drag engine of the swipe-back container: androidx's ViewDragHelper driven through the
 * {@link DragCallback} the container hands in, plus the setters the container calls
 * (maximum velocity, sensitivity) that ViewDragHelper only takes at creation.
 */
public class MaterialUtils {
    private final ViewGroup parent;
    private final ViewDragHelper.Callback callback;
    private ViewDragHelper helper;
    private float maxVelocity = -1;
    private int trackingEdges;

    private MaterialUtils(ViewGroup parent, final DragCallback cb) {
        this.parent = parent;
        this.callback = new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return cb.tryCaptureView(child, pointerId);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                cb.onViewPositionChanged(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                cb.onViewCaptured(capturedChild, activePointerId);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                cb.onViewReleased(releasedChild, xvel, yvel);
            }

            @Override
            public void onEdgeTouched(int edgeFlags, int pointerId) {
                cb.onEdgeTouched(edgeFlags);
            }

            @Override
            public boolean onEdgeLock(int edgeFlags) {
                return cb.canCaptureEdge(edgeFlags);
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                cb.onEdgeDrag(edgeFlags, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return cb.getViewWidth(child);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return cb.getViewHeight(child);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return cb.clampHorizontal(child, left, dx);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return cb.clampVertical(child, top, dy);
            }
        };
        this.helper = ViewDragHelper.create(parent, callback);
    }

    public static MaterialUtils create(ViewGroup forParent, DragCallback cb) {
        return new MaterialUtils(forParent, cb);
    }

    public void setMinVelocity(float minVel) {
        helper.setMinVelocity(minVel);
    }

    public void setMaxVelocity(float maxVel) {
        maxVelocity = maxVel;
        try {
            Field f = ViewDragHelper.class.getDeclaredField("mMaxVelocity");
            f.setAccessible(true);
            f.setFloat(helper, maxVel);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * The touch slop becomes the system slop divided by the sensitivity (clamped to 0..1): the
     * helper is created anew with it and keeps the velocities, edge size and tracked edges.
     */
    public void setSensitivity(Context context, float sensitivity) {
        float s = Math.max(0f, Math.min(1.0f, sensitivity));
        ViewDragHelper old = helper;
        helper = ViewDragHelper.create(parent, s, callback);
        helper.setMinVelocity(old.getMinVelocity());
        helper.setEdgeSize(old.getEdgeSize());
        helper.setEdgeTrackingEnabled(trackingEdges);
        if (maxVelocity >= 0) {
            setMaxVelocity(maxVelocity);
        }
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        trackingEdges = edgeFlags;
        helper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEdgeSize(int size) {
        helper.setEdgeSize(size);
    }

    public int getViewDragState() {
        return helper.getViewDragState();
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        return helper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    public boolean isEdgeTouched(int edges, int pointerId) {
        return helper.isEdgeTouched(edges, pointerId);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }
}
