package ads.loader;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.loader2.AdLoader2;
import app.AppLifecycleObserver;
import app.ad2.AdStateListener;
import app.ads.init.AdSdkInitializer;
import app.attribution.AttributionHelper;
import app.codec.AesUtil;
import app.config2.LaunchGate;
import app.config2.ToggleListener;
import app.core.AdManager;
import app.core.ApplicationHolder;
import app.net.NetworkClient;
import app.net.ResponseHandler;
import app.store.EventHandler;
import app.strings.StringConstants;
import app.toolkit.ActivityTracker;
import app.util.AppContext;
import app.util.GsonHelper;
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

    /**
     * Settings already fetched by registerHandler, by key, until resetState.
     */
    private static final Map<String, Object> settings = new ConcurrentHashMap<>();

    private long startTime;
    private boolean paused;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
        ApplicationHolder.setApplication(this);
        AppContext.application = this;
        MmkvStore.initialize(this);
        ActivityTracker.INSTANCE.register(this);
        // The ad SDKs start later (SyncManager) and read the user's agreement then.
        AdSdkInitializer.setGdprConsent(isAdsAllowed());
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
        AdSdkInitializer.setGdprConsent(true);
    }

    /**
     * Starts loading the ad the splash waits for (StringConstants.hookKey()), for the screen on
     * top.
     */
    public void shutdown() {
        Activity top = ActivityTracker.INSTANCE.activityStack.peekFirst();
        if (top != null) {
            AdManager.instance.loadAd(StringConstants.hookKey(), top);
        }
    }

    /**
     * The ad loaded under key (its cached value), or null while there is none.
     */
    public String getHook(String key) {
        String value = AdLoader2.getInstance().getCachedValue(key);
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * Shows the ad the splash waited for over the given screen; the listener hears it shown and
     * closed, or the error when there is none. adKey null means the one loaded under hookKey.
     */
    public static void attachBanner(Activity activity, String adKey, AdStateListener listener) {
        String key = StringConstants.hookKey();
        String value = adKey != null ? adKey : AdLoader2.getInstance().getCachedValue(key);
        AdLoader2.getInstance().showFullScreenAd(activity, key, value, listener);
    }

    /**
     * The launch gate: the listener hears whether ads may run and the server's answer.
     */
    public static void registerListener(ToggleListener listener) {
        LaunchGate.INSTANCE.checkAccess(listener);
    }

    /**
     * Turns attribution tracking off (leaving the main screen).
     */
    public static void disableTracking() {
        AttributionHelper.disableTracking();
    }

    /**
     * Lets go of an activity that is finishing, so it is no longer taken as the top activity.
     */
    public void releaseActivity(Activity activity) {
        ActivityTracker.INSTANCE.activityStack.remove(activity);
    }

    /**
     * Hands the handler the backend's setting named key, read as the handler's type: a request
     * carrying the key is posted to the backend. A setting fetched before is handed over at once.
     */
    @SuppressWarnings("unchecked")
    public static <T> void registerHandler(String key, EventHandler<T> handler) {
        Object known = settings.get(key);
        if (known != null) {
            handler.onSuccess((T) known);
            return;
        }
        String body = GsonHelper.getInstance().toJson(Collections.singletonMap("key", key));
        NetworkClient.getInstance().postRequest(instance.buildProcessTag(), AesUtil.encrypt(body), new ResponseHandler<String>() {
            @Override
            public void onResult(String text) {
                T value = GsonHelper.getInstance().fromJsonType(text, settingType(handler));
                if (value != null) {
                    settings.put(key, value);
                }
                handler.onSuccess(value);
            }

            @Override
            public void onError(String message) {
                handler.onFailure(message);
            }
        });
    }

    /**
     * The type a handler takes, from its EventHandler type argument.
     */
    private static Type settingType(EventHandler<?> handler) {
        for (Type type : handler.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == EventHandler.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    /**
     * Forgets the settings fetched so far, so the next registerHandler asks the backend again.
     */
    public static void resetState() {
        settings.clear();
    }
}
