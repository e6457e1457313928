package app.callback2;

/**
 * Failure of an ad unit list request, with its message.
 */
public interface StringCallback {
    void onError(String message);
}
