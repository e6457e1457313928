// Stand-in for Pangle (PAG SDK): PAGSdk.init, which succeeds for any app id given.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.PAGAd;

public class PAGSdk {
    private static Context appContext;
    private static boolean initSuccess;

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        appContext = context == null ? null : context.getApplicationContext();
        PAGAd.post(() -> {
            initSuccess = config != null && !TextUtils.isEmpty(config.getAppId());
            if (callback == null) {
                return;
            }
            if (initSuccess) {
                callback.success();
            } else {
                callback.fail(4000, "app id is empty");
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** The context given to init, or before it the running application. */
    public static Context getContext() {
        return appContext != null ? appContext : android.app.ActivityThread.currentApplication();
    }

    public interface PAGInitCallback {
        void success();
        void fail(int code, String message);
    }
}
