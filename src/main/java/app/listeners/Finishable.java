package app.listeners;

/**
 * Told when a scan branch ends.
 */
public interface Finishable {
    void finish();
}
