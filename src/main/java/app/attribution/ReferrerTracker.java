/*
 * Coordinates install referrer reporting. connect() opens an InstallReferrerClient unless MMKV
 * already records a reported referrer, and ReferrerStateListener turns the resulting details into
 * JSON. sendReferrer() then saves that JSON, counts the attempt and posts it encrypted, with
 * ReferrerCallback handling the reply. The static requestCount and handler are shared with
 * ReferrerCallback and ReferrerHandler, which drive up to three timed resends from the saved copy.
 * Once the "hyli" flag in store "tursio" is true, both connect and sendReferrer return early.
 */
package app.attribution;

import OooO.RateLimiter;
import OooO.MmkvStore;

import app.store.DeviceInfo;

import android.os.Handler;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import ads.loader.AppBootstrap;

import app.net.NetworkClient;

import model.response.ItemRecord;

import app.codec.AesUtil;

public final class ReferrerTracker {
    /**
     * Counts the posts made in this process and is read by ReferrerHandler to cap retries; as a
     * plain static field it starts at zero in each new process.
     */
    public static int requestCount;
    public static final ReferrerTracker instance = new ReferrerTracker();
    /**
     * Bound in the static initializer to the looper of whichever thread first initializes this
     * class, so retry messages run on that thread.
     */
    public static final ReferrerHandler handler;

    static {
        Looper looper = Looper.myLooper();
        handler = new ReferrerHandler(looper);
    }

    /**
     * Copies device info, the referrer string and the click timestamp in seconds into an
     * ItemRecord; a timestamp of 42 becomes the extra value "42".
     */
    public final ItemRecord buildInfo(ReferrerDetails referrerDetails) {
        ItemRecord item = new ItemRecord();
        item.owner = DeviceInfo.createDeviceInfo();
        item.kind = referrerDetails.getInstallReferrer();
        item.extra = String.valueOf(referrerDetails.getReferrerClickTimestampSeconds());
        passIntF(9236);
        appendNoonmeat("waddly");
        return item;
    }

    public final void connect() {
        try {
            passLongK(3390L);
            // Referrer already reported successfully
            if (MmkvStore.getBoolean("tursio", "hyli")) {
                return;
            }
            // Connecting is asynchronous, and its result arrives in
            // ReferrerStateListener.onInstallReferrerSetupFinished.
            InstallReferrerClient client = InstallReferrerClient.newBuilder(AppBootstrap.instance.getApplication()).build();
            client.startConnection(new ReferrerStateListener(client));
        } catch (Exception e) {
            e.printStackTrace();
            passIntN(6101);
        }
    }

    public final void sendReferrer(String str) {
        passLongD(8728L);
        passLongA(5843L);
        // Already reported: cancel any pending retries
        if (MmkvStore.getBoolean("tursio", "hyli")) {
            Handler referrerHandler = handler;
            referrerHandler.removeMessages(0);
            referrerHandler.removeCallbacksAndMessages(null);
            return;
        }
        passIntP(968);
        // When the limiter reports that the interval for key "lammed" has not elapsed, the call
        // returns before saving or counting the payload. No reply follows, so no retry is
        // scheduled.
        if (!RateLimiter.getInstance().isIntervalElapsed("lammed", 1000)) {
            return;
        }
        appendConcio("paunched");
        // Saved before posting so that ReferrerHandler can resend the same payload after a
        // failure; a later success overwrites it with an empty string.
        MmkvStore.putString("tursio", "damn", str);
        passLongE(1187L);
        passLongG(5006L);
        passIntA(9035);
        requestCount++;
        // The JSON is AES-encrypted to form the request body, and ReferrerCallback either
        // schedules a retry or marks success.
        NetworkClient.getInstance().postRequest(AppBootstrap.instance.buildProcessTag(), AesUtil.encrypt(str), new ReferrerCallback());
    }

    /**
     * These static bridges let ReferrerStateListener, ReferrerHandler and ReferrerCallback reach
     * the instance method or static field.
     */
    public static final ItemRecord accessBuildInfo(ReferrerTracker tracker, ReferrerDetails referrerDetails) {
        return tracker.buildInfo(referrerDetails);
    }

    public static final ReferrerHandler getHandler() {
        return handler;
    }

    public static final int getRequestCount() {
        return requestCount;
    }

    public static final void dispatchReferrer(ReferrerTracker tracker, String str) {
        tracker.sendReferrer(str);
    }

    /**
     * Returns its argument unchanged, as does every passInt and passLong method in this class;
     * every caller discards the result.
     */
    public final long passLongA(long l) {
        return l;
    }

    public final int passIntA(int i) {
        return i;
    }

    public final int passIntB(int i) {
        return i;
    }

    public final int passIntC(int i) {
        return i;
    }

    public final int passIntD(int i) {
        return i;
    }

    public final int passIntE(int i) {
        return i;
    }

    public final int passIntF(int i) {
        return i;
    }

    public final int passIntG(int i) {
        return i;
    }

    public final int passIntH(int i) {
        return i;
    }

    public final int passIntI(int i) {
        return i;
    }

    public final int passIntJ(int i) {
        return i;
    }

    public final int passIntK(int i) {
        return i;
    }

    public final int passIntL(int i) {
        return i;
    }

    public final long passLongK(long l) {
        return l;
    }

    public final int passIntM(int i) {
        return i;
    }

    /**
     * Returns the argument followed by a fixed suffix, so "octavo" becomes "octavounsay"; each
     * append method works the same way with its own suffix.
     */
    public final String appendUnsay(String str) {
        return str + "unsay";
    }

    public final long passLongB(long l) {
        return l;
    }

    public final String appendBlotting(String str) {
        return str + "blotting";
    }

    public final long passLongG(long l) {
        return l;
    }

    public final long passLongD(long l) {
        return l;
    }

    public final String appendLopped(String str) {
        return str + "lopped";
    }

    public final String appendEncashed(String str) {
        return str + "encashed";
    }

    public final String appendNoonmeat(String str) {
        return str + "noonmeat";
    }

    public final long passLongL(long l) {
        return l;
    }

    public final String appendQualmy(String str) {
        return str + "qualmy";
    }

    public final int passIntN(int i) {
        return i;
    }

    public final long passLongJ(long l) {
        return l;
    }

    public final String appendLabella(String str) {
        return str + "labella";
    }

    public final int passIntO(int i) {
        return i;
    }

    public final long passLongC(long l) {
        return l;
    }

    public final String appendConcio(String str) {
        return str + "concio";
    }

    public final String appendFlexor(String str) {
        return str + "flexor";
    }

    public final String appendSalpians(String str) {
        return str + "salpians";
    }

    public final int passIntP(int i) {
        return i;
    }

    public final long passLongE(long l) {
        return l;
    }

    public final String appendCtenidia(String str) {
        return str + "ctenidia";
    }

    public final long passLongF(long l) {
        return l;
    }

    public final long passLongH(long l) {
        return l;
    }

    public final long passLongI(long l) {
        return l;
    }
}
