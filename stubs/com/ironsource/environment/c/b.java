// Stand-in for the IronSource SDK: environment c.b (obfuscated), prepares collected metadata for
// sending: a copy without empty entries; null stays null.
package com.ironsource.environment.c;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class b {
    public static JSONObject a(JSONObject metadata) throws JSONException {
        if (metadata == null) {
            return null;
        }
        JSONObject copy = new JSONObject();
        for (Iterator<String> it = metadata.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = metadata.opt(key);
            if (value != null && value != JSONObject.NULL && !"".equals(value)) {
                copy.put(key, value);
            }
        }
        return copy;
    }
}
