package callback;

/**
 * Told about app installs, updates and removals (puntos.FOOTHILS): the action, then that the app
 * set changed.
 */
public interface AppChangeCallback {
    void onEvent(String event);

    void onChanged();
}
