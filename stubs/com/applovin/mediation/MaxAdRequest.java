// Stand-in for AppLovin MAX: what one MAX ad object was asked for (unit id, extra parameters) and
// the MaxAd a load gives for it. Not a class of the real SDK.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class MaxAdRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String adUnitId;
    public final Map<String, String> extraParameters = new LinkedHashMap<>();

    public MaxAdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Null when the unit id is empty (the load fails), else the ad this request gives. */
    public MaxAd newAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            return null;
        }
        // The price is the last numeric extra parameter the caller set: an eCPM, so the revenue of
        // one impression is a thousandth of it. Without one the ad has no revenue.
        Double ecpm = null;
        for (String v : extraParameters.values()) {
            try {
                ecpm = Double.parseDouble(v);
            } catch (RuntimeException ignored) {
            }
        }
        final double revenue = ecpm == null ? 0 : ecpm / 1000.0;
        final String precision = ecpm == null ? "undefined" : "publisher_defined";
        return new MaxAd() {
            public String getAdUnitId() { return adUnitId; }
            public String getNetworkName() { return "AppLovin"; }
            public String getNetworkPlacement() { return adUnitId; }
            public double getRevenue() { return revenue; }
            public String getRevenuePrecision() { return precision; }
        };
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            public int getCode() { return code; }
            public String getMessage() { return message; }
        };
    }

    public MaxError invalidUnit() {
        return error(-5603, "Invalid ad unit id '" + adUnitId + "'");
    }
}
