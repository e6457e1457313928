/*
 * Top-level Gson response holding lists of PayloadItem and PayloadUrls, a PayloadMeta block and
 * three paging counters, read through getters.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayloadResponse {
    @SerializedName("yo")
    private List<PayloadItem> items;
    
    @SerializedName("mi")
    private List<PayloadUrls> urls;
    
    @SerializedName("bhsocw")
    private PayloadMeta meta;
    
    /**
     * After parsing, absent counters read as 0, and absent lists or meta read as null, so callers
     * must check them before use.
     */
    @SerializedName("irfv")
    private int totalCount;
    
    @SerializedName("bhwxo")
    private int pageSize;
    
    @SerializedName("htcrhr")
    private int pageIndex;

    public PayloadMeta getMeta() {
        return meta;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }
    
    public List<PayloadItem> getItems() {
        return items;
    }

    public List<PayloadUrls> getUrls() {
        return urls;
    }
}
