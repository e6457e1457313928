package request;

import java.util.WeakHashMap;

import OooOOO.SessionState;
import ads.model2.ApiResponse;
import app.codec.AesUtil;
import app.net2.ResponseHandler;
import app.net2.StringCallback;
import app.router.ForwardingListener;

/**
 * Asks the app's ad server which ad sources match a unit: the request body goes encrypted to the
 * session's ad URL, and the decrypted answer text is handed to the callback. Keeps the total of
 * sources the last answer reported.
 */
public final class AdRequestScheduler {
    private int total;

    public void requestAds(String json, final StringCallback callback) {
        SessionState session = SessionState.instance;
        if (session.getToken().isEmpty()) {
            callback.onError("");
            return;
        }
        WeakHashMap<String, Object> body = new WeakHashMap<>();
        body.put("", AesUtil.encrypt(json));
        ForwardingListener.getInstance().sendEventAsync(session.getToken(), session.buildParams(), body,
                new ResponseHandler<ApiResponse>() {
                    @Override
                    public void handleSuccess(ApiResponse answer) {
                        if (answer == null || answer.getData() == null) {
                            callback.onError("");
                            return;
                        }
                        callback.onSuccess(AesUtil.decrypt(answer.getData()));
                    }

                    @Override
                    public void handleFailure(String message) {
                        callback.onError(String.valueOf(message));
                    }
                });
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
