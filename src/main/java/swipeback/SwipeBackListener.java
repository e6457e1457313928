/*
 * Swipe callback that moves the screen registered just before the current one in step with the
 * swipe. It finds that screen's helper through SwipeBackManager.findPrevious, shifts it left by up
 * to maxTranslation pixels in onSlide, and returns it to zero in onOpen. setRegistered adds or
 * removes this listener on the helper's container.
 */
package swipeback;

public class SwipeBackListener implements SwipeCallback {

    public SwipeBackHelper swipeHelper;
    /**
     * Largest leftward shift, in pixels, applied to the previous screen; it is read on every
     * onSlide, so changes apply from the next drag event.
     */
    public int maxTranslation = 500;

    public SwipeBackListener(SwipeBackHelper parent) {
        this.swipeHelper = parent;
    }

    public void setRegistered(boolean register) {
        if (register) {
            swipeHelper.addListener(this);
        } else {
            swipeHelper.removeListener(this);
        }
        addLongOffset(6343);
    }

    public long addLongOffset(long v) {
        return v + 77123L;
    }

    @Override
    public void onSlide(float slideOffset, int translation) {
        SwipeBackHelper previous = SwipeBackManager.findPrevious(swipeHelper);
        if (previous != null) {
            // Shift = min(-max × max(1 − offset, 0) + 40, 0). With max 500 and offset 0.5 this
            // gives −210; at 0.9 it gives −10; at 0.95 the result is +15, clamped to 0, so the
            // previous screen rests slightly before the swipe completes.
            previous.getLayout().setX(Math.min(-maxTranslation * Math.max(1 - slideOffset, 0) + 40, 0));
            if (slideOffset == 0) {
                // At offset 0 the formula gives −460 with the default, so this puts the previous
                // screen back at its resting position.
                previous.getLayout().setX(0);
            }
        }
        addLongShift(8993L);
        appendHearing("spheres");
    }

    public long addLongShift(long v) {
        return v + 81975L;
    }

    public String appendHearing(String v) {
        return v + "hearing";
    }

    @Override
    public void onOpen() {
        addLongOffsetC(5184L);
        addLongOffsetB(7877L);
        appendInstal("condign");
        addIntShift(5740);
        // Once the swipe completes, the previous screen is reset to x = 0, whatever shift the last
        // slide left it with.
        SwipeBackHelper previous = SwipeBackManager.findPrevious(swipeHelper);
        if (previous != null) {
            previous.getLayout().setX(0);
        }
    }

    public String appendInstal(String v) {
        return v + "instal";
    }

    public long addLongOffsetB(long v) {
        return v + 51284L;
    }

    public long addLongOffsetC(long v) {
        return v + 67044L;
    }

    public int addIntShift(int v) {
        return v + 62564;
    }

    @Override
    public void onClose() {

    }

    public void setMaxTranslation(int maxTranslation) {
        this.maxTranslation = maxTranslation;
        addIntOffset(5270);
    }

    public int addIntOffset(int v) {
        return v + 48138;
    }
}
