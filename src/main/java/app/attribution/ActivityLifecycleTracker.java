package app.attribution;

import android.app.Activity;

import com.adjust.sdk.Adjust;

import app.lifecycle.LifecycleListener;

/**
 * Tells Adjust when an activity comes to the front and leaves it, as Adjust needs for its sessions.
 */
public final class ActivityLifecycleTracker extends LifecycleListener {

    @Override
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }
}
