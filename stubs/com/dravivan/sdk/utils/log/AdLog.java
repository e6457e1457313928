// Stand-in for the Dravivan ad SDK: AdLog.
package com.dravivan.sdk.utils.log;

public class AdLog {
    private static final AdLog INSTANCE = new AdLog();

    public static AdLog getSingleton() {
        return INSTANCE;
    }

    public void LogD(String msg) {
        DeveloperLog.LogD(msg);
    }
}
