package swipeback;

import android.view.View;

/**
 * Callback for dragging the {@linkplain android.app.Activity}'s content
 * view from the edge of the screen.
 **/

public abstract class DragCallback {
    /**
     * Returns horizontal clamp
     * @param child The {@linkplain View} that is dragged
     */
    public abstract int clampHorizontal(View child, int left, int dx);
    /**
     * Returns vertical clamp.
     * @param child The {@linkplain View} that is dragged
     */
    public int clampVertical(View child, int top, int dy) {
        return 0;
    }

    /**
     * The horizontal drag range.
     * @param child The {@linkplain View}
     */
    public abstract int getViewWidth(View child);

    /**
     * The vertical drag range.
     * @param child The {@linkplain View}
     */
    public abstract int getViewHeight(View child);

    /**
     * Whether the edge can be captured
     * @param edgeFlags Edge set
     */
    public boolean canCaptureEdge(int edgeFlags) {
        return false;
    }

    public void onEdgeTouched(int edgeFlags) {
    }

    public void onEdgeLock(int edgeFlag, int pointerId) {
    }

    public void onEdgeDrag(int edgeFlags, int pointerId) {
    }

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public void onViewCaptured(View capturedChild, int activePointerId) {}

    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {}
}
