/*
 * Plain data holder for a type code, label and value, which toString renders as JSON.
 */
package app.model5;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class Item {
    public int type;
    public String label;
    public String value;

    public Item(int type, String label, String value) {
        this.type = type;
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label != null ? label : "";
    }

    public int getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        // Gson's default settings leave null fields out, so a null label or value is absent from
        // the output.
        return (new Gson()).toJson(this);
    }
}
