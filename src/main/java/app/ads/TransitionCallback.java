package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import app.impression.AdError2;
import app.impression.Impression;
import app.utils.AppUtils;

import com.dravodex.sdk.impl.BaseAdView2;
import com.dravodex.sdk.impl.d4;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Puts an impression's view on screen and takes it off again: a banner inside its container, a
 * full-screen ad in the content of the host activity. Keeps the full-screen one as the active view.
 */
public class TransitionCallback {
    public final AnimationManager animationManager;
    public final AssetDownloader downloader;
    public final AtomicReference<AdState> configRef;
    public final Handler handler;
    private d4 activeView;

    public TransitionCallback(AnimationManager animationManager, AssetDownloader downloader,
                              AtomicReference<AdState> configRef, Handler handler) {
        this.animationManager = animationManager;
        this.downloader = downloader;
        this.configRef = configRef;
        this.handler = handler;
    }

    public d4 getActiveView() {
        return activeView;
    }

    /** Shows the impression; activity is the host of a full-screen ad and null for a banner. */
    public void display(final Impression impression, Activity activity) {
        boolean banner = impression.getBannerFlag();
        AdError2.AssetErrorType error = impression.tryCreatingView(impression.getContainer());
        if (error != null) {
            impression.onShowFailed(error);
            return;
        }
        BaseAdView2 holder = impression.getView();
        ViewGroup parent = banner ? impression.getContainer()
                : activity != null ? (ViewGroup) activity.findViewById(android.R.id.content) : null;
        if (holder == null || parent == null) {
            impression.onShowFailed(banner ? AdError2.AssetErrorType.ERROR_DISPLAYING_VIEW
                    : AdError2.AssetErrorType.NO_HOST_ACTIVITY);
            return;
        }
        holder.OooO0O0(true, impression);
        if (holder.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.getParent()).removeView(holder);
        }
        d4 frame = new d4(parent.getContext(), impression);
        frame.addView(holder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        impression.adView = frame;
        impression.state = ImpressionState.DISPLAYED;
        if (!banner) {
            activeView = frame;
            AppUtils.lockOrientation(activity, configRef.get());
        }
        impression.getViewProtocol().onViewReady();
        animationManager.present(TransitionType.NONE, impression, new Runnable() {
            @Override
            public void run() {
                ViewProtocol viewProtocol = impression.getViewProtocol();
                if (viewProtocol != null) {
                    viewProtocol.onDisplayed();
                }
            }
        }, this);
    }

    /** Takes the impression's view off screen and releases it. */
    public void dismiss(Impression impression) {
        d4 frame = impression.adView;
        if (frame != null && frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        if (frame != null && frame == activeView) {
            activeView = null;
        }
        impression.destroyView();
    }

    /** The view to animate was gone: the impression counts as not displayed. */
    public void onTransitionCanceled(Impression impression) {
        dismiss(impression);
        impression.onShowFailed(AdError2.AssetErrorType.ERROR_DISPLAYING_VIEW);
    }
}
