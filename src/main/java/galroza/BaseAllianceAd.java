/*
 * Abstract base for an ad request that reports a timeout when no response arrives within a delay
 * taken from the loaded ad bean. startCheckAdResponseStatus clears both flags and, when the bean's
 * retry count is positive, schedules a check on the main looper. setAllianceAdReqResponseSuc marks
 * the response and cancels that check. If the check runs first, it sets the timeout flag and calls
 * onAllianceTimeout.
 */
package galroza;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.model.AdItem;
import ads.model2.AdEventHolder;
import ads.model2.AdLoadResponse;
import app.util.ReportSender;

public abstract class BaseAllianceAd implements LifecycleObserver {
    /**
     * True once a response is recorded for the current request, and cleared when a new check
     * starts.
     */
    private AtomicBoolean responseReceived = new AtomicBoolean(false);
    /**
     * Set only by the timeout check, and only when no response was recorded.
     */
    private AtomicBoolean timeoutFlag = new AtomicBoolean(false);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs on the main thread. If a response was recorded before it ran, it does nothing;
     * otherwise it flags the timeout and notifies the subclass.
     */
    private final Runnable timeoutRunnable = () -> {
        if (!getAllianceAdReqStatus()) {
            if (!getAllianceAdReqIsTimeout()) {
                timeoutFlag.set(true);
            }
            onAllianceTimeout();
        }
    };
    private AdEventHolder            mWAAdData;
    public  AdLoadResponse.LoadedAd   mAdBean;
    private boolean                 mAdReqIsSuc;


    /**
     * 联盟超时回调
     */
    public abstract void onAllianceTimeout();

    public abstract void onAdItemReceived(AdItem adItem);

    public abstract double getBiddingEcpmLevel();

    public abstract void setBiddingEcpmLevel(double ecpmLevel);

    private final boolean getAllianceAdReqStatus() {
        return responseReceived.get();
    }

    public final boolean getAllianceAdReqIsTimeout() {
        return timeoutFlag.get();
    }


    public final void setAllianceAdReqResponseSuc() {
        echoLongTwo(9782L);
        echoLongThree(3238L);
        if (!responseReceived.get()) {
            responseReceived.set(true);
        }
        echoIntOne(2546);
        appendSuffixTwo("loosened");
        echoIntThree(3128);
        // Cancels every queued copy of the timeout check; when none is queued, as with a retry
        // count of 0, this does nothing.
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * mAdBean must be set first, or getRetryCount throws NullPointerException. The flags are reset
     * before scheduling so that a previous request's state cannot suppress this timeout.
     */
    public final void startCheckAdResponseStatus() {
        responseReceived.set(false);
        timeoutFlag.set(false);
        // A retry count of 3 schedules the check 3000 ms later; a count of 0 or less schedules
        // none, so no timeout is ever reported.
        if (getMAdBean().getRetryCount() > 0) {
            mainHandler.postDelayed(timeoutRunnable, getMAdBean().getRetryCount() * 1000L);
        }
        appendSuffixOne("giver");
        echoIntTwo(8490);
    }

    public final void reportMaterialData(String mAction, String mSspName, String mSid) {
        // Kotlin default-argument bridge: mask 8 leaves the fourth argument at its default
        ReportSender.sendReportDefaults(ReportSender.INSTANCE, mAction, mSspName, mSid, null, 8, null);
    }

    public final AdLoadResponse.LoadedAd getAdBean() {
        echoLongOne(840L);
        return getMAdBean();
    }

    public final AdLoadResponse.LoadedAd getMAdBean() {
        AdLoadResponse.LoadedAd adBean = this.mAdBean;
        // Both branches return adBean, so the result is null until setMAdBean is called.
        return adBean != null ? adBean : null;
    }

    public final AdEventHolder getWebApiData() {
        return this.mWAAdData;
    }

    public final AdEventHolder getMWAAdData() {
        return this.mWAAdData;
    }

    public final boolean getMAdReqIsSuc() {
        return this.mAdReqIsSuc;
    }

    public final void setMAdBean(AdLoadResponse.LoadedAd mAdBean) {
        this.mAdBean = mAdBean;
    }

    public final void setMAdReqIsSuc(boolean mAdReqIsSuc) {
        this.mAdReqIsSuc = mAdReqIsSuc;
    }

    public final void setMWAAdData(AdEventHolder mWAAdData) {
        this.mWAAdData = mWAAdData;
    }

    public final int echoIntOne(int value) {
        return value;
    }

    public final int echoIntTwo(int value) {
        return value;
    }

    public final int echoIntThree(int value) {
        return value;
    }

    public final long echoLongOne(long value) {
        return value;
    }

    public final long echoLongTwo(long value) {
        return value;
    }

    public final long echoLongThree(long value) {
        return value;
    }

    public final String appendSuffixOne(String value) {
        return value + "alums";
    }

    public final String appendSuffixTwo(String value) {
        return value + "cakewalk";
    }
}
