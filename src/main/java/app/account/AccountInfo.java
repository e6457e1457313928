/*
 * Holds a Gson-mapped account entry made of a label, an owner record and a key, with setters for
 * the label and the owner.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

import app.model2.AccountRecord;

import app.store.StringTable;

public class AccountInfo {
    @SerializedName("pvuf")
    private String label;

    @SerializedName("ow")
    private AccountRecord owner;
    
    /**
     * Initialized from StringTable.defaultValue() when the object is constructed; this class
     * declares no setter for it.
     */
    @SerializedName("wzlxtq")
    private String key = StringTable.defaultValue();

    public void setOwner(AccountRecord owner) {
        this.owner = owner;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
