package app.ad;

import com.anythink.core.api.ATAdInfo;
import com.bytedance.sdk.openadsdk.api.PAGAd;

import java.util.Map;

import app.net.callback.ResultCallback;

/**
 * Reads the creative material a loaded ad carries: a Pangle ad in its media extra info; a TopOn
 * ad's info object carries ids and prices only, so its readers answer null.
 */
public final class AdInfoReader {

    private AdInfoReader() {
    }

    public static void readPangleAd(PAGAd ad, ResultCallback callback) {
        if (ad == null) {
            callback.onResponse(null);
            return;
        }
        Map<String, Object> info = ad.getMediaExtraInfo();
        callback.onResponse(new AdData(text(info, "app_name"), text(info, "click_url"), text(info, "video_url")));
    }

    public static void readGenericAd(ATAdInfo info, ResultCallback callback) {
        callback.onResponse(null);
    }

    public static void readNativeAd(ATAdInfo info, ResultCallback callback) {
        callback.onResponse(null);
    }

    public static void readApplovinAd(ATAdInfo info, ResultCallback callback) {
        callback.onResponse(null);
    }

    public static void readBigoAd(ATAdInfo info, ResultCallback callback) {
        callback.onResponse(null);
    }

    private static String text(Map<String, Object> info, String key) {
        Object value = info != null ? info.get(key) : null;
        return value != null ? value.toString() : null;
    }
}
