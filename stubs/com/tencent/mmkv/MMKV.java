// Stand-in for MMKV (com.tencent:mmkv, whose native library does not load on the JVM): named stores
// of typed values, each kept in memory and written through to <files dir>/mmkv/<id> (a properties
// file whose values carry their type). As in MMKV, a store is also its SharedPreferences and its
// Editor: puts are written at once.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(String mmapID, File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
                // an unreadable file starts the store empty
            }
        }
    }

    public static synchronized String initialize(Context context, MMKVLogLevel logLevel) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = STORES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, new File(rootDir, mmapID));
            STORES.put(mmapID, kv);
        }
        return kv;
    }

    // ---- typed values: "type:text", type one of S I L Z F D T (string set as a JSON array)

    private synchronized boolean put(String key, char type, String text) {
        if (key == null) {
            return false;
        }
        values.setProperty(key, type + ":" + text);
        return save();
    }

    private synchronized String get(String key) {
        String raw = key == null ? null : values.getProperty(key);
        return raw == null || raw.length() < 2 ? null : raw.substring(2);
    }

    private synchronized boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, String value) {
        return value == null ? removeValue(key) : put(key, 'S', value);
    }

    public boolean encode(String key, int value) { return put(key, 'I', Integer.toString(value)); }
    public boolean encode(String key, long value) { return put(key, 'L', Long.toString(value)); }
    public boolean encode(String key, boolean value) { return put(key, 'Z', Boolean.toString(value)); }
    public boolean encode(String key, float value) { return put(key, 'F', Float.toString(value)); }
    public boolean encode(String key, double value) { return put(key, 'D', Double.toString(value)); }

    public boolean encode(String key, Set<String> value) {
        return value == null ? removeValue(key) : put(key, 'T', new JSONArray(value).toString());
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            String v = get(key);
            return v == null ? defaultValue : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            String v = get(key);
            return v == null ? defaultValue : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            String v = get(key);
            return v == null ? defaultValue : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        try {
            String v = get(key);
            return v == null ? defaultValue : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        String v = get(key);
        if (v == null) {
            return defaultValue;
        }
        try {
            JSONArray array = new JSONArray(v);
            Set<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public synchronized boolean containsKey(String key) {
        return key != null && values.containsKey(key);
    }

    public synchronized boolean removeValue(String key) {
        if (key != null) {
            values.remove(key);
        }
        return save();
    }

    public void removeValueForKey(String key) {
        removeValue(key);
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    // ---- SharedPreferences

    @Override
    public synchronized Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (String key : values.stringPropertyNames()) {
            String raw = values.getProperty(key);
            switch (raw.charAt(0)) {
                case 'I': all.put(key, decodeInt(key, 0)); break;
                case 'L': all.put(key, decodeLong(key, 0)); break;
                case 'Z': all.put(key, decodeBool(key, false)); break;
                case 'F': all.put(key, decodeFloat(key, 0)); break;
                case 'D': all.put(key, decodeDouble(key, 0)); break;
                case 'T': all.put(key, decodeStringSet(key, null)); break;
                default: all.put(key, decodeString(key, null)); break;
            }
        }
        return all;
    }

    @Override public String getString(String key, String defValue) { return decodeString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return decodeStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    @Override public boolean contains(String key) { return containsKey(key); }
    @Override public Editor edit() { return this; }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    // ---- SharedPreferences.Editor (each put is written at once)

    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValue(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return save(); }
    @Override public void apply() { save(); }
}
