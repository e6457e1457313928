/*
 * Static wrapper over MMKV key-value storage, in which every call names its store by ID, opens it
 * through getStore and reads or writes one value. initialize must run once with the Application
 * before any other method, because MMKV has to be initialized before a store can be opened. Reads
 * return a fixed default when the key is absent: an empty string, 0L or false.
 */
package app.core;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import com.tencent.mmkv.MMKVLogLevel;

public class MmkvStore {
    public static String decodeString(String mmkvId, String key) {
        return getStore(mmkvId).decodeString(key, "");
    }

    public static void encodeLong(String mmkvId, String key, long value) {
        getStore(mmkvId).encode(key, value);
    }

    public static long decodeLong(String mmkvId, String key) {
        return getStore(mmkvId).decodeLong(key, 0L);
    }

    public static void encodeBool(String mmkvId, String key, boolean value) {
        getStore(mmkvId).encode(key, value);
    }

    public static boolean decodeBool(String mmkvId, String key) {
        return getStore(mmkvId).decodeBool(key, false);
    }

    /**
     * Debug log level makes MMKV write verbose logs for every store opened afterwards.
     */
    public static void initialize(Application app){
        MMKV.initialize(app, MMKVLogLevel.LevelDebug);
    }

    public static MMKV getStore(String mmkvId) {
        // Mode 2 is MMKV's multi-process mode, letting several processes of the app share one
        // store file; mmkvWithID is called again on each access.
        return MMKV.mmkvWithID(mmkvId, 2);
    }
}
