package app.ads;

import ads.loader.AppBootstrap;

/** The show report of an ad: the ad id, its location and its asset download state. */
public class EndpointRequest extends NetworkRequest {
    public EndpointRequest(String endpoint, RequestBodyFields config, NameValue adInfo, Listener listener) {
        super(AppBootstrap.instance.buildProcessTag(), endpoint, config, Priority2.NORMAL, listener);
        put("ad_id", adInfo.getName());
        put("location", adInfo.getValue());
        put("asset_download_state", adInfo.getKind());
    }
}
