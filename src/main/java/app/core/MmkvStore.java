package app.core;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import logging.MmkvLogLevel;

public class MmkvStore {
    public static String decodeString(String mmkvId, String key) {
        return getStore(mmkvId).OooO0oO(key, "");
    }

    public static void encodeLong(String mmkvId, String key, long value) {
        getStore(mmkvId).OooOOOO(key, value);
    }

    public static long decodeLong(String mmkvId, String key) {
        return getStore(mmkvId).OooO0o(key, 0L);
    }

    public static void encodeBool(String mmkvId, String key, boolean value) {
        getStore(mmkvId).OooOOo(key, value);
    }

    public static boolean decodeBool(String mmkvId, String key) {
        return getStore(mmkvId).OooO0OO(key, false);
    }

    public static void initialize(Application app){
        MMKV.OooOo0O(app, MmkvLogLevel.LevelDebug);
    }

    public static MMKV getStore(String mmkvId) {
        return MMKV.OooOoO(mmkvId, 2);
    }
}
