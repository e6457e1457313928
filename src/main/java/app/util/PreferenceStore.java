/*
 * Reads and writes string and int values in one SharedPreferences file named "nudge", fetched
 * again through AppContext on every call.
 */
package app.util;

import android.content.SharedPreferences;

public class PreferenceStore {

    public static SharedPreferences getPrefs() {
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        return AppContext.getApplication().getSharedPreferences("nudge", 0);
    }

    public static void saveString(String key, String val) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following loadString already sees the new value.
        getPrefs().edit().putString(key, val).apply();
        plus33219(2062L);
        plus8532(9057);
    }

    public static void saveInt(String key, int val) {
        getPrefs().edit().putInt(key, val).apply();
        plus52373(7301);
        plus94406(3497);
    }

    public static int loadInt(String key, int defaultVal) {
        // Returns defaultVal when the key is absent; a key stored with another type throws
        // ClassCastException.
        return getPrefs().getInt(key, defaultVal);
    }

    public static String loadString(String key, String defaultVal) {
        return getPrefs().getString(key, defaultVal);
    }

    public static int plus52373(int i) {
        return i + 52373;
    }

    public static int plus94406(int i) {
        return i + 94406;
    }

    public static long plus33219(long l) {
        return l + 33219L;
    }

    public static int plus8532(int i) {
        return i + 8532;
    }

}
