// Stand-in for the Dravivan ad SDK: DravivanAds (name, version, initialisation that succeeds).
package com.dravivan.sdk.core;

import android.content.Context;

import com.dravivan.sdk.utils.HandlerUtil;
import com.dravivan.sdk.utils.error.InternalError;

public class DravivanAds {
    private static boolean initialized;

    public static String getSDKName() {
        return "Dravivan";
    }

    public static String getSDKVersion() {
        return "1.0.0";
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(Context context, InitCallback callback) {
        HandlerUtil.post(() -> {
            if (context == null) {
                if (callback != null) {
                    callback.onError(new InternalError(101, "context is null"));
                }
                return;
            }
            initialized = true;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }
}
