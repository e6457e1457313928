package app.store;

/**
 * Outcome of a request the caller waits on: the result, or why it failed.
 */
public interface EventHandler<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
