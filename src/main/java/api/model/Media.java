/*
 * Gson maps JSON into this container, which links an Article to its list of ImageInfo entries and
 * to its Channel; the getters return the fields as stored.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Media {

    @SerializedName("ryzl")
    private List<ImageInfo> images;

    @SerializedName("xc")
    private Channel channel;

    public Channel getChannel() { return channel; }
    public List<ImageInfo> getImages() { return images; }
}
