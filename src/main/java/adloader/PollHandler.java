/*
 * Runs AdRetryPoller's retry loop on the looper it is given. Each what-0 message increments the
 * poller's retry count, and other message codes are ignored.
 */
package adloader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ads.init.AdSdkInitializer;
import app.config2.ToggleListener;
import app.sync.SyncManager;

public final class PollHandler extends Handler {
    private final AdRetryPoller poller;

    public PollHandler(AdRetryPoller poller, Looper looper) {
        super(looper);
        this.poller = poller;
    }

    // Reavalia a cada 2 s; após 10 tentativas usa o estado do SyncManager.
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);

        if (message.what == 0) {
            AdRetryPoller.setRetryCount(poller, AdRetryPoller.getRetryCount(poller) + 1);
            // The tenth message arrives about 20 s after start, given 2 s delays. It resets the
            // count and enables the listener only if SyncManager has flags set, and only then
            // starts loadAd.
            if (AdRetryPoller.getRetryCount(poller) >= 10) {
                AdRetryPoller.setRetryCount(poller, 0);
                removeMessages(0);
                boolean syncLoss = SyncManager.getInstance().hasFlagsSet();
                ToggleListener cb = AdRetryPoller.getCallback(poller);
                (cb != null ? cb : (ToggleListener) null).onEnabled(syncLoss);
                if (syncLoss) {
                    AdController.INSTANCE.loadAd();
                }
                return;
            }

            // Once the SDK is ready, control passes to deliverTo without rescheduling; otherwise
            // another message is posted 2 s later.
            if (AdSdkInitializer.isAtReady()) {
                ToggleListener cb = AdRetryPoller.getCallback(poller);
                AdRetryPoller.deliverTo(poller, cb != null ? cb : (ToggleListener) null);
            } else {
                sendEmptyMessageDelayed(0, 2000L);
            }
        }
    }
}
