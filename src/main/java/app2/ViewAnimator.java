/*
 * Fades a view in with a one-shot alpha animation that runs from 0.2 to full opacity over 300
 * milliseconds.
 */
package app2;

import android.view.View;
import android.view.animation.AlphaAnimation;

public final class ViewAnimator {
    public static final ViewAnimator INSTANCE = new ViewAnimator();

    public final void fadeIn(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setRepeatCount(0);
        // Mode 2 is Animation.REVERSE, which only matters on repeats, so with a repeat count of 0
        // the fade runs once, forward.
        alphaAnimation.setRepeatMode(2);
        view.startAnimation(alphaAnimation);
        identityInt(625);
        identityLong(3327L);
    }

    public final long identityLong(long x) {
        return x;
    }

    public final int identityInt(int x) {
        return x;
    }
}
