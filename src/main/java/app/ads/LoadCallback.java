/*
 * Callbacks for a load's start, error message, stop and cancellation.
 */
package app.ads;

public interface LoadCallback {

    void onStart();
    void onError(String error);
    void onStop();
    void onCancel();
}
