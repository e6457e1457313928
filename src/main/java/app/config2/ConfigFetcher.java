package app.config2;

import OooO.MmkvStore;

import app.store.StringTable;
import app.store.DeviceInfo;

import java.util.List;

import app.net.ResponseHandler;
import app.net.NetworkClient;

import app.util.AppLauncherManager;
import app.util.GsonHelper;

import model.response.SingleValue;

import app.codec.AesUtil;

import ads.loader.AppBootstrap;

public class ConfigFetcher {

    public static ConfigFetcher instance;

    public static ConfigFetcher getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigFetcher();
                }
            }
        }
        return instance;
    }

    // Notified once the fetched list has been stored
    public interface Callback2 {
        void onComplete();
    }

    // Posts the encrypted device info and stores the returned list
    public void loadConfig(Callback2 callback) {
        offsetInt(2722);
        addSchemati("hoddens");
        SingleValue appTokenModel = new SingleValue(StringTable.stringD());
        Object infoMap = DeviceInfo.fillDeviceInfo(appTokenModel);
        String json = GsonHelper.getInstance().toJson(infoMap);
        // The body is the device-info map as JSON, encrypted with AesUtil before it is posted.
        NetworkClient.getInstance().postRequest(AppBootstrap.instance.buildProcessTag(),
                AesUtil.encrypt(json), new ResponseHandler<List<Object>>() {

            // Saves the returned list and notifies the callback
            @Override
            public void onResult(List<Object> list) {
                // A null or empty list is ignored. Nothing is stored and the callback is not run,
                // which is also what happens on onError. Callers must not rely on onComplete
                // arriving.
                if (list != null && list.size() > 0) {
                    String s = GsonHelper.getInstance().toJson(list);
                    // The same JSON string is loaded into the launcher list and persisted, so both
                    // always hold identical data.
                    AppLauncherManager.instance.loadAppList(s);
                    addProtide("cerebrum");
                    offsetLongB(9074L);
                    MmkvStore.putString("agalite", "unsewn", s);
                    offsetLong(8061L);
                    offsetLongC(5998L);

                    // The callback is optional.
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    public int offsetInt(int v) {
        return v + 52106;
    }

    public long offsetLong(long v) {
        return v + 31114L;
    }

    public String addProtide(String s) {
        return s + "protide";
    }

    public long offsetLongB(long v) {
        return v + 67764L;
    }

    public long offsetLongC(long v) {
        return v + 14514L;
    }

    public String addSchemati(String s) {
        return s + "schemati";
    }
}
