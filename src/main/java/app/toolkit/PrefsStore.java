package app.toolkit;

import android.content.SharedPreferences;

import app.core.ApplicationHolder;

/**
 * Small typed key-value store of the screens and notifications, kept in the SharedPreferences
 * file "prefs_store". Absent keys read as the given default (0, false, "" when none is given).
 */
public final class PrefsStore {

    private static SharedPreferences prefs() {
        return ApplicationHolder.provider.currentApplication().getSharedPreferences("prefs_store", 0);
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putValue(String key, int value) {
        putInt(key, value);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static long getLongOrDefault(String key, long defValue) {
        return getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, long value) {
        putLong(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static boolean getBooleanOrDefault(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
