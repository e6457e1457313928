/*
 * Plays enter and exit animations on the content view of an impression's ad view and runs a
 * completion callback afterwards. present waits for the view's next global layout pass so that
 * width and height are known before the animation is built; dismiss builds it at once.
 * startTransition turns a TransitionType into an AnimationSet, starts it on the view and posts the
 * callback on the shared handler 500 ms later rather than waiting for the animation to end. When
 * the impression, its ad view or its content view is missing, startTransition runs the callback at
 * once, while startTransitionWhenReady reports a cancellation or only logs.
 */
package app.ads;

import app.impression.Impression;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.dravodex.sdk.impl.d4;

public class AnimationManager {
    public AnimationManager(Handler handler) {
        this.handler = handler;
    }

    /**
     * Used only to post the completion callback with a 500 ms delay, so the callback runs on this
     * handler's thread.
     */
    public final Handler handler;

    /**
     * Skips the layout wait, so sizes are read as they are now; an exit is expected to run on a
     * view that is already laid out.
     */
    public void dismiss(final TransitionType transitionType, final Impression impression, final Runnable callback) {
        startTransition(transitionType, impression, callback, false);
    }

    /**
     * Goes through the layout wait because an entering view may not have a size yet, and slide
     * offsets of zero would make it appear without moving.
     */
    public void present(final TransitionType transitionType, final Impression impression, final Runnable callback, final TransitionCallback transitionCallback) {
        startTransitionWhenReady(transitionType, impression, callback, true, transitionCallback);
    }

