/*
 * Gates and drives a score-based reporting flow around one stored double kept in MMKV under
 * "lackaday"/"yupons". canShowAd and loadAd stop early when tracking is paused, settings are
 * absent or a score is already stored; canShowAd also stops on an empty proxeny pref. Past those
 * checks, loadAd starts a BidAdLoader price check at most once per two-minute "pinko" window. Its
 * ConfigCallback feeds the value back into reportResult, which compares it with the settings'
 * threshold and either reports it through AttributionHelper or logs it to RemoteStore.
 * processCachedAd writes that stored score, which then blocks further loads.
 */
package adloader;

import OooO.MmkvStore;
import OooO.RateLimiter;

import android.text.TextUtils;

import java.util.List;

import api.model.Channel;

import app.attribution.AttributionHelper;

import app.config2.RemoteStore;

import app.session.AppManager;

import app.store.AppPrefs;
import app.store.DeviceInfo;

import app.util.StringTable;

import app.strings.StringConstants;

import ads.cache.AdCacheStore;

import ads.loader2.BidAdLoader;

import records.ItemRecord;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade singleton (object-like) para fluxos de verificação de taxa e telemetria baseada em anúncio.
 */
public final class AdController {
    /**
     * Single shared instance; the callbacks and forwardResult reach the controller through it.
     */
    public static final AdController INSTANCE = new AdController();

    // Funções identidade; o valor retornado não é usado.
    public final int echoDelay(int value) {
        return value;
    }

    public final int echoCount(int value) {
        return value;
    }

    public final int echoTimeout(int value) {
        return value;
    }

    public final String appendEquid(String value) {
        return value + "equid";
    }

    public final int echoRetry(int value) {
        return value;
    }

    public final long echoElapsed(long value) {
        return value;
    }

    public final String appendBustard(String value) {
        return value + "bustard";
    }

    public final long echoInterval(long value) {
        return value;
    }

    public final String appendLegumes(String value) {
        return value + "legumes";
    }

    public final String appendElric(String value) {
        return value + "elric";
    }

    public final long echoBudget(long value) {
        return value;
    }

    public final int echoLimit(int value) {
        return value;
    }

    public final long echoDuration(long value) {
        return value;
    }

    public final long echoStamp(long value) {
        return value;
    }

    public final long echoOffset(long value) {
        return value;
    }

    public final int echoWeight(int value) {
        return value;
    }

    public final long echoTimeoutMs(long value) {
        return value;
    }

    public final String appendTriflet(String value) {
        return value + "triflet";
    }

    public final int echoSlot(int value) {
        return value;
    }

    public final int echoCode(int value) {
        return value;
    }

    public final long echoWindow(long value) {
        return value;
    }

    public final long echoBase(long value) {
        return value;
    }

    public final long echoPeriod(long value) {
        return value;
    }

    public final long echoSpan(long value) {
        return value;
    }

    public final int echoIndex(int value) {
        return value;
    }

    public final int echoLevel(int value) {
        return value;
    }

    public final String appendQurush(String value) {
        return value + "qurush";
    }

    /**
     * The reference argument is ignored: every caller reads the same double under the
     * "lackaday"/"yupons" pair, which only processCachedAd writes here.
     */
    public final double getStoredScore(int reference) {
        return MmkvStore.getDouble("lackaday", "yupons");
    }

    /**
     * Returns true only when the proxeny pref is non-empty, tracking is not paused, settings exist
     * and the stored score is not above -1. A missing settings object reports -1.0 before
     * returning false.
     */
    public final boolean canShowAd() {
        if (TextUtils.isEmpty(AppPrefs.getProxeny())){
            return false;
        }
        echoTimeout(7492);
        echoSpan(9776L);
        if (AttributionHelper.isTrackingPaused()) {
            return false;
        }
        Channel cfg = AppManager.getSettings();
        echoCode(2202);
        echoDelay(4052);
        echoPeriod(5549L);
        appendBustard("greable");
        if (cfg == null) {
            AttributionHelper.reportDelay(-1.0);
            return false;
        }
        echoWindow(3173L);
        echoDuration(2189L);
        double score =  getStoredScore(447076);
        // A score above -1 counts as already recorded, so it is re-reported instead of allowing a
        // new ad: a stored 0.5 goes to reportResult(0.5) and the method returns false.
        if (score > -1){
            reportResult(score);
            return false;
        }
        appendLegumes("elicitor");
        return true;
    }

