package app.callback2;

/**
 * Outcome of an ad report: failed (with the report token and the answer), or done.
 */
public interface PairCallback {
    void accept(String token, String body);

    void onDone();
}
