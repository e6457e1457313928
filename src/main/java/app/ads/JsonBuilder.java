package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds small JSON objects from name/value entries. */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    public static JSONObject object(Entry... entries) {
        JSONObject json = new JSONObject();
        for (Entry entry : entries) {
            try {
                json.put(entry.name, entry.value);
            } catch (JSONException e) {
                AdLog2.logInfo("JsonBuilder", "Cannot put " + entry.name + ": " + e);
            }
        }
        return json;
    }

    public static Entry entry(String name, Object value) {
        return new Entry(name, value);
    }

    public static final class Entry {
        public final String name;
        public final Object value;

        Entry(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }
}
