// Stand-in for the Chartboost Helium SDK: NetworkController, sends a HeliumRequest over HTTP
// (java.net) on a background thread and answers through its callback on the main thread.
package com.chartboost.heliumsdk.infrastructure;

import android.os.Handler;
import android.os.Looper;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.requests.HeliumRequest;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkController {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void postRequest(HeliumRequest request) {
        EXECUTOR.execute(() -> send(request));
    }

    private void send(HeliumRequest request) {
        Map<String, List<String>> headers = Collections.emptyMap();
        try {
            request.buildRequestBody();
            HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestMethod(request.method);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            for (Map.Entry<String, String> h : request.extraHeaders.entrySet()) {
                c.setRequestProperty(h.getKey(), h.getValue());
            }
            if ("POST".equals(request.method) && request.body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(request.body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            headers = c.getHeaderFields();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            String text = "";
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                in.close();
                text = buf.toString("UTF-8");
            }
            if (status < 200 || status >= 300) {
                fail(request, new HeliumAdError("HTTP " + status + " from " + request.url, 7), headers);
                return;
            }
            JSONObject json = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            Map<String, List<String>> h = headers;
            main.post(() -> {
                if (request.callback != null) {
                    request.callback.onSuccess(request, json, h);
                }
            });
        } catch (Exception e) {
            fail(request, new HeliumAdError(String.valueOf(e.getMessage()), 7), headers);
        }
    }

    private void fail(HeliumRequest request, HeliumAdError error, Map<String, List<String>> headers) {
        main.post(() -> {
            if (request.callback != null) {
                request.callback.onFailure(request, error, headers);
            }
        });
    }
}
