package app.net;

import org.xutils.http.RequestParams;
import org.xutils.x;

import org.xutils.common.Callback;

import app.net2.StringCallback;

/**
 * Posts a body (already encrypted by the caller) to a URL of the app's backend; the answer text, or
 * the failure, reaches the callback on the main thread.
 */
public class NetworkClient {

    public static NetworkClient instance;

    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    public void postRequest(String url, String body, StringCallback callback) {
        RequestParams params = new RequestParams(url);
        params.setBodyContent(body);
        x.http().post(params, new Callback.CommonCallback<String>() {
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
        });
    }
}
