package app.startup;

import com.adjust.sdk.Adjust;

/**
 * Adjust's session state outside the lifecycle callbacks: Adjust started after the current
 * activity resumed is told of that activity now (runStartup), and told the session ends when
 * tracking stops (initDefaults).
 */
public final class StartupRunner {

    public static final StartupRunner INSTANCE = new StartupRunner();

    public void runStartup() {
        Adjust.onResume();
    }

    public void initDefaults() {
        Adjust.onPause();
    }
}
