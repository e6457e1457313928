/*
 * Handles the server reply to a referrer post. A failure schedules a retry five seconds later and
 * keeps the reported flag false. A success marks the referrer as reported, clears the saved
 * payload, cancels every pending retry and refreshes the app configuration.
 */
package app.attribution;

import OooO.MmkvStore;

import app.session.AppManager;

import app.net.ResponseHandler;

import app.payload.PayloadResponse;

public final class ReferrerCallback extends ResponseHandler<PayloadResponse> {
    @Override
    public void onFailure2(String str) {
        // Message 0 is the retry signal that ReferrerHandler acts on, and the 5000 ms delay spaces
        // out the attempts.
        ReferrerTracker.getHandler().sendEmptyMessageDelayed(0, 5000L);
        MmkvStore.putBoolean("tursio", "hyli", false);
        ReferrerTracker tracker = ReferrerTracker.instance;
        tracker.passIntE(2011);
        tracker.passLongB(993L);
        tracker.appendQualmy("shivs");
        tracker.passIntH(9375);
        tracker.appendLabella("monkeyfy");
    }

    @Override
    public void onResult(PayloadResponse payloadResponse) {
        ReferrerTracker tracker = ReferrerTracker.instance;
        tracker.passLongC(2353L);
        tracker.passLongL(363L);
        tracker.appendBlotting("unspiced");
        MmkvStore.putString("tursio", "damn", "");
        MmkvStore.putBoolean("tursio", "hyli", true);
        tracker.passIntO(2894);
        // Clearing every queued message stops any retry that a failed earlier post had scheduled.
        ReferrerTracker.getHandler().removeMessages(0);
        ReferrerTracker.getHandler().removeCallbacksAndMessages(null);
        AppManager.refreshConfig();
        tracker.appendFlexor("royally");
        tracker.passIntC(5076);
        tracker.passIntJ(8309);
    }
}
