/*
 * Runs the delayed retry: each message 0 resends the referrer JSON saved in MMKV until
 * ReferrerTracker's request count exceeds three.
 */
package app.attribution;

import OooO.MmkvStore;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

public final class ReferrerHandler extends Handler {
    public ReferrerHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 0) {
            // Retry sending the stored referrer data a limited number of times
            if (ReferrerTracker.getRequestCount() <= 3) {
                // The count is 1 after the first post, so failures at counts 1, 2 and 3 each lead
                // to a resend, and count 4 stops the retries.
                String string = MmkvStore.getString("tursio", "damn");
                if (!TextUtils.isEmpty(string)) {
                    ReferrerTracker.dispatchReferrer(ReferrerTracker.instance, string);
                }
            } else {
                removeMessages(0);
            }
        }
    }
}
