// Stand-in for the Dravivan ad SDK: CrashUtil (logs the exception it is given).
package com.dravivan.sdk.utils.crash;

import android.util.Log;

public class CrashUtil {
    private static final CrashUtil INSTANCE = new CrashUtil();

    public static CrashUtil getSingleton() {
        return INSTANCE;
    }

    public void saveException(Throwable e) {
        Log.e("Dravivan", "exception", e);
    }
}
