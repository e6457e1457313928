package app.ads;

import app.impression.AdError2;
import app.utils.AppUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON POST of the SDK to its server: the request body fields of the app and device plus the
 * parameters put here, signed with the app signature. The JSON answer, or the error, goes to the
 * listener.
 */
public class NetworkRequest extends Request<JSONObject> {

    public interface Listener {
        void onSuccess(NetworkRequest request, JSONObject response);

        void onFailure(NetworkRequest request, AdError2 error);
    }

    public final String path;
    public final RequestBodyFields config;
    public final Listener listener;
    public final JSONObject params = new JSONObject();
    /** Whether a "status" outside 2xx in the answer's body counts as a failure. */
    public boolean checkResponseStatus = false;

    public NetworkRequest(String host, String path, RequestBodyFields config, Priority2 priority, Listener listener) {
        super("POST", join(host, path), priority, null);
        this.path = path.startsWith("/") ? path : "/" + path;
        this.config = config;
        this.listener = listener;
    }

    private static String join(String host, String path) {
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    public void put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            AdLog2.logInfo("CBRequest", "Cannot put " + key + ": " + e);
        }
    }

    @Override
    public HttpResponse buildPayload() {
        JSONObject body = config != null ? config.toJson() : new JSONObject();
        try {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.put(key, params.get(key));
            }
        } catch (JSONException e) {
            AdLog2.logInfo("CBRequest", "Cannot build the body: " + e);
        }
        String json = body.toString();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("X-Chartboost-Client", AppUtils.getSdkInfo());
        headers.put("X-Chartboost-API", "9.1.1");
        if (config != null) {
            headers.put("X-Chartboost-App", config.getAppId());
            headers.put("X-Chartboost-Signature", sign(String.format(Locale.US, "%s %s\n%s\n%s", method, path, config.getAppSignature(), json)));
        }
        return new HttpResponse(headers, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public Response<JSONObject> parseResponse(RawResponse response) {
        try {
            JSONObject json = new JSONObject(new String(response.body, StandardCharsets.UTF_8));
            if (checkResponseStatus) {
                int status = json.optInt("status", 200);
                if (status < 200 || status > 299) {
                    return Response.error(new AdError2(AdError2.ErrorReason.UNEXPECTED_RESPONSE, "Server returned status code " + status));
                }
            }
            return Response.success(json);
        } catch (JSONException e) {
            return Response.error(new AdError2(AdError2.ErrorReason.INVALID_RESPONSE, "Response is not JSON: " + e));
        }
    }

    @Override
    public void deliverResponse(JSONObject result, RawResponse response) {
        if (listener != null) {
            listener.onSuccess(this, result);
        }
    }

    @Override
    public void deliverError(AdError2 error, RawResponse response) {
        if (listener != null) {
            listener.onFailure(this, error);
        }
    }
}
