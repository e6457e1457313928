package ads.loader;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.AppLifecycleObserver;
import app.core.ApplicationHolder;
import OooO.MmkvStore;

/**
 * The Application class (named in the manifest). The rest of the app reaches it as
 * AppBootstrap.instance or AppBootstrap.INSTANCE (AppGlobals elsewhere), and through the static
 * forms the screens call.
 */
public class AppBootstrap extends Application {

    public static AppBootstrap instance;
    public static AppBootstrap INSTANCE;

    /**
     * True once onCreate has finished the start-up.
     */
    public static boolean isLoaded = false;

    private long startTime;
    private boolean paused;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
        ApplicationHolder.setApplication(this);
        MmkvStore.initialize(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        isLoaded = true;
    }

    public Application getApplication() {
        return this;
    }

    /**
     * Reads one of the app's settings: a system property of that name, else the manifest's
     * application meta-data, else "".
     */
    public String getSetting(String name) {
        String value = System.getProperty(name);
        if (value != null) {
            return value;
        }
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.get(name) != null) {
                return String.valueOf(meta.get(name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The distribution channel the app was built for.
     */
    public String getChannel() {
        return getSetting("channel");
    }

    /**
     * The address of the app's backend, where config, events and reports are posted.
     */
    public String buildProcessTag() {
        return getSetting("backend.url");
    }

    /**
     * The Adjust app token.
     */
    public String getExtraTag() {
        return getSetting("adjust.token");
    }

    /**
     * The Adjust app secret: the comma-separated numbers of the setting "adjust.secret".
     */
    public long[] getIds() {
        String setting = getSetting("adjust.secret").trim();
        if (setting.isEmpty()) {
            return new long[0];
        }
        String[] parts = setting.split(",");
        long[] ids = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            ids[i] = Long.parseLong(parts[i].trim());
        }
        return ids;
    }

    /**
     * Set by AppLifecycleObserver as the app's process starts and stops being visible.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Marks when the splash started.
     */
    public void markStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * True once the user has agreed on the splash (resetConsent).
     */
    public boolean isAdsAllowed() {
        return MmkvStore.getBoolean("tursio", "consent");
    }

    /**
     * Records the user's agreement from the splash.
     */
    public void resetConsent() {
        MmkvStore.putBoolean("tursio", "consent", true);
    }
}
