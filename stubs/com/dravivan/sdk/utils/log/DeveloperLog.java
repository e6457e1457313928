// Stand-in for the Dravivan ad SDK: DeveloperLog.
package com.dravivan.sdk.utils.log;

import android.util.Log;

public class DeveloperLog {
    private static final String TAG = "Dravivan";

    public static void LogD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void LogE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
