package app.sync;

import android.text.TextUtils;

import OooOOO.AppSettings;
import OooOOO.SessionCredentials;
import ads.loader.AppBootstrap;
import app.ads.init.AdSdkInitializer;
import app.codec.AesUtil;
import app.config2.ConfigManager;
import app.net.NetworkClient;
import app.net.ResponseHandler;
import app.store.AppPrefs;
import app.store.DeviceInfo;
import app.util.GsonHelper;
import model.response.Payload;

/**
 * Keeps the remote settings in step with the session: a sync loads the config again when the
 * server token changed since the last load, and the flags count as set once settings have arrived.
 * Once the server token exists, a sync also asks the backend for the ad session (SessionCredentials)
 * and the ad network settings (AppSettings) and starts the ad SDKs with them.
 */
public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    /** True while a settings request is under way. */
    public boolean syncing;

    public void syncSettings() {
        ConfigManager.getInstance().refreshIfChanged();
        if (TextUtils.isEmpty(AppPrefs.getProxeny()) || syncing) {
            return;
        }
        syncing = true;
        String json = GsonHelper.getInstance().toJson(DeviceInfo.fillDeviceParams(new Payload()));
        NetworkClient.getInstance().postRequest(AppBootstrap.instance.buildProcessTag(), AesUtil.encrypt(json),
                new ResponseHandler<String>() {
            @Override
            public void onResult(String text) {
                syncing = false;
                SessionCredentials session = GsonHelper.getInstance().fromJsonString(text, SessionCredentials.class);
                AppSettings settings = GsonHelper.getInstance().fromJsonString(text, AppSettings.class);
                if (session == null || TextUtils.isEmpty(session.getSessionId())) {
                    return;
                }
                AdSdkInitializer.initFromConfig(AppBootstrap.instance, session);
                AdSdkInitializer.initFromSettings(settings);
            }

            @Override
            public void onFailure2(String msg) {
                syncing = false;
            }
        });
    }

    public boolean hasFlagsSet() {
        return ConfigManager.getInstance().getSettings() != null;
    }
}
