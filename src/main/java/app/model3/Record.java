/*
 * Pairs a label with a session config, each stored under the JSON key in its annotation; getLabel
 * turns a missing label into an empty string rather than null.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import app.config3.SessionConfig;

/**
 * Gson-serialized pair of a label and a session config.
 */
public class Record {
    @SerializedName("irokht") private String label;
    @SerializedName("uc") private SessionConfig source;

    public Record(String label, SessionConfig source) {
        this.label = label;
        this.source = source;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public SessionConfig getSource() {
        return source;
    }
}
