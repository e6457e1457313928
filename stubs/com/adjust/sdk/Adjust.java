// Stand-in for the Adjust SDK: Adjust. onCreate with a valid config starts a session: the session
// succeeds and the attribution is the one of an install no campaign brought (Organic; with cost
// data asked for, a cost of 0).
// The device's Adjust id is made once per process.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class Adjust {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String ADID = UUID.randomUUID().toString().replace("-", "");
    private static boolean enabled = true;
    private static AdjustConfig config;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Adjust.enabled = enabled;
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || !adjustConfig.isValid() || config != null) {
            return;
        }
        config = adjustConfig;
        MAIN.post(() -> {
            if (!enabled) {
                return;
            }
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'Z", Locale.US).format(new Date());
            if (config.onSessionTrackingSucceededListener != null) {
                AdjustSessionSuccess success = new AdjustSessionSuccess();
                success.message = "Session tracked";
                success.timestamp = now;
                success.adid = ADID;
                config.onSessionTrackingSucceededListener.onFinishedSessionTrackingSucceeded(success);
            }
            if (config.onAttributionChangedListener != null) {
                AdjustAttribution attribution = new AdjustAttribution();
                attribution.trackerName = "Organic";
                attribution.network = "Organic";
                attribution.adid = ADID;
                if (config.needsCost) {
                    // cost data asked for: an organic install cost nothing
                    attribution.costType = "";
                    attribution.costAmount = 0.0;
                    attribution.costCurrency = "";
                }
                config.onAttributionChangedListener.onAttributionChanged(attribution);
            }
        });
    }

    // The app tells Adjust when one of its activities is in the front (session time)
    private static boolean resumed;

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static String getAdid() {
        return config == null ? null : ADID;
    }
}
