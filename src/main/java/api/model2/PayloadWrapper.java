/*
 * Gson request body that bundles a list of tags with one SessionInfo record and a code string
 * taken from StringTable when the object is constructed.
 */
package api.model2;

import app.store.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayloadWrapper {
    @SerializedName("bcsyqg")
    private List<String> tags;
    @SerializedName("ksvu")
    private SessionInfo info;
    @SerializedName("wzlxtq")
    private String code = StringTable.stringG();

    public void setInfo(SessionInfo record) {
        this.info = record;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
