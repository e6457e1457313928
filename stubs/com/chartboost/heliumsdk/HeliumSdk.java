// Stand-in for the Chartboost Helium SDK: HeliumSdk, the SDK's app-wide values (context, app id,
// user identifier, game engine, test mode), set by start and the setters.
package com.chartboost.heliumsdk;

import android.content.Context;

public class HeliumSdk {
    private static Context context;
    private static String appId;
    private static String userIdentifier;
    private static String gameEngineName;
    private static String gameEngineVersion;
    private static boolean testMode;

    public static void start(Context context, String appId) {
        HeliumSdk.context = context == null ? null : context.getApplicationContext();
        HeliumSdk.appId = appId;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getVersion() {
        return "2.11.0";
    }

    public static String getUserIdentifier() {
        return userIdentifier;
    }

    public static void setUserIdentifier(String userIdentifier) {
        HeliumSdk.userIdentifier = userIdentifier;
    }

    public static String getGameEngineName() {
        return gameEngineName;
    }

    public static String getGameEngineVersion() {
        return gameEngineVersion;
    }

    public static void setGameEngine(String name, String version) {
        gameEngineName = name;
        gameEngineVersion = version;
    }

    public static int getTestMode() {
        return testMode ? 1 : 0;
    }

    public static void setTestMode(boolean testMode) {
        HeliumSdk.testMode = testMode;
    }
}
