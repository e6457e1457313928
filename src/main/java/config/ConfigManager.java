package config;

/**
 * Holds the sampling config of the notice screens. The tree has no remote source for its rates,
 * so it starts with none set.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    private final SamplingConfig config = new SamplingConfig();

    public static ConfigManager getInstance() {
        return instance;
    }

    public SamplingConfig getConfig() {
        return config;
    }
}
