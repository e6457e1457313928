/*
 * Gson model for one payload entry: a title, a url, width and height, x and y offsets, an opacity
 * int and a visibility flag. Each field is read from the JSON key named in its annotation.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class PayloadItem {
    @SerializedName("mp")
    private String title;
    @SerializedName("sdjq")
    private String url;

    /**
     * When a key is absent, Gson leaves these ints at 0, and it leaves visible at false.
     */
    @SerializedName("vhgi")
    private int width;
    @SerializedName("qshp")
    private int height;

    @SerializedName("ykxda")
    private int offsetX;
    @SerializedName("vnvp")
    private int offsetY;

    @SerializedName("fcb")
    private int opacity;

    @SerializedName("xqxf")
    private boolean visible;


    public void setUrl(String url) {
        this.url = url;
    }
    public String getTitle() {
        return title;
    }
    public String getUrl() {
        return url;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public int getOffsetY() {
        return offsetY;
    }
    public int getOffsetX() {
        return offsetX;
    }
    public boolean isVisible() {
        return visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setWidth(int width) {
        this.width = width;
    }
    public void setHeight(int height) {
        this.height = height;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
