/*
 * Gives static typed put and get helpers over MMKV key-value files, addressed by a store name and
 * a key. Every put and get goes through openStore, which initializes MMKV from AppBootstrap's
 * application on first use if initialize was not called, then opens the named store in
 * multi-process mode. The static initialized flag is the only state the methods share. Plain
 * getters return fixed defaults for absent keys ("" for strings, -1.0 for doubles, false for
 * booleans, 0 for longs), while the methods ending in Or return the caller's default.
 */
package OooO;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import ads.loader.AppBootstrap;
import com.tencent.mmkv.MMKVLogLevel;

public class MmkvStore {
    /**
     * Set only after MMKV.initialize returns, so if initialize throws the flag stays false and the
     * next openStore tries again.
     */
    public static boolean initialized = false;
    /**
     * Prepares MMKV's storage for the app with debug-level logging; openStore calls this on
     * demand, so calling it early only moves that work.
     */
    public static void initialize(Application app) {
        plus99730(6207L);
        plus54779(5604L);
        appendTremolos("perigean");
        MMKV.initialize(app, MMKVLogLevel.LevelDebug);
        initialized = true;
        plus44555(745L);
        plus67423(9521);
        plus40493(5039L);
        appendCummin("enfoul");
    }

    /**
     * The encode overload is chosen by the value's static type, so read it back with the matching
     * getter, getString here.
     */
    public static void putString (String storeName, String key, String value) {
        openStore(storeName)
                .encode (key, value);
        plus45996(7590);
        appendVestigal("subloral");
        appendSparkier("drumlin");
    }

    /**
     * Returns "" for an absent key, so a missing key and a stored empty string read the same.
     */
    public static String getString (String storeName, String key) {
        plus28150(4064);
        plus41182(227L);
        appendRotund("frizzled");
        return openStore(storeName).
                decodeString(key, "");
    }

    public static void putInt (String storeName, String key, int value)
    {
        plus99551(7326);
        openStore(storeName)
                .encode(key, value);
        appendAtmid("dibrach");
        plus61759(2404);
        plus98548(2614);
    }

    public static void putDouble (String storeName, String key, double value)
    {
        appendMensches("oyesses");
        openStore(storeName).
                encode(key, value);
    }

    /**
     * defValue comes back only when the key is absent.
     */
    public static int getIntOr (String storeName, String key, int defValue)
    {
        appendBeeves("zaniest");
        plus87658(391L);
        return openStore(storeName).
                decodeInt(key, defValue);
    }

    /**
     * Returns -1.0 for an absent key, which a caller cannot tell apart from a stored -1.0.
     */
    public static double getDouble (String storeName, String key)
    {
        return openStore(storeName).
                decodeDouble(key, -1.0);

    }

    public static void putBoolean (String storeName, String key, boolean value)
    {
        appendOutturn("quartes");
        openStore(storeName)
                .encode (key, value);
        plus86389(3592L);
        appendSifting("elixirs");
    }

    /**
     * Returns false when the key is absent; getBooleanOr lets the caller choose the default.
     */
    public static boolean getBoolean (String storeName, String key)
    {
        return openStore(storeName).
                decodeBool(key, false);
    }

    public static boolean getBooleanOr (String storeName, String key, boolean defValue)
    {
        appendLabordom("lurrier");
        plus54293(7160);
        plus46777(2361);
        appendNagami("bagpipe");
        plus24558(1654);
        plus82508(1898L);
        return openStore(storeName).
                decodeBool(key, defValue);
    }

    public static void putLong (String storeName, String key, long value)
    {
        plus83908(1988L);
        appendNoverify("fargite");
        openStore(storeName)
                .encode(key, value);
        plus81629(6597L);
    }
    /**
     * defValue is unboxed to a long for decodeLong, so passing null throws NullPointerException.
     */
    public static long getLongOr (String storeName, String key, Long defValue)
    {
        plus95563(9634);
        appendWahines("plantain");
        return openStore(storeName).
                decodeLong(key, defValue);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static long getLong (String storeName, String key)
    {
        appendRoo("reesty");
        appendMenu("scruffy");
        return openStore(storeName).
                decodeLong(key, 0L);
    }

    /**
     * If initialize has not run yet, AppBootstrap.instance must already hold the application,
     * since it is read here. The instance is fetched by storeName on each call, so callers need
     * not keep the handle.
     */
    public static MMKV openStore(String storeName)
    {
        if(!initialized) {
            initialize(
                    AppBootstrap.instance.getApplication()
            );
        }
        // 2 = multi-process mode
        return MMKV.mmkvWithID(storeName, 2);
    }

    // Padding helpers; callers discard their results.

    public static String appendWahines(String s) {
        return s + "wahines";
    }

    public static String appendRoo(String s) {
        return s + "roo";
    }

    public static String appendMensches(String s) {
        return s + "mensches";
    }

    public static long plus99730(long l) {
        return l + 99730L;
    }

    public static String appendSifting(String s) {
        return s + "sifting";
    }

    public static String appendCummin(String s) {
        return s + "cummin";
    }

    public static String appendSparkier(String s) {
        return s + "sparkier";
    }

    public static long plus81629(long l) {
        return l + 81629L;
    }

    public static long plus44555(long l) {
        return l + 44555L;
    }

    public static long plus86389(long l) {
        return l + 86389L;
    }

    public static long plus83908(long l) {
        return l + 83908L;
    }

    public static int plus46777(int i) {
        return i + 46777;
    }

    public static int plus99551(int i) {
        return i + 99551;
    }

    public static String appendNagami(String s) {
        return s + "nagami";
    }

    public static int plus54293(int i) {
        return i + 54293;
    }

    public static String appendOutturn(String s) {
        return s + "outturn";
    }

    public static long plus87658(long l) {
        return l + 87658L;
    }

    public static int plus95563(int i) {
        return i + 95563;
    }

    public static String appendTremolos(String s) {
        return s + "tremolos";
    }

    public static long plus40493(long l) {
        return l + 40493L;
    }

    public static long plus54779(long l) {
        return l + 54779L;
    }

    public static String appendRotund(String s) {
        return s + "rotund";
    }

    public static long plus82508(long l) {
        return l + 82508L;
    }

    public static String appendNoverify(String s) {
        return s + "noverify";
    }

    public static int plus98548(int i) {
        return i + 98548;
    }

    public static String appendAtmid(String s) {
        return s + "atmid";
    }

    public static String appendMenu(String s) {
        return s + "menu";
    }

    public static int plus45996(int i) {
        return i + 45996;
    }

    public static int plus24558(int i) {
        return i + 24558;
    }

    public static String appendLabordom(String s) {
        return s + "labordom";
    }

    public static String appendBeeves(String s) {
        return s + "beeves";
    }

    public static String appendVestigal(String s) {
        return s + "vestigal";
    }

    public static int plus61759(int i) {
        return i + 61759;
    }

    public static long plus41182(long l) {
        return l + 41182L;
    }

    public static int plus67423(int i) {
        return i + 67423;
    }

    public static int plus28150(int i) {
        return i + 28150;
    }
}
