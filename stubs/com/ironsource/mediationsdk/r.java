// Stand-in for the IronSource SDK: r (obfuscated name the tree calls), the store of device values
// the SDK collected; a(keys) gives the collected values of those keys as JSON (absent keys are left
// out), put records one.
package com.ironsource.mediationsdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class r {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    public static void put(String key, Object value) {
        VALUES.put(key, value);
    }

    public JSONObject a(List<String> keys) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : keys) {
            Object value = VALUES.get(key);
            if (value != null) {
                json.put(key, value);
            }
        }
        return json;
    }

    public static JSONObject a(String[] keys) throws JSONException {
        return new r().a(Arrays.asList(keys));
    }
}
