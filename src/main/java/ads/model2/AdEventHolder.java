/*
 * Gson-mapped holder for one ad's display texts and image links. Its string getters turn a missing
 * value into an empty string, except getBody. It also has a callback slot, set through
 * setListener, that receives show, close and click events.
 */
package ads.model2;

import com.google.gson.annotations.SerializedName;

public class AdEventHolder {
    public AdEventListener listener;

    @SerializedName("row")
    private String title;
    @SerializedName("rjhasa")
    private String listener2;
    @SerializedName("vzxt")
    private String callToAction;
    @SerializedName("hejbw")
    private String iconUrl;
    @SerializedName("ytpo")
    private String body;
    @SerializedName("phcl")
    private String subtitle;
    @SerializedName("xwrto")
    private String advertiser;
    @SerializedName("tm")
    private String timestamp;

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    /**
     * Returns the value under key rjhasa (field listener2), not the iconUrl field; getImageUrl is
     * the one that reads iconUrl.
     */
    public String getIconUrl() {
        return listener2 != null ? listener2 : "";
    }

    public String getSubtitle() {
        return subtitle != null ? subtitle : "";
    }

    public String getCallToAction() {
        return callToAction != null ? callToAction : "";
    }

    /**
     * Unlike the other text getters, this returns null when the key was absent, so callers must
     * check it.
     */
    public String getBody() {
        return body;
    }

    public AdEventListener getListener() {
        return listener;
    }

    public String getImageUrl() {
        return iconUrl != null ? iconUrl : "";
    }

    public String getAdvertiser() {
        return advertiser != null ? advertiser: "";
    }

    public interface AdEventListener {
        void onAdShow();
        void onAdClose();
        void onAdClick();
    }

}
