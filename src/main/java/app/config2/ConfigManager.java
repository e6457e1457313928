package app.config2;

import OooO.MmkvStore;

import android.text.TextUtils;

import java.util.List;

import ads.loader.AppBootstrap;

import app.codec.AesUtil;
import app.net.NetworkClient;
import app.net.ResponseHandler;
import app.payload.PayloadItem;
import app.payload.PayloadMeta;
import app.payload.PayloadResponse;
import app.store.AppPrefs;
import app.store.DeviceInfo;
import app.store.EventHandler;
import app.util.GsonHelper;

import model.response.Payload;

/**
 * The remote material config (PayloadResponse): settings, the material list, the blocked event
 * keys and the report interval. The last reply is kept in MMKV "agalite"/"config", so a later start
 * has it before the next load.
 */
public class ConfigManager {

    public static ConfigManager instance;

    public PayloadResponse response;
    public EventHandler<PayloadResponse> listener;
    public boolean loading;
    /** The server token (proxeny) the last load was made with. */
    public String loadedToken;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public PayloadResponse getResponse() {
        if (response == null) {
            String json = MmkvStore.getString("agalite", "config");
            if (!TextUtils.isEmpty(json)) {
                response = GsonHelper.getInstance().fromJsonString(json, PayloadResponse.class);
            }
        }
        return response;
    }

    public PayloadMeta getSettings() {
        PayloadResponse r = getResponse();
        return r == null ? null : r.getMeta();
    }

    public List<PayloadItem> getItemList() {
        PayloadResponse r = getResponse();
        return r == null ? null : r.getItems();
    }

    // Minutes between periodic reports; 0 (no config) turns them off
    public int getReportInterval() {
        PayloadResponse r = getResponse();
        return r == null ? 0 : r.getTotalCount();
    }

    // Event keys the server does not want (the settings' tag list)
    public List<String> getBlockedKeys() {
        PayloadMeta meta = getSettings();
        return meta == null ? null : meta.getTags();
    }

    public boolean isPlacementEnabled(String placementId) {
        PayloadMeta meta = getSettings();
        return meta != null && meta.isActive() && !meta.isHidden() && !TextUtils.isEmpty(placementId);
    }

    // A stored reply is handed to the new listener at once
    public void setListener(EventHandler<PayloadResponse> listener) {
        this.listener = listener;
        if (listener != null && getResponse() != null) {
            listener.onSuccess(response);
        }
    }

    // Loads again when the server token changed since the last load
    public void refreshIfChanged() {
        if (!TextUtils.equals(loadedToken, AppPrefs.getProxeny())) {
            loadConfig(false);
        }
    }

    // Posts the encrypted device parameters; a load already under way is not repeated unless forced
    public void loadConfig(boolean force) {
        if (loading && !force) {
            return;
        }
        loading = true;
        loadedToken = AppPrefs.getProxeny();
        String json = GsonHelper.getInstance().toJson(DeviceInfo.fillDeviceParams(new Payload()));
        NetworkClient.getInstance().postRequest(AppBootstrap.instance.buildProcessTag(), AesUtil.encrypt(json),
                new ResponseHandler<PayloadResponse>() {
            @Override
            public void onResult(PayloadResponse resp) {
                loading = false;
                if (resp != null) {
                    response = resp;
                    MmkvStore.putString("agalite", "config", GsonHelper.getInstance().toJson(resp));
                }
                if (listener != null) {
                    listener.onSuccess(resp);
                }
            }

            @Override
            public void onFailure2(String msg) {
                loading = false;
                if (listener != null) {
                    listener.onFailure(msg);
                }
            }
        });
    }
}
