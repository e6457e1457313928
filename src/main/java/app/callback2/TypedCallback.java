package app.callback2;

/**
 * Load callback of the network adapters: the loaded ad, a failure with code and message, or no
 * result in time.
 */
public interface TypedCallback<T> {

    void onLoaded(T ad);

    void onFailure(int code, String message);

    void onTimeout();
}
