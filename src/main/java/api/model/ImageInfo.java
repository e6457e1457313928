/*
 * Gson maps JSON into this image entry, which pairs a URL with a code, both returned by getters.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {

    @SerializedName("pjov")
    private String url;

    @SerializedName("lc")
    private String code;

    public String getUrl() { return url; }
    public String getCode() { return code; }
}
