package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An ad the server answered with: its ids, creative, reward, click target, video, the HTML
 * template with its parameters and assets, and its tracking events. A bid answer carries it in
 * its first seat bid's first bid.
 */
public class AdUnit {
    public final String adUnitId;
    public final String adId;
    public final String impressionId;
    public final String creativeId;
    public final String creativeType;
    public final String cgn;
    public final String creative;
    public final String to;
    public final String uri;
    public final String packageName;
    public final int rewardAmount;
    public final String currencyName;
    public final String htmlData;
    public final String videoUrl;
    public final String videoId;
    public final String videoFilename;
    public final String location;
    public final AssetInfo template;
    public final Map<String, AssetInfo> assets;
    public final Map<String, String> templateParams;
    public final Map<String, List<String>> trackingEvents;

    public AdUnit(JSONObject json) {
        adId = json.optString("ad_id");
        adUnitId = json.optString("ad_unit_id", adId);
        impressionId = json.optString("impression_id");
        creativeId = json.optString("creative");
        creative = creativeId;
        creativeType = json.optString("media-type");
        cgn = json.optString("cgn");
        to = json.optString("to");
        uri = json.optString("link");
        packageName = json.optString("package");
        rewardAmount = json.optInt("reward");
        currencyName = json.optString("currency-name");
        htmlData = json.optString("html", null);
        videoUrl = json.optString("video_url");
        videoId = json.optString("video_id");
        videoFilename = videoId;
        location = json.optString("location");
        JSONObject templateJson = json.optJSONObject("template");
        template = templateJson != null ? asset(templateJson) : null;
        assets = new HashMap<>();
        JSONObject assetsJson = json.optJSONObject("assets");
        if (assetsJson != null) {
            for (Iterator<String> keys = assetsJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject asset = assetsJson.optJSONObject(key);
                if (asset != null) {
                    assets.put(key, asset(asset));
                }
            }
        }
        if (template != null) {
            // The template is downloaded with the other assets; keyed by its own name, filling it in
            // leaves its name unchanged.
            assets.put(template.name, template);
        }
        templateParams = new HashMap<>();
        JSONObject params = json.optJSONObject("params");
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                templateParams.put(key, params.optString(key));
            }
        }
        trackingEvents = new HashMap<>();
        JSONObject events = json.optJSONObject("events");
        if (events != null) {
            for (Iterator<String> keys = events.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray urls = events.optJSONArray(key);
                List<String> list = new ArrayList<>();
                for (int i = 0; urls != null && i < urls.length(); i++) {
                    list.add(urls.optString(i));
                }
                trackingEvents.put(key, Collections.unmodifiableList(list));
            }
        }
    }

    /** The ad unit of a bid answer: the first bid of its first seat bid. */
    public static AdUnit fromBid(JSONObject bidResponse) {
        JSONArray seatBids = bidResponse.optJSONArray("seatbid");
        JSONObject seatBid = seatBids != null ? seatBids.optJSONObject(0) : null;
        JSONArray bids = seatBid != null ? seatBid.optJSONArray("bid") : null;
        JSONObject bid = bids != null ? bids.optJSONObject(0) : null;
        return new AdUnit(bid != null ? bid : bidResponse);
    }

    private static AssetInfo asset(JSONObject json) {
        return new AssetInfo(json.optString("name"), json.optString("url"));
    }
}
