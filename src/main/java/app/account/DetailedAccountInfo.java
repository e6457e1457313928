/*
 * Extends AccountRecord with one Gson-mapped description field, which callers fill through
 * setDescription.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

import app.model2.AccountRecord;

public class DetailedAccountInfo extends AccountRecord {
    @SerializedName("rs")
    private String description;

    public void setDescription(String description) {
        this.description = description;
    }
}
