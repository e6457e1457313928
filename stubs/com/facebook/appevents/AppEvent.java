// Stand-in for the Facebook core SDK: AppEvent, one logged app event as JSON with a checksum of it.
package com.facebook.appevents;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class AppEvent {
    private final JSONObject jsonObject = new JSONObject();
    private final String name;
    private final boolean isImplicit;
    private final String checksum;

    public AppEvent(String contextName, String eventName, Double valueToSum, Bundle parameters, boolean isImplicitlyLogged) {
        this.name = eventName;
        this.isImplicit = isImplicitlyLogged;
        try {
            jsonObject.put("_eventName", eventName);
            jsonObject.put("_logTime", System.currentTimeMillis() / 1000);
            jsonObject.put("_ui", contextName);
            if (valueToSum != null) {
                jsonObject.put("_valueToSum", valueToSum.doubleValue());
            }
            if (isImplicitlyLogged) {
                jsonObject.put("_implicitlyLogged", "1");
            }
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    jsonObject.put(key, String.valueOf(parameters.get(key)));
                }
            }
        } catch (JSONException ignored) {
        }
        this.checksum = md5(jsonObject.toString());
    }

    public String getName() {
        return name;
    }

    public boolean isImplicit() {
        return isImplicit;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public boolean isChecksumValid() {
        return checksum.equals(md5(jsonObject.toString()));
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return "\"" + jsonObject.optString("_eventName") + "\", implicit: " + isImplicit + ", json: " + jsonObject;
    }
}
