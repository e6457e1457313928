package app.ads;

public class SdkSettings {
    /**
     * Always returns null, and setToken keeps nothing to return later.
     */
    public static String getToken() {
        return null;
    }

    public static void setToken(String token) {
    }

    public static String getAppName() {
        return "";
    }

    public static void setAppName(String name) {
    }

    public static boolean enabled;

    public static void setUserAgent(String userAgent) {
    }

    /** Passes a debug message on to the log while enabled is set. */
    public static void trace(String message) {
        if (enabled) {
            AdLog2.logTrace("SdkSettings", message);
        }
    }
}
