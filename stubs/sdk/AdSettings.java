// Stand-in for the Facebook core SDK's FacebookSdk (repackaged in the tree as sdk.AdSettings): the
// application context given at sdkInitialize, the limit-event-usage setting from the SDK's
// preferences, and the executor the SDK runs its background work on.
package sdk;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdSettings {
    private static volatile Context applicationContext;
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static boolean getLimitEventAndDataUsage(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }

    public static Executor getExecutor() {
        return executor;
    }
}
