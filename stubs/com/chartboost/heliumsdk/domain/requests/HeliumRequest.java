// Stand-in for the Chartboost Helium SDK: HeliumRequest, one JSON request to a Helium endpoint
// (url, method, headers, body built by buildRequestBody) and the callback of its answer.
package com.chartboost.heliumsdk.domain.requests;

import com.chartboost.heliumsdk.ad.HeliumAdError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HeliumRequest {
    public final HeliumRequestResponseCallback callback;
    public final String url;
    public final String method;
    public final Map<String, String> extraHeaders = new HashMap<>();
    public JSONObject body = new JSONObject();

    public HeliumRequest(HeliumRequestResponseCallback callback, String url, String method) {
        this.callback = callback;
        this.url = url;
        this.method = method;
    }

    public abstract void buildRequestBody();

    public void appendNonNullBodyPair(JSONObject json, String key, Object value) {
        if (json == null || key == null || value == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a NaN or infinite number has no JSON form
        }
    }

    public interface HeliumRequestResponseCallback {
        void onSuccess(HeliumRequest request, JSONObject response, Map<String, List<String>> headers);

        void onFailure(HeliumRequest request, HeliumAdError error, Map<String, List<String>> headers);
    }
}
