// Stand-in for Google Mobile Ads (play-services-ads): MobileAds.initialize, which always succeeds.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<String, AdapterStatus> map = Collections.singletonMap(MobileAds.class.getName(),
                new AdapterStatus(AdapterStatus.State.READY, "initialized", 0));
        InitializationStatus status = () -> map;
        if (listener != null) {
            MAIN.post(() -> listener.onInitializationComplete(status));
        }
    }
}
