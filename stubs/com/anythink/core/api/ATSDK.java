// Stand-in for AnyThink/TopOn: ATSDK.init, which succeeds for any app id and key.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static String appId;
    private static ATNetworkConfig networkConfig;
    private static boolean networkLogDebug;

    public static void init(Context context, String appId, String appKey) {
        init(context, appId, appKey, null);
    }

    public static void init(Context context, String appId, String appKey, ATNetworkConfig config) {
        ATSDK.appId = appId;
        ATSDK.networkConfig = config;
    }

    public static boolean isInited() {
        return appId != null;
    }

    public static ATNetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }
}
