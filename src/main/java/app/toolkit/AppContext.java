package app.toolkit;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;

import app.core.ApplicationHolder;

/**
 * The application for the toolkit helpers, and the listener types ActivityTracker calls.
 */
public final class AppContext {

    public static Application getApp() {
        return ApplicationHolder.provider.currentApplication();
    }

    /** Told when the app's first activity comes to the front and when the last one leaves it. */
    public interface ForegroundListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    /** Lifecycle events of one activity; override the ones of interest. */
    public abstract static class LifecycleListener {
        public void onLifecycleChanged(Activity activity, Lifecycle.Event event) {
        }

        public void onCreated(Activity activity) {
        }

        public void onStarted(Activity activity) {
        }

        public void onResumed(Activity activity) {
        }

        public void onPaused(Activity activity) {
        }

        public void onStopped(Activity activity) {
        }

        public void onDestroyed(Activity activity) {
        }
    }
}
