/*
 * Gson target for one bid entry inside a BidResponse bucket. Most fields are only mapped; getters
 * exist just for the nested ConfigResponse, the description and the score.
 */
package ads.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bid2 {
    @SerializedName("xe")
    private String id;
    @SerializedName("rqt")
    private String price;
    @SerializedName("el")
    private Double score;
    @SerializedName("hszz")
    private String subtitle;
    @SerializedName("au")
    private Integer height;
    @SerializedName("urqchf")
    private Integer width;
    @SerializedName("bki")
    private ConfigResponse network;
    @SerializedName("attu")
    private String adm;
    @SerializedName("wyuwj")
    private List<String> labels;
    @SerializedName("ebeny")
    private String description;
    @SerializedName("x")
    private List<String> keys;
    @SerializedName("ayj")
    private List<Integer> sizes;

    public ConfigResponse getNetwork() {
        return network;
    }

    public String getDescription() {
        // Empty string when the key was absent.
        return description != null ? description : "";
    }

    /**
     * An absent score reads as 0.0 rather than null.
     */
    public Double getScore() {
        return score != null ? score : 0;
    }
}
