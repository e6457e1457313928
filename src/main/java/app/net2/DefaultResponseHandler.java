package app.net2;

/**
 * An answer that came back goes to onFailure(Object) (the answer text), a request that failed to
 * handleFailure (the reason).
 */
public abstract class DefaultResponseHandler implements StringCallback {

    public abstract void handleFailure(String body);

    public abstract void onFailure(Object body);

    @Override
    public void onSuccess(String body) {
        onFailure(body);
    }

    @Override
    public void onError(String message) {
        handleFailure(message);
    }
}
