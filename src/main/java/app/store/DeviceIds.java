package app.store;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device id the app reports: a UUID made from the Android ID, so it stays the same for this
 * app on this device ("" when there is no Android ID).
 */
public final class DeviceIds {

    public static String getDeviceId() {
        String androidId = DeviceInfo.getAndroidId();
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
