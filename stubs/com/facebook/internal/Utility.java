// Stand-in for the Facebook core SDK: internal Utility, under the names the tree calls (the SDK it
// was taken from is obfuscated): logd, and OoooOoo = whether data processing is restricted (no
// restriction is set here).
package com.facebook.internal;

import android.util.Log;

public final class Utility {
    public static void logd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static boolean OoooOoo() {
        return false;
    }
}
