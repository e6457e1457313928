package OooOOO;

import app.model2.AccountRecord;

/**
 * What the ad session starts with (AdSdkInitializer.initFromConfig): the tracking id, the URL of
 * the ad requests, the expiry, the device info and the token the request signature uses.
 */
public class SessionCredentials {
    private final String sessionId;
    private final String accessToken;
    private final String expiry;
    private final AccountRecord deviceInfo;
    private final String refreshToken;

    public SessionCredentials(String sessionId, String accessToken, String expiry, AccountRecord deviceInfo,
                              String refreshToken) {
        this.sessionId = sessionId;
        this.accessToken = accessToken;
        this.expiry = expiry;
        this.deviceInfo = deviceInfo;
        this.refreshToken = refreshToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiry() {
        return expiry;
    }

    public AccountRecord getDeviceInfo() {
        return deviceInfo;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
