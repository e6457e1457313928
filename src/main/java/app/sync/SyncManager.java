package app.sync;

import app.config2.ConfigManager;

/**
 * Keeps the remote settings in step with the session: a sync loads the config again when the
 * server token changed since the last load, and the flags count as set once settings have arrived.
 */
public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public void syncSettings() {
        ConfigManager.getInstance().refreshIfChanged();
    }

    public boolean hasFlagsSet() {
        return ConfigManager.getInstance().getSettings() != null;
    }
}
