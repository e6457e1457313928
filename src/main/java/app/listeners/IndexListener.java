package app.listeners;

/**
 * Told the count reached when a batch of work is done.
 */
public interface IndexListener {
    void onIndexSelected(int index);
}
