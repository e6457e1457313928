/*
 * Gson model extending AccountRecord with three extra string fields under short JSON keys. Each
 * starts null and is changed only through its own setter.
 */
package api.model2;

import app.model2.AccountRecord;

import com.google.gson.annotations.SerializedName;

public class SessionInfo extends AccountRecord {
    @SerializedName("rs")
    private String label = null;
    @SerializedName("utfipm")
    private String alias2 = null;
    @SerializedName("jg")
    private String code2 = null;

    public void setCode2(String code) {
        this.code2 = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAlias2(String alias) {
        this.alias2 = alias;
    }
}