    public final void startTransitionWhenReady(final TransitionType transitionType, final Impression impression, final Runnable callback, final boolean entering, final TransitionCallback transitionCallback) {
        // NONE needs no size, so the callback runs synchronously on the caller's thread and no
        // listener is registered.
        if (transitionType == TransitionType.NONE) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        if (impression != null) {
            d4 parentView = impression.adView;
            if (parentView != null) {
                final View contentView = parentView.getContentView();
                if (contentView == null) {
                    // Here the cancellation goes to transitionCallback and callback is not run, so
                    // transitionCallback must be non-null on this path.
                    transitionCallback.onTransitionCanceled(impression);
                    AdLog2.logVerbose("AnimationManager", "Transition of impression canceled due to lack of view");
                    return;
                }
                final ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
                // If the observer is no longer alive, no listener is registered and the method
                // returns without starting a transition or running the callback.
                if (viewTreeObserver.isAlive()) {
                    // Start the transition once the view has been laid out and has its size
                    viewTreeObserver.addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Unregistering first keeps the transition from starting again
                                    // on every later layout pass.
                                    contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    startTransition(transitionType, impression, callback, entering);
                                }
                            });
                }
                return;
            }
        }

        // Reached with a null impression or ad view; the method only logs, and neither callback is
        // invoked.
        AdLog2.logVerbose("AnimationManager", "Transition of impression canceled due to lack of container");
    }

    /**
     * All non-NONE cases last 500 ms except entering BOUNCE, which ends at 450 ms; the callback is
     * still posted at 500 ms.
     */
    public void startTransition(TransitionType transitionType, Impression impression, final Runnable callback, boolean entering) {
        AnimationSet set = new AnimationSet(true);
        // A placeholder alpha from 1 to 1 keeps the set non-empty; the slide, bounce and
        // perspective cases add to it, and FADE replaces the whole set.
        Animation animation = new AlphaAnimation(1, 1);
        set.addAnimation(animation);
        if (impression != null) {
            d4 container = impression.adView;
            if (container != null) {
                View contentView = container.getContentView();
                if (contentView == null) {
                    if (callback != null) {
                        callback.run();
                    }
                    AdLog2.logVerbose("AnimationManager", "Transition of impression canceled due to lack of view");
                    return;
                }
                // Video impressions animate the whole container
                if (impression.type == AdType2.INTERSTITIAL_REWARD_VIDEO ||
                        impression.type == AdType2.INTERSTITIAL_VIDEO) {
                    // Sizes below are then taken from the container, so offsets match the view
                    // that actually moves.
                    contentView = container;
                }
                // These are pixel sizes and are 0 before layout, which would collapse every slide
                // and pivot to zero.
                float width = contentView.getWidth();
                float height = contentView.getHeight();
                switch (transitionType) {
                    case NONE:
                        break;
                    case FADE:
                        if (entering) {
                            animation = new AlphaAnimation(0, 1);
                        } else {
                            animation = new AlphaAnimation(1, 0);
                        }
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        // A fresh set drops the placeholder so the fade is the only animation
                        // applied.
                        set = new AnimationSet(true);
                        set.addAnimation(animation);
                        break;
                    case SLIDE_FROM_LEFT:
                        // Entering moves from x = -width to 0, and exiting from 0 to -width. With
                        // width 1080 that is -1080 to 0.
                        float fromXValue = entering ? -width : 0;
                        float toXValue = entering ? 0 : -width;
                        animation = new TranslateAnimation(fromXValue, toXValue, 0, 0);
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);
                        break;
                    case SLIDE_FROM_RIGHT:
                        // The mirror of the case above. With width 1080, entering moves from 1080
                        // to 0.
                        fromXValue = entering ? width : 0;
                        toXValue = entering ? 0 : width;
                        animation = new TranslateAnimation(fromXValue, toXValue, 0, 0);
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);
                        break;
                    case SLIDE_FROM_TOP:
                        // Entering moves from y = -height down to 0; with height 1920 that is
                        // -1920 to 0, and exiting reverses it.
                        float fromYValue = entering ? -height : 0;
                        float toYValue = entering ? 0 : -height;
                        animation = new TranslateAnimation(0, 0, fromYValue, toYValue);
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);
                        break;
                    case SLIDE_FROM_BOTTOM:
                        // The mirror of the top case: with height 1920, entering rises from 1920
                        // to 0.
                        fromYValue = entering ? height : 0;
                        toYValue = entering ? 0 : height;
                        animation = new TranslateAnimation(0, 0, fromYValue, toYValue);
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);
                        break;
                    case BOUNCE:
                        // AnimationSet multiplies its children's transforms, and fillAfter keeps
                        // each end scale, so the three phases chain around the view's center: 0.6
                        // to 1.10 over 0–300 ms, then ×0.81818175 giving about 0.90 over 300–400
                        // ms, then ×1.1111 giving about 1.0 over 400–450 ms, an overshoot that
                        // settles at full size.
                        if (entering) {
                            animation =
                                    new ScaleAnimation(
                                            0.6f,
                                            1.10f,
                                            0.6f,
                                            1.10f,
                                            Animation.RELATIVE_TO_SELF,
                                            0.5f,
                                            Animation.RELATIVE_TO_SELF,
                                            0.5f);
                            // Math.round(500 * 0.6f) is 300 ms, starting at 0.
                            animation.setDuration(Math.round(500 * 0.6f));
                            animation.setStartOffset(Math.round(500 * 0.0f));
                            animation.setFillAfter(true);
                            set.addAnimation(animation);

                            animation =
                                    new ScaleAnimation(
                                            1.00f,
                                            0.81818175f,
                                            1.00f,
                                            0.81818175f,
                                            Animation.RELATIVE_TO_SELF,
                                            0.5f,
                                            Animation.RELATIVE_TO_SELF,
                                            0.5f);
                            // 100 ms, starting at 300 ms, right after the first phase.
                            animation.setDuration(Math.round(500 * 0.2f));
                            animation.setStartOffset(Math.round(500 * 0.6f));
                            animation.setFillAfter(true);
                            set.addAnimation(animation);

                            animation =
                                    new ScaleAnimation(
                                            1.00f,
                                            1.11111111111f,
                                            1.00f,
                                            1.11111111111f,
                                            Animation.RELATIVE_TO_SELF,
                                            0.5f,
                                            Animation.RELATIVE_TO_SELF,
                                            0.5f);
                            // 50 ms, starting at 400 ms, so the bounce ends at 450 ms.
                            animation.setDuration(Math.round(500 * 0.1f));
                            animation.setStartOffset(Math.round(500 * 0.8f));
                            animation.setFillAfter(true);
                            set.addAnimation(animation);
                        } else {
                            // Exiting shrinks from full size to 0 around the center over the full
                            // 500 ms.
                            animation =
                                    new ScaleAnimation(
                                            1,
                                            0,
                                            1,
                                            0,
                                            Animation.RELATIVE_TO_SELF,
                                            0.5f,
                                            Animation.RELATIVE_TO_SELF,
                                            0.5f);
                            animation.setDuration(500);
                            animation.setStartOffset(500 * 0);
                            animation.setFillAfter(true);
                            set.addAnimation(animation);
                        }
                        break;
                    case PERSPECTIVE_ZOOM:
                        if (entering) {
                            // The view's center is passed as the pivot, with the angle going from
                            // -60 to 0 on entry and from 0 to 60 on exit.
                            animation = new PerspectiveAnimation(-60, 0, width / 2.0f, height / 2.0f, false);
                        } else {
                            animation = new PerspectiveAnimation(0, 60, width / 2.0f, height / 2.0f, false);
                        }
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);

                        if (entering) {
                            // Without pivot arguments ScaleAnimation scales about the top-left
                            // corner, so the 0.4 to 1 zoom also shifts the view.
                            animation = new ScaleAnimation(0.4f, 1, 0.4f, 1);
                        } else {
                            animation = new ScaleAnimation(1, 0.4f, 1, 0.4f);
                        }
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);

                        if (entering) {
                            // With width 1080 and height 1920, entering starts offset by (324,
                            // -768) and ends at (0, 0).
                            animation = new TranslateAnimation(width*0.3f, 0, -height*0.4f, 0);
                        } else {
                            // Exiting moves to (324, 1920) for the same sizes, ending a full
                            // height below.
                            animation = new TranslateAnimation(0, width*0.3f, 0, height);
                        }
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);
                        break;
                    case PERSPECTIVE_ROTATE:
                        if (entering) {
                            // Same as the zoom case except that the last argument passed to
                            // PerspectiveAnimation is true.
                            animation = new PerspectiveAnimation(-60, 0, width / 2.0f, height / 2.0f, true);
                        } else {
                            animation = new PerspectiveAnimation(0, 60, width / 2.0f, height / 2.0f, true);
                        }
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);

                        if (entering) {
                            animation = new ScaleAnimation(0.4f, 1, 0.4f, 1);
                        } else {
                            animation = new ScaleAnimation(1, 0.4f, 1, 0.4f);
                        }
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);

                        if (entering) {
                            // With width 1080 and height 1920, entering starts at (-432, 576) and
                            // ends at (0, 0).
                            animation = new TranslateAnimation(-width*0.4f, 0, height*0.3f, 0);
                        } else {
                            // Exiting moves a full width to the right and 0.3 × height down.
                            animation = new TranslateAnimation(0, width, 0, height * 0.3f);
                        }
                        animation.setDuration(500);
                        animation.setFillAfter(true);
                        set.addAnimation(animation);
                        break;
                }

                // NONE gets here through dismiss, which does not filter it out first, so the
                // callback runs at once.
                if (transitionType == TransitionType.NONE) {
                    if (callback != null) {
                        callback.run();
                    }
                } else {
                    if (callback != null) {
                        // The callback is posted before the animation starts, at a fixed 500 ms
                        // delay.
                        handler.postDelayed(callback, 500);
                    }
                    contentView.startAnimation(set);
                }

                return;
            }
        }
        // Without a container there is nothing to animate, so the callback runs at once and the
        // caller can go on.
        AdLog2.logVerbose("AnimationManager", "Transition of impression canceled due to lack of container");
        if (callback != null) {
            callback.run();
        }
    }
}
