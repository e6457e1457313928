package app.config2;

/**
 * Listener of the launch gate: the config result (CachePolicy) and whether ads come on or off.
 */
public interface ToggleListener extends CachePolicy {
    void onEnabled(boolean value);

    void onDisabled(boolean value);
}
