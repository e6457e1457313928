package app.callback2;

/**
 * Load callback of the network adapters. The adapters and the loaders that listen to them name the
 * same three outcomes differently (loaded ad, failure with code and message, no result in time), so
 * every name of one outcome relays to the names a listener overrides.
 */
public abstract class TypedCallback<T> {

    private boolean relaying;

    public void onSuccess(T ad) { loaded(ad); }

    public void onLoaded(T ad) { loaded(ad); }

    public void onAdLoaded(T ad) { loaded(ad); }

    public void onAdReady(T ad) { loaded(ad); }

    public void onError(int code, String message) { failed(code, message); }

    public void onFailure(int code, String message) { failed(code, message); }

    public void onFailed(int code, String message) { failed(code, message); }

    public void onFail(int code, String message) { failed(code, message); }

    public void onLoadFailed(int code, String message) { failed(code, message); }

    public void onLoadError(int code, String message) { failed(code, message); }

    public void onAdFailed(int code, String message) { failed(code, message); }

    public void onTimeout() { ended(); }

    public void onCancel() { ended(); }

    public void onCancelled() { ended(); }

    public void onDismiss() { ended(); }

    public void onClosed() { ended(); }

    public void onNoFill() { ended(); }

    public void onNoAd() { ended(); }

    public void onReady() { ended(); }

    public void onShowError() { ended(); }

    public void onSuccess() { ended(); }

    public void onFailure() { ended(); }

    public void onAdLoaded() { ended(); }

    private void loaded(T ad) {
        if (relaying) return;
        relaying = true;
        try {
            onSuccess(ad);
            onLoaded(ad);
            onAdLoaded(ad);
            onAdReady(ad);
        } finally {
            relaying = false;
        }
    }

    private void failed(int code, String message) {
        if (relaying) return;
        relaying = true;
        try {
            onError(code, message);
            onFailure(code, message);
            onFailed(code, message);
            onFail(code, message);
            onLoadFailed(code, message);
            onLoadError(code, message);
            onAdFailed(code, message);
        } finally {
            relaying = false;
        }
    }

    private void ended() {
        if (relaying) return;
        relaying = true;
        try {
            onTimeout();
            onCancel();
            onCancelled();
            onDismiss();
            onClosed();
            onNoFill();
            onNoAd();
            onReady();
            onShowError();
            onSuccess();
            onFailure();
            onAdLoaded();
        } finally {
            relaying = false;
        }
    }
}
