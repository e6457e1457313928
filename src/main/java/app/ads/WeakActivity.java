package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class WeakActivity extends WeakReference<Activity> {
    public final int activityHash;

    public WeakActivity(Activity activity) {
        super(activity);
        Checks.requireNonNull("WeakActivity.WeakActivity", activity);
        // The hash is taken up front so it stays the same after the activity is collected.
        activityHash = activity.hashCode();
    }

    @Override
    public int hashCode() {
        return activityHash;
    }
}
