/*
 * Relays all five AdEventListener callbacks to an optional AdFullListener. On show it also touches
 * the ItemCache entry named by tag and records an attribution event; click records a second
 * attribution event after forwarding, while close, error and skip only forward.
 */
package adlisteners;

import app.cache.ItemCache;

import ads.callback.AdEventListener;

import app.attribution.AttributionHelper;

import app.ad2.AdFullListener;

import app.strings.StringConstants;

public class TaggedAdListener implements AdEventListener {
    /**
     * May be null; every callback checks it before forwarding.
     */
    public AdFullListener delegate;
    /**
     * Key passed to ItemCache.touchEntry on each show and not used by any other event.
     */
    public String tag;

    public TaggedAdListener(AdFullListener delegate, String tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
        // Runs after the delegate is told, so the cache entry is touched even when delegate is
        // null.
        ItemCache.getInstance().touchEntry(tag);
        AttributionHelper.trackEvent(StringConstants.decodedString105());
        appendSuffix3("menazons");
        appendSuffix1("stripers");
        offsetLong2(9446L);
        appendSuffix4("enology");
        offsetLong1(530L);
    }

    @Override
    public void onAdClose() {
        if (delegate != null) {
            delegate.onAdClose();
        }
        offsetLong3(2574L);
    }

    @Override
    public void onAdError(String s) {
        if (delegate != null) {
            delegate.onAdError(s);
        }
        appendSuffix5("seated");
        appendSuffix2("finitude");
        offsetInt1(8594);
    }

    @Override
    public void onAdSkip() {
        // Skip is forwarded but neither tracked nor cached.
        if (delegate != null) {
            delegate.onAdSkip();
        }
    }

    @Override
    public void onAdClick() {
        if (delegate != null) {
            delegate.onAdClick();
        }
        AttributionHelper.trackEvent(StringConstants.decodedString45());
    }

    public long offsetLong1(long k) {
        return 85254L + k;
    }

    public int offsetInt1(int v) {
        return 72781 + v + 1;
    }

    public long offsetLong2(long l) {
        return 36076L + l;
    }

    public long offsetLong3(long l) {
        return l + 588L;
    }

    public String appendSuffix1(String s) {
        return s + "unaptly";
    }

    public String appendSuffix2(String s) {
        return s + "moric";
    }

    public String appendSuffix3(String s) {
        return s + "lupulin";
    }

    public String appendSuffix4(String s) {
        return s + "pineal";
    }

    public String appendSuffix5(String s) {
        return s + "sirloiny";
    }
}
