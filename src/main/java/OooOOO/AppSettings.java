package OooOOO;

/**
 * Ad network settings of the app's remote configuration, as AdSdkInitializer.initFromSettings
 * reads them: whether AdMob runs, the AnyThink app id and key, the Dravivan id, whether Audience
 * Network runs, the Pangle app id, the AppLovin SDK key and the app id flag.
 */
public class AppSettings {
    private boolean enabled;
    private String apiKey;
    private String deviceModel;
    private String timezone;
    private boolean verbose;
    private String appName;
    private String userAgent;
    private String locale;

    public boolean isEnabled() {
        return enabled;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getTimezone() {
        return timezone;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getAppName() {
        return appName;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getLocale() {
        return locale;
    }
}
