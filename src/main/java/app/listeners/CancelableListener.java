package app.listeners;

/**
 * The two answers of a dialog that can be declined: onComplete (nothing by default) and onCancel.
 */
public interface CancelableListener {
    default void onComplete() {
    }

    void onCancel();
}
