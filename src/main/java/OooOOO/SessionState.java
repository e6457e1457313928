package OooOOO;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.model2.AccountRecord;
import app.store.AppPrefs;
import app.store.DeviceInfo;

/**
 * Session of the ad SDK as AdSdkInitializer sets it up: the channel (tracking id), the token (the
 * URL of the ad requests, whose host also takes /b1), the device info sent with every request, the
 * blocked report names and whether ad material may be read. Empty until setSession.
 */
public final class SessionState {

    public static final SessionState INSTANCE = new SessionState();
    public static final SessionState instance = INSTANCE;

    /** Whether ad material may be read; set with setUnlocked. */
    public static boolean isAllowed;

    private String channel = "";
    private String token = "";
    private String expiry = "";
    private String refreshToken = "";
    private AccountRecord account;
    private List<String> blockedNames = new ArrayList<>();
    private String region = "";
    private String country = "";

    public void setSession(String trackingId, String materialsUrl, String expiry, AccountRecord account, String refreshToken) {
        this.channel = trackingId == null ? "" : trackingId;
        this.token = materialsUrl == null ? "" : materialsUrl;
        this.expiry = expiry == null ? "" : expiry;
        this.account = account;
        this.refreshToken = refreshToken == null ? "" : refreshToken;
    }

    // The session's device info, or this device's when no session gave one
    public Object buildDeviceInfo() {
        return account != null ? account : DeviceInfo.createDeviceInfo();
    }

    // Request headers: time and the signature over it
    public WeakHashMap<String, String> buildParams() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        long now = System.currentTimeMillis();
        params.put("ts", String.valueOf(now));
        params.put("sign", AppPrefs.computeSignature(now, refreshToken));
        return params;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getBlockedNames() {
        return blockedNames;
    }

    public void setBlockedNames(List<String> names) {
        blockedNames = names == null ? new ArrayList<>() : names;
    }

    public void setUnlocked(boolean unlocked) {
        isAllowed = unlocked;
    }

    public boolean isAllowed() {
        return isAllowed;
    }

    public void setRegionAndCountry(String region, String country) {
        this.region = region == null ? "" : region;
        this.country = country == null ? "" : country;
    }
}
