package app.net2;

/**
 * Outcome of one HTTP request: the answer text, or why it failed.
 */
public interface StringCallback {
    void onSuccess(String body);

    void onError(String message);
}
