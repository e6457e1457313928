// Stand-in for the IronSource SDK: IronLog, its log channels.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API, INTERNAL, CALLBACK, ADAPTER_API, ADAPTER_CALLBACK, NETWORK, NATIVE;

    public void error(String message) {
        Log.e("IronSource " + name(), String.valueOf(message));
    }
}
