/*
 * Waits on the main looper for the ad SDK to become ready, then either enables the ToggleListener
 * at once or, when running is true, routes it through ConfigManager. Retries are what-0 messages
 * spaced 2 s apart that PollHandler counts in retryCount. The static accessors let PollHandler
 * read and update callback, handler and retryCount.
 */
package adloader;

import android.os.Looper;

import app.ads.init.AdSdkInitializer;
import app.config2.ConfigManager;
import app.config2.ToggleListener;

public final class AdRetryPoller {

    public final PollHandler handler;
    public ToggleListener callback;
    public boolean running;
    public int retryCount;


    public AdRetryPoller() {
        Looper looper = Looper.getMainLooper();
        // The handler is bound to the main looper, so retry messages are handled on the main
        // thread.
        handler = new PollHandler(this, looper);
    }

    /** Guarda o listener e entrega o resultado se o SDK estiver pronto; senão agenda nova verificação. */
    public final void start(boolean running, ToggleListener listener) {
        // The listener is stored before the readiness check because a delayed PollHandler retry
        // later reads it back through getCallback.
        this.callback = listener;
        this.running = running;
        if (!AdSdkInitializer.isAtReady()) {
            handler.sendEmptyMessageDelayed(0, 2000L);
            return;

        }
        echoPoll(4877);
        echoJitterDelay(5685);
        echoBackoff(3900);
        deliverResult(listener);
        echoPollGap(7880);
        echoRateLimit(8926);
        echoAttempt(2392);
    }


    /**
     * With running false, the listener is enabled immediately and pending retries are dropped.
     * Otherwise enabling waits for ConfigManager, whose AdLoadCallback also removes the retries on
     * success.
     */
    public final void deliverResult(ToggleListener listener) {
        if (!running) {
            listener.onEnabled(true);
            handler.removeMessages(0);
            return;
        }

       ConfigManager.getInstance().setListener(new AdLoadCallback(listener, this));
    }

    public static final void deliverTo(AdRetryPoller instance, ToggleListener listener) {
        instance.deliverResult(listener);
    }

    public static final int getRetryCount(AdRetryPoller instance) {
        return instance.retryCount;
    }

    public static final PollHandler getHandler(AdRetryPoller instance) {
        return instance.handler;
    }

    public static final ToggleListener getCallback(AdRetryPoller instance) {
        return instance.callback;
    }

    public static final void setRetryCount(AdRetryPoller instance, int value) {
        instance.retryCount = value;
    }

    public final int echoPoll(int value) {
        return value;
    }

    public final int echoPollGap(int value) {
        return value;
    }

    public final int echoRateLimit(int value) {
        return value;
    }

    public final int echoJitterDelay(int value) {
        return value;
    }

    public final int echoBackoff(int value) {
        return value;
    }

    public final int echoAttempt(int value) {
        return value;
    }
}
