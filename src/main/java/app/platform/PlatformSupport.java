package app.platform;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.logging.Level;

import app.events.EventBusManager;
import app.events.ItemData;
import app.events.Logger;
import app.events.SubscriberResolver;

/**
 * The Android parts of the event bus: a logger writing to Logcat and a resolver for the main
 * thread. Available when the process runs on Android (a main looper exists).
 */
public final class PlatformSupport {
    private static PlatformSupport instance;

    public final Logger logger = new Logger() {
        @Override
        public void log(Level level, String msg) {
            Log.println(priority(level), "EventBus", msg);
        }

        @Override
        public void logWithThrowable(Level level, String msg, Throwable thrown) {
            Log.println(priority(level), "EventBus", msg + "\n" + Log.getStackTraceString(thrown));
        }
    };

    public final SubscriberResolver subscriberResolver = new SubscriberResolver() {
        @Override
        public boolean isEnabled() {
            return Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public ItemData findSubscriptions(EventBusManager bus) {
            Handler handler = new Handler(Looper.getMainLooper());
            return handler::post;
        }
    };

    public static boolean isAvailable() {
        try {
            return Looper.getMainLooper() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static synchronized PlatformSupport get() {
        if (instance == null) {
            instance = new PlatformSupport();
        }
        return instance;
    }

    private static int priority(Level level) {
        int value = level.intValue();
        if (value < Level.CONFIG.intValue()) {
            return Log.VERBOSE;
        } else if (value < Level.INFO.intValue()) {
            return Log.DEBUG;
        } else if (value < Level.WARNING.intValue()) {
            return Log.INFO;
        } else if (value < Level.SEVERE.intValue()) {
            return Log.WARN;
        }
        return Log.ERROR;
    }
}
