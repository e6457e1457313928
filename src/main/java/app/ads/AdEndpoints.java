/*
 * Bundles the server paths and two flags for one ad format, with a factory method for each of
 * banner, interstitial and rewarded video.
 */
package app.ads;

public class AdEndpoints {

    public final AdType adType;
    public final String fetchEndpoint;
    public final String webviewEndpoint;
    public final String showEndpoint;
    public final boolean rewardEnabled;
    public final boolean closeOnShow;

    public AdEndpoints(AdType adType, String fetchEndpoint, String webviewEndpoint,
                           String showEndpoint, boolean rewardEnabled, boolean closeOnShow) {
        this.adType = adType;
        this.fetchEndpoint = fetchEndpoint;
        this.webviewEndpoint = webviewEndpoint;
        this.showEndpoint = showEndpoint;
        this.rewardEnabled = rewardEnabled;
        this.closeOnShow = closeOnShow;
    }

    /**
     * Banner has no native fetch path, so fetchEndpoint holds descriptive text rather than a path.
     */
    public static AdEndpoints banner() {
        return new AdEndpoints(AdType.BANNER, "no native endpoint", "/auction/sdk/banner", "/banner/show", false, false);
    }

    public static AdEndpoints interstitial() {
        // The webview paths contain a %s slot and have no leading slash, unlike the fetch and show
        // paths.
        return new AdEndpoints(AdType.INTERSTITIAL, "/interstitial/get", "webview/%s/interstitial/get", "/interstitial/show", false, false);
    }

    public static AdEndpoints rewardedVideo() {
        // The only factory here with rewardEnabled true; closeOnShow is false in all three
        // factories.
        return new AdEndpoints(AdType.REWARDED_VIDEO, "/reward/get", "webview/%s/reward/get", "/reward/show", true, false);
    }

    public String getTypeName() {
        return adType.getDisplayName();
    }
}
