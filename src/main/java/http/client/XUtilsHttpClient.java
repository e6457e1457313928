package http.client;

import android.app.Application;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;
import java.util.WeakHashMap;

import app.net2.StringCallback;
import app.tracking.EventSink;

/**
 * The EventSink behind ForwardingListener: sends requests with xUtils. sendEvent is a GET,
 * sendEventAsync a POST. A parameter with the empty name is the whole request body; the others go as
 * form fields (query fields for GET). The answer text, or the error, goes to the callback on the main
 * thread.
 */
public class XUtilsHttpClient implements EventSink {

    public XUtilsHttpClient(Application app) {
        x.Ext.init(app);
    }

    @Override
    public void sendEvent(String url, WeakHashMap<String, String> headers, WeakHashMap<String, Object> params, StringCallback callback) {
        x.http().get(buildParams(url, headers, params, false), new Forward(callback));
    }

    @Override
    public void sendEventAsync(String url, WeakHashMap<String, String> headers, WeakHashMap<String, Object> params, StringCallback callback) {
        x.http().post(buildParams(url, headers, params, true), new Forward(callback));
    }

    private static RequestParams buildParams(String url, WeakHashMap<String, String> headers, WeakHashMap<String, Object> params, boolean post) {
        RequestParams request = new RequestParams(url);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                request.addHeader(h.getKey(), h.getValue());
            }
        }
        if (params != null) {
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (post && "".equals(p.getKey())) {
                    request.setBodyContent(String.valueOf(p.getValue()));
                } else {
                    request.addBodyParameter(p.getKey(), String.valueOf(p.getValue()));
                }
            }
        }
        return request;
    }

    private static final class Forward implements Callback.CommonCallback<String> {
        private final StringCallback callback;

        Forward(StringCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String result) {
            if (callback != null) {
                callback.onSuccess(result);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (callback != null) {
                callback.onError(String.valueOf(ex.getMessage()));
            }
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
            if (callback != null) {
                callback.onError(String.valueOf(cex.getMessage()));
            }
        }

        @Override
        public void onFinished() {
        }
    }
}
