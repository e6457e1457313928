/*
 * Gson model for a payload's metadata block: title, summary, caption and hint strings, several
 * boolean flags and four string lists. Getters exist only for tags and for the enabled, active and
 * hidden flags.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayloadMeta {

    @SerializedName("xwrto")
    private String title;
    @SerializedName("zyf")
    private boolean active;
    @SerializedName("nbyn")
    private boolean expanded;
    @SerializedName("ogerd")
    private boolean selectable;
    @SerializedName("ubo")
    private boolean locked;

    @SerializedName("yp")
    private String summary;
    @SerializedName("vlswmv")
    private boolean pinned;

    @SerializedName("rlosw")
    private String caption;
    @SerializedName("ckzei")
    private String hint;

    /**
     * A list whose key is absent from the JSON stays null, so callers of getTags must handle null.
     */
    @SerializedName("xxgfb")
    private List<String> categories;
    @SerializedName("jaohey")
    private List<String> tags;
    @SerializedName("ube")
    private List<String> aliases;
    @SerializedName("ibcy")
    private List<String> links;
    
    /**
     * Gson builds this class through its implicit no-argument constructor, so these initializers
     * run. Absent keys therefore leave visible and enabled true and hidden false, instead of
     * Java's false default.
     */
    @SerializedName("qyizy")
    private boolean visible = true;
    @SerializedName("edybcr")
    private boolean enabled = true;
    @SerializedName("a")
    private boolean hidden = false;
  
    public List<String> getTags() {
        return tags;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public boolean isActive() {
        return active;
    }
    public boolean isHidden() {
        return hidden;
    }
}
