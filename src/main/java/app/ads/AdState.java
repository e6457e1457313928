package app.ads;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK configuration the server sends (kept in preferences under "config"): banner switch,
 * retry back-off, request timeout and retries, video pre-caching policy, allowed privacy standards,
 * orientation lock, analytics and request settings, and an optional message to log.
 */
public class AdState {
    public final boolean orientationLockEnabled;
    public final boolean orientationLockAllowed;
    public final ConsentSource.Callback privacyCallback;

    private final JSONObject config;
    private final BannerConfig bannerConfig;

    public AdState(JSONObject config) {
        this.config = config;
        JSONObject orientation = config.optJSONObject("orientationLock");
        orientationLockEnabled = orientation != null && orientation.optBoolean("enabled", false);
        orientationLockAllowed = orientation != null && orientation.optBoolean("allowed", false);
        JSONObject banner = config.optJSONObject("banner");
        bannerConfig = new BannerConfig(banner == null || banner.optBoolean("enabled", true));
        JSONArray standards = config.optJSONArray("privacyStandards");
        privacyCallback = standards != null ? allowed(standards) : new DefaultCallback();
    }

    private static ConsentSource.Callback allowed(JSONArray standards) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < standards.length(); i++) {
            names.add(standards.optString(i));
        }
        return names::contains;
    }

    public BannerConfig bannerConfig() {
        return bannerConfig;
    }

    public long getBaseBackoffMillis() {
        return config.optLong("baseBackoffMillis", 1000L);
    }

    public int getMaxBackoffShift() {
        return config.optInt("maxBackoffShift", 10);
    }

    public JSONObject requestSettings() {
        return config.optJSONObject("requestSettings");
    }

    public String logMessage() {
        return config.optString("message", null);
    }

    public JSONObject analyticsConfig() {
        return config.optJSONObject("analytics");
    }

    public VideoPreCachingModel preCaching() {
        JSONObject policy = config.optJSONObject("videoPreCaching");
        return policy != null ? new VideoPreCachingModel().fromJson(policy) : null;
    }

    public AdConfig snapshot() {
        return new AdConfig(config.optLong("timeoutMs", 10000L), config.optInt("maxRetries", 1));
    }

    public static class BannerConfig {
        private final boolean enabled;

        public BannerConfig(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** Privacy standards allowed when the configuration names none. */
    public static class DefaultCallback implements ConsentSource.Callback {
        @Override
        public boolean isAllowed(String privacyStandard) {
            return "gdpr".equals(privacyStandard) || "coppa".equals(privacyStandard) || "us_privacy".equals(privacyStandard);
        }
    }
}
