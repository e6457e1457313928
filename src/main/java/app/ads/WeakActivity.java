/*
 * Weak reference to an Activity whose hash code is captured once, at construction.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WeakActivity extends WeakReference<Activity> {
    public final int activityHash;

    public WeakActivity(Activity activity) {
        super(activity);
        Objects.requireNonNull(activity, "WeakActivity.WeakActivity");
        // Stored now so hashCode still works after the referent is cleared.
        activityHash = activity.hashCode();
    }

    @Override
    public int hashCode() {
        return activityHash;
    }
}
