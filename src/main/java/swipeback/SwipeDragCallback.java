/*
 * Drag callback behind the swipe-back container. A drag is captured only when the drag helper
 * reports edge flag 1 touched, and horizontal movement is clamped to the child's width. Each
 * position change updates the container's offset and notifies listeners; on release the view
 * settles either past the right edge or back at zero. Reaching full offset finishes the activity,
 * and edgeDragged limits onOpen to one call per completed swipe.
 */
package swipeback;

import android.view.View;

import di.SwipeBackContainer;

public class SwipeDragCallback extends DragCallback {

    public SwipeBackContainer layout;
    public boolean edgeDragged;

    public SwipeDragCallback(SwipeBackContainer layout) {
        this.layout = layout;
    }

    @Override
    public int getViewWidth(View child) {
        // The horizontal drag range is the container's edge size, not the child's width.
        return layout.edgeSize;
    }

    @Override
    public int getViewHeight(View child) {
        return 0;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // On capture every listener receives onClose, and edgeDragged is armed for a later onOpen.
        boolean ret = layout.dragHelper.isEdgeTouched(1, pointerId);
        if (ret) {
            if (layout.listeners != null && !layout.listeners.isEmpty()) {
                for (SwipeCallback listener : layout.listeners) {
                    listener.onClose();
                }
            }
            edgeDragged = true;
        }
        return ret;
    }

    @Override
    public int clampHorizontal(View child, int left, int dx) {
        int ret = Math.max(left, 0);
        // Keeps left within 0 to width; for a 1080-pixel child, −20 becomes 0 and 1200 becomes
        // 1080.
        return Math.min(child.getWidth(), ret);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        // Offset is the fraction of the content width travelled; for example, left 540 on a
        // 1080-pixel view gives 0.5.
        layout.scrollOffset = Math.abs((float) left / layout.contentView.getWidth());
        layout.contentLeft = left;
        layout.invalidate();
        // Falling back under the threshold re-arms the flag, so a swipe that retreats and then
        // completes can still fire onOpen.
        if (layout.scrollOffset < layout.scrollThreshold && !edgeDragged) {
            edgeDragged = true;
        }
        if (layout.listeners != null && !layout.listeners.isEmpty()) {
            for (SwipeCallback listener : layout.listeners) {
                listener.onSlide(layout.scrollOffset, layout.contentLeft);
            }
        }
        // At full offset, onOpen fires once if the flag is armed and the offset meets the
        // threshold, and then the activity finishes; the isFinishing check stops later frames from
        // finishing it again.
        if (layout.scrollOffset >= 1 && !layout.activity.isFinishing()) {
            if (layout.listeners != null && !layout.listeners.isEmpty()) {
                if (layout.scrollOffset >= layout.scrollThreshold && edgeDragged) {
                    edgeDragged = false;
                    for (SwipeCallback listener : layout.listeners) {
                        listener.onOpen();
                    }
                }
            }
            layout.activity.finish();
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        final int childWidth = releasedChild.getWidth();
        int left = 0;
        // Since && binds tighter than ||, the view goes off-screen on a rightward fling, or with
        // zero velocity only past the threshold; any leftward fling returns it to 0.
        if (xvel > 0 || xvel == 0 && (layout.scrollOffset > layout.scrollThreshold)) {
            // Adds the shadow width and 10 pixels so the content fully clears the edge; width 1080
            // with a 20-pixel shadow gives 1110.
            left = childWidth + layout.shadow.getIntrinsicWidth() + 10;
        }
        layout.dragHelper.settleCapturedViewAt(left, 0);
        layout.invalidate();
    }
}
