package app.ad;

import android.text.TextUtils;

/**
 * Creative material read from a loaded network ad: the advertised app's name, the click-through URL
 * and the video URL.
 */
public class AdData {
    public final String appName;
    private final String clickUrl;
    private final String videoUrl;

    public AdData(String appName, String clickUrl, String videoUrl) {
        this.appName = appName;
        this.clickUrl = clickUrl;
        this.videoUrl = videoUrl;
    }

    public boolean hasUrl() {
        return !TextUtils.isEmpty(clickUrl) || !TextUtils.isEmpty(videoUrl);
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
