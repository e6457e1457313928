package app.store;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.codec.AesUtil;
import app.codec.Md5Util;
import app.core.ApplicationHolder;
import app.model2.AccountRecord;
import app.util.GsonHelper;

/**
 * What the app tells its backend about the device: ids, app version, language, carrier, root and
 * proxy state, and the request bodies built from them.
 */
public final class DeviceInfo {

    private static Application app() {
        return ApplicationHolder.provider.currentApplication();
    }

    public static String getAndroidId() {
        try {
            return Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCarrierName() {
        try {
            TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : tm.getNetworkOperatorName();
        } catch (Exception e) {
            return "";
        }
    }

    public static String md5(String text) {
        return Md5Util.md5(text);
    }

    /** True when an su binary stands in one of the usual places. */
    public static boolean isRooted() {
        String[] dirs = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/", "/su/bin/"};
        for (String dir : dirs) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public static String getPackageName() {
        return app().getPackageName();
    }

    private static PackageInfo ownPackage() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getOwnVersionCode() {
        PackageInfo info = ownPackage();
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getOwnVersionName() {
        PackageInfo info = ownPackage();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** First install time of this app in milliseconds, as decimal text ("0" when unknown). */
    public static String getAppInstallTime() {
        PackageInfo info = ownPackage();
        return String.valueOf(info == null ? 0L : info.firstInstallTime);
    }

    public static int getScreenWidth() {
        return app().getResources().getDisplayMetrics().widthPixels;
    }

    /** True when the JVM/system proxy settings name a proxy host. */
    public static boolean isProxyEnabled() {
        String host = System.getProperty("http.proxyHost");
        return !TextUtils.isEmpty(host);
    }

    /** Language tags of the user's locales, in order of preference. */
    public static List<String> getLocaleList() {
        List<String> list = new ArrayList<>();
        LocaleList locales = LocaleList.getDefault();
        for (int i = 0; i < locales.size(); i++) {
            list.add(locales.get(i).toLanguageTag());
        }
        return list;
    }

    public static AccountRecord createDeviceInfo() {
        AccountRecord record = new AccountRecord();
        record.setDevice(getAndroidId(), getPackageName(), getOwnVersionName(), getOwnVersionCode(),
                getLanguage2(), getCarrierName(), isRooted(), Build.VERSION.SDK_INT, Build.BRAND,
                Build.MODEL, getAppInstallTime());
        return record;
    }

    /** The device info with the fields of the given request object added at the top level. */
    public static Object fillDeviceParams(Object request) {
        return merge(request);
    }

    public static Object fillDeviceInfo(Object request) {
        return merge(request);
    }

    private static JsonObject merge(Object request) {
        GsonHelper.getInstance();
        JsonObject body = GsonHelper.gson.toJsonTree(createDeviceInfo()).getAsJsonObject();
        if (request != null) {
            JsonElement extra = GsonHelper.gson.toJsonTree(request);
            if (extra.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : extra.getAsJsonObject().entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            }
        }
        return body;
    }

    /** The request body of an event report: the JSON, encrypted as the backend protocol wants. */
    public static String wrapPayload(String json) {
        return AesUtil.encrypt(json);
    }
}