    /**
     * The settings' name selects one of four comparisons (>=, >, <, <=) against the numeric
     * threshold from getCode, and count becomes 1 when it holds; an unmatched name leaves count at
     * 0.
     */
    public final void reportResult(double value) {
        echoBudget(978L);
        echoCount(7140);
        appendElric("frower");
        appendQurush("unopted");
        int count = 0;
        Channel adSync = AppManager.getSettings();
        echoBase(1114L);
        // Without settings there is no threshold, so the raw value is reported directly.
        if (adSync == null) {
            AttributionHelper.reportDelay(value);
            return;

        }
        echoSlot(1229);
        String name = adSync.getName();
        if(Intrinsics.areEqual(name,StringConstants.decodedString33())) {
            // getCode must parse as a double, or parseDouble throws NumberFormatException. With
            // code "0.3", a value of 0.3 passes this >= branch but would fail the strict > branch
            // below.
            if (value >= Double.parseDouble(adSync.getCode())) {
                count = 1;
            }
        } else if (Intrinsics.areEqual(name,StringConstants.decodedString93())) {
            if (value > Double.parseDouble(adSync.getCode())) {
                count = 1;
            }
        }else if (Intrinsics.areEqual(name,StringConstants.decodedString92())) {
            if (value < Double.parseDouble(adSync.getCode())) {
                count = 1;
            }
        }else if (Intrinsics.areEqual(name,StringConstants.decodedString11())) {
            if (value <= Double.parseDouble(adSync.getCode())) {
                count = 1;
            }
        }

        AdController controller = INSTANCE;
        controller.echoElapsed(5463L);
        controller.appendTriflet("glew");
        controller.echoLevel(5722);
        controller.echoWeight(5939);
        controller.echoInterval(7711L);
        controller.echoStamp(212L);
        // When the threshold is met, non-empty cached tags route the value to reportDelay, and
        // otherwise it goes to initAdjust. A failed comparison stores "value -- code" instead,
        // e.g. "0.2 -- 0.3".
        if (count != 0) {
            List<String> adId = AppManager.getCachedTags();
            if (adId != null && adId.size()>0)
                AttributionHelper.reportDelay(value);
            else
            AttributionHelper.initAdjust(StringConstants.decodedString09(), value);
        }else {
            RemoteStore.putValue(StringConstants.decodedString17(), value+" -- "+adSync.getCode());
        }
        controller.appendEquid("monorail");
        controller.echoOffset(2514L);
    }

    /**
     * Each early exit clears a different RemoteStore key, so the key cleared last reflects where
     * loading stopped.
     */
    public final void loadAd() {
        if (AttributionHelper.isTrackingPaused()) {
            RemoteStore.clearValue(StringConstants.decodedString18());
            return;
        }
        echoIndex(9868);

        if (AppManager.getSettings() == null) {
            RemoteStore.clearValue(StringConstants.decodedString94());
            return;
        }
        echoLimit(3515);
        // This test is >= 0, while canShowAd uses > -1. A stored -0.5 therefore makes canShowAd
        // return false but lets loadAd continue.
        if (getStoredScore(685464) >= 0){
            RemoteStore.clearValue(StringConstants.decodedString35());
            return;
        }
        RemoteStore.clearValue(StringConstants.decodedString13());
        // The price check runs at most once per 120000 ms (2 × 60 × 1000) under the "pinko" key,
        // and its result comes back through ConfigCallback into reportResult.
        if (RateLimiter.getInstance().isIntervalElapsed("pinko", 2 * 60 * 1000)) {
            new BidAdLoader().startPriceCheck(StringConstants.decodedString40(), new ConfigCallback());
        }
        echoTimeoutMs(2717L);
        echoRetry(1154);
    }

    /**
     * Missing records are ignored, as are records whose title equals a fixed text entry.
     */
    public final void processCachedAd(String serialized) {
        if (AttributionHelper.isTrackingPaused()) {
            return;
        }
        ItemRecord itemRecord = AdCacheStore.INSTANCE.getAd( serialized);
        if (itemRecord == null) return;
        if (Intrinsics.areEqual(itemRecord.getTitle(), StringTable.decodedText34())) return;

        double storedScore =  getStoredScore( 904095);

        // A score is kept only if it beats the stored one and only within the first hour after
        // install (3600000 ms). Installed 30 minutes ago, a score of 1.2 over a stored 0.8 is
        // saved and logged as "1.2 -- label". The install time string must parse as a long.
        if (itemRecord.getScore() > storedScore) {
            long installTime = Long.parseLong(DeviceInfo.getAppInstallTime());
            if (System.currentTimeMillis() - installTime < 3600000L) {
                MmkvStore.putDouble("lackaday", "yupons", itemRecord.getScore());
                RemoteStore.putValue(StringConstants.decodedString19()+StringConstants.decodedString108(), itemRecord.getScore()+" -- "+itemRecord.getLabel());
                AttributionHelper.trackEvent(StringConstants.decodedString68());
            }

        }
    }

    /* ================= Helper para trampolim ================== */
    /** Encaminha resultados ao {@link #reportResult(double)} para ser invocado por handlers aninhados. */
    public static final void forwardResult(AdController instance, double value) {
        instance.reportResult(value);
    }
}
