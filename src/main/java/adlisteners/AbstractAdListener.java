/*
 * Base RewardAdListener that passes show, close and error events to an optional AdStateListener
 * and adds bookkeeping keyed by adId. On show it touches the ItemCache entry for adId and records
 * an attribution event; on click it records a second event without telling the delegate. Reward
 * and skip reach neither the delegate nor the tracker.
 */
package adlisteners;

import app.cache.ItemCache;

import app.attribution.AttributionHelper;

import ads.reward.RewardAdListener;

import app.ad2.AdStateListener;

import app.strings.StringConstants;

public abstract class AbstractAdListener implements RewardAdListener {
    /**
     * May be null; each forwarding callback checks it first.
     */
    public AdStateListener delegate;
    /**
     * Key passed to ItemCache.touchEntry on each show and not read by any other event.
     */
    public String adId;

    public AbstractAdListener(String adId, AdStateListener delegate) {
        this.delegate = delegate;
        this.adId = adId;
    }

    @Override
    public void onAdShow() {
        // The delegate hears of the show before the cache entry is touched and the attribution
        // event is recorded.
        if (delegate != null) {
            delegate.onAdShow();
        }
        ItemCache.getInstance().touchEntry(adId);
        AttributionHelper.trackEvent(StringConstants.decodedString105());
        offsetLong3(3545L);
        appendSuffix2("panicle");
        appendSuffix3("stoney");
        offsetLong5(1299L);
    }

    @Override
    public void onAdClose() {
        if (delegate != null) {
            delegate.onAdClose();
        }
        offsetInt3(3888);
    }

    @Override
    public void onAdError(String msg) {
        if (delegate != null) {
            delegate.onAdError(msg);
        }
        offsetLong2(8436L);
        offsetInt1(9975);
    }

    @Override
    public void onAdClick() {
        // Clicks are only tracked here; unlike show, close and error, the delegate is not called.
        AttributionHelper.trackEvent(StringConstants.decodedString45());
        appendSuffix1("ecderon");
    }

    @Override
    public void onAdReward() {
        // Reward is not passed on to the delegate.
        offsetLong6(2992L);
        offsetLong4(210L);
    }

    @Override
    public void onAdSkip() {
        offsetLong1(4465L);
        offsetInt2(4972);
    }

    public long offsetLong1(long v) {
        return 58928L + v;
    }

    public int offsetInt1(int x1) {
        return 75498 + x1;
    }

    public int offsetInt2(int value) {
        return value + 57046;
    }

    public int offsetInt3(int paramInt) {
        return paramInt + 65747;
    }

    public long offsetLong2(long b) {
        return b + 45449L;
    }

    public long offsetLong3(long l) {
        return l + 33529L;
    }

    public long offsetLong4(long value) {
        return value + 31332L;
    }

    public long offsetLong5(long value) {
        return value + 53767L;
    }

    public long offsetLong6(long value) {
        return value + 98326L;
    }

    public String appendSuffix1(String txt) {
        return txt + "amiant";
    }

    public String appendSuffix2(String s) {
        return s + "needler";
    }

    public String appendSuffix3(String s) {
        return s + "plyer";
    }
}
