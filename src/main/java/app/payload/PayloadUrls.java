/*
 * Gson model holding four image URLs (thumbnail, icon, banner and cover), each with a getter and a
 * setter; PayloadResponse keeps a list of these.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class PayloadUrls {

    /**
     * Any URL whose key is missing from the JSON stays null, so readers must check it before using
     * it.
     */
    @SerializedName("bvkhl")
    private String thumbnailUrl;
    @SerializedName("toed")
    private String iconUrl;
    @SerializedName("ilrwm")
    private String bannerUrl;
    @SerializedName("hejxnq")
    private String coverUrl;

    public String getIconUrl() {
        return iconUrl;
    }
    
    public String getCoverUrl() {
        return coverUrl;
    }
    
    public String getBannerUrl() {
        return bannerUrl;
    }
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
  
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
