/*
 * Adapts an AdEventListener to AdListener2 by forwarding show, close, error and click to it when
 * it is set. Show and click also record attribution events, using the same StringConstants event
 * values as the other listeners in adlisteners; close and error only forward.
 */
package adlisteners;

import androidx.annotation.NonNull;

import ads2.AdListener2;

import app.attribution.AttributionHelper;

import app.ad2.AdEventListener;

import app.strings.StringConstants;

public class AdListenerWrapper implements AdListener2 {
    /**
     * Null is allowed; each callback checks it before forwarding.
     */
    public AdEventListener delegate;

    public AdListenerWrapper(AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
        AttributionHelper.trackEvent(StringConstants.decodedString105());
        offsetInt1(8340);
    }

    @Override
    public void onAdClose() {
        if (delegate != null) {
            delegate.onAdClose();
        }
        appendSuffix5("serenest");
        appendSuffix4("idin");
        offsetLong1(4332L);
    }

    @Override
    public void onAdError(@NonNull String msg) {
        // msg is declared @NonNull and is passed on unchanged.
        if (delegate != null) {
            delegate.onAdError(msg);
        }
        offsetInt2(6146);
    }

    @Override
    public void onAdClick() {
        // Forwards first and then records the click event, the same order onAdShow uses.
        if (delegate != null) {
            delegate.onAdClick();
        }
        AttributionHelper.trackEvent(StringConstants.decodedString45());
        appendSuffix3("blenk");
        appendSuffix1("choux");
        appendSuffix2("fundi");
        offsetLong2(4817L);
        appendSuffix6("spheroid");
    }

    public int offsetInt1(int v) {
        return 22319 + v;
    }

    public int offsetInt2(int value) {
        return 81741 + value;
    }

    public String appendSuffix1(String x) {
        return x + "concours";
    }

    public String appendSuffix2(String n) {
        return n + "samplers";
    }

    public String appendSuffix3(String f) {
        return f + "cotta";
    }

    public String appendSuffix4(String e) {
        return e + "emitted";
    }

    public String appendSuffix6(String e) {
        return e + "settsman";
    }

    public long offsetLong1(long j) {
        return 23695L + j;
    }

    public long offsetLong2(long b) {
        return b + 48163L;
    }

    public String appendSuffix5(String str) {
        return str + "larigot";
    }
}
