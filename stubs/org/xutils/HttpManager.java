// Stand-in for xUtils3's org.xutils.HttpManager: GET and POST over java.net.HttpURLConnection on
// a background thread; the answer text reaches the callback on the main thread, as in xUtils.
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpManager {

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    });

    public <T> Callback.Cancelable get(RequestParams params, Callback.CommonCallback<T> callback) {
        return request("GET", params, callback);
    }

    public <T> Callback.Cancelable post(RequestParams params, Callback.CommonCallback<T> callback) {
        return request("POST", params, callback);
    }

    public String getSync(RequestParams params) throws IOException {
        return execute("GET", params);
    }

    public String postSync(RequestParams params) throws IOException {
        return execute("POST", params);
    }

    @SuppressWarnings("unchecked")
    private <T> Callback.Cancelable request(String method, RequestParams params, Callback.CommonCallback<T> callback) {
        Task task = new Task();
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String body = null;
            Throwable error = null;
            try {
                body = execute(method, params);
            } catch (Throwable t) {
                error = t;
            }
            final String result = body;
            final Throwable failure = error;
            main.post(() -> {
                if (callback == null) {
                    return;
                }
                if (task.cancelled) {
                    callback.onCancelled(new Callback.CancelledException("cancelled by user"));
                } else if (failure == null) {
                    callback.onSuccess((T) result);
                } else {
                    callback.onError(failure, false);
                }
                callback.onFinished();
            });
        });
        return task;
    }

    private String execute(String method, RequestParams params) throws IOException {
        String uri = params.getUri();
        String form = encode(params.getBodyParams());
        boolean post = "POST".equals(method);
        if (!post && !form.isEmpty()) {
            uri += (uri.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(params.getConnectTimeout());
            conn.setReadTimeout(params.getConnectTimeout());
            for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
                if (h.getKey() != null && h.getValue() != null) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (post) {
                byte[] out;
                if (params.getBodyContent() != null) {
                    out = params.getBodyContent().getBytes(StandardCharsets.UTF_8);
                    if (conn.getRequestProperty("Content-Type") == null) {
                        conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                    }
                } else {
                    out = form.getBytes(StandardCharsets.UTF_8);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                }
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(out);
                }
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + uri);
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private static String encode(Map<String, String> map) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static final class Task implements Callback.Cancelable {
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
