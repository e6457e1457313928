package model.response;

import app.store.AppPrefs;

/**
 * Body of a config request (AppManager, ConfigManager): the server token held now, to which
 * DeviceInfo.fillDeviceParams adds the device fields.
 */
public class Payload extends ApiRecord {
    public Payload() {
        setToken(AppPrefs.getProxeny());
    }
}
