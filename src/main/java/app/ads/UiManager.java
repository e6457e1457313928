package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.impression.AdError2;
import app.impression.Impression;

import com.dravodex.sdk.view.CBImpressionActivity;

/**
 * Runs the UI side of showing ads on the main thread: a banner goes straight into its container, a
 * full-screen ad waits for the host activity (CBImpressionActivity, started here) and is shown in
 * it. The activity's lifecycle reaches this class through LifecycleDelegate.
 */
public class UiManager {
    public final Context context;
    public final Handler handler;
    public final TransitionCallback displayManager;
    private Activity activity;
    private Impression current;

    public UiManager(Context context, Handler handler, TransitionCallback displayManager) {
        this.context = context;
        this.handler = handler;
        this.displayManager = displayManager;
    }

    /** A command for one impression, posted to the main thread. */
    public class Message implements Runnable {
        public final ImpressionCommand command;
        public Impression impression;

        public Message(ImpressionCommand command) {
            this.command = command;
        }

        @Override
        public void run() {
            switch (command) {
                case SHOW_IMPRESSION_FOR_AD_UNIT:
                    show(impression);
                    break;
                case VC_REMOVE_IMPRESSION:
                    // A banner on screen does not hold the full-screen slot.
                    if (impression == current && impression != null && impression.getBannerFlag()) {
                        current = null;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void show(Impression impression) {
        if (impression == null || !impression.loadAndPrepare()) {
            // prepareHtml has reported why the impression cannot be shown.
            return;
        }
        if (impression.getBannerFlag()) {
            displayManager.display(impression, null);
            return;
        }
        if (current != null) {
            impression.onShowFailed(AdError2.AssetErrorType.IMPRESSION_ALREADY_VISIBLE);
            return;
        }
        current = impression;
        if (activity != null) {
            displayManager.display(impression, activity);
        } else {
            Intent intent = new Intent(context, CBImpressionActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public Impression currentImpression() {
        return current;
    }

    public TransitionCallback getDisplayManager() {
        return displayManager;
    }

    /** The impression has closed: its view leaves the screen and its host activity finishes. */
    public void attach(Impression impression) {
        displayManager.dismiss(impression);
        if (impression == current) {
            current = null;
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public boolean handleBackPressed() {
        return current != null && current.isVideoPlaying();
    }

    public void registerActivity(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The host activity is up: the waiting full-screen impression is shown in it, or it closes. */
    public void onActivityCreated() {
        if (activity == null) {
            return;
        }
        if (current == null) {
            activity.finish();
        } else if (current.state != ImpressionState.DISPLAYED) {
            displayManager.display(current, activity);
        }
    }

    public void onActivityStarted(Activity activity) {
        this.activity = activity;
    }

    public void onActivityResumed() {
        if (current != null) {
            current.resumeView();
        }
    }

    public void onActivityPaused() {
        if (current != null) {
            current.startViewPlayback();
        }
    }

    public void onActivityStopped(Activity activity) {
        // The impression stays paused until the activity resumes.
    }

    public void onActivityDestroyed(Activity activity) {
        if (this.activity != activity) {
            return;
        }
        this.activity = null;
        Impression impression = current;
        if (impression != null && impression.getViewProtocol() != null) {
            // The host went away with the ad on screen: the ad is closed.
            impression.getViewProtocol().finish();
        }
        current = null;
    }
}
