/*
 * Gson target for a bid reply: a titled response holding buckets, each bucket a list of Bid2 items
 * reached through getBuckets and then getItems.
 */
package ads.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidResponse {
    @SerializedName("xe")
    private String id;
    @SerializedName("lva")
    private String type;
    @SerializedName("metr")
    private String title;
    @SerializedName("hccz")
    private String name;
    @SerializedName("kl")
    private List<BidBucket> buckets;

    public String getTitle() {
        return title;
    }

    public List<BidBucket> getBuckets() {
        // Null when the key was absent; there is no empty-list default.
        return buckets;
    }

    public static class BidBucket {
        @SerializedName("hje")
        private String code;
        @SerializedName("tmoqo")
        private List<Bid2> items;

        public List<Bid2> getItems() {
            return items;
        }
    }
}
