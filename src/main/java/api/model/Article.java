/*
 * Gson maps JSON into this article record, which holds media, text, tags, a featured flag and an
 * optional priority; only media, summary, featured and priority have getters.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Article {

    @SerializedName("iph")
    private Media media;

    @SerializedName("yktfv")
    private String title;

    @SerializedName("ryzt")
    private String summary;

    @SerializedName("mbmius")
    private List<String> tags;

    @SerializedName("yvrx")
    private boolean featured;

    @SerializedName("tvnl")
    private Integer priority;

    public Media getMedia() { return media; }
    /**
     * A priority missing from the JSON leaves the field null, and it then reads back as 1.
     */
    public Integer getPriority() { return priority == null ? 1 : priority; }
    public String getSummary() { return summary; }
    public boolean isFeatured() { return featured; }
}
