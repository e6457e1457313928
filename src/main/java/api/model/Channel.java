/*
 * Gson maps JSON into this channel record, which has a code and a name, each returned by a plain
 * getter.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class Channel {

    @SerializedName("lc")
    private String code;

    @SerializedName("hnxai")
    private String name;

    public String getName() { return name; }
    public String getCode() { return code; }
}
