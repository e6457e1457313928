/*
 * Supplies key strings to other code by passing a stored literal through AesUtil.decrypt each time
 * a getter is called, so the plain key text exists only at runtime. StorageScanner uses the
 * results of getKeyName03, 06, 14, 16, 22 and 24 as keys in its "os_core" MMKV store. Nothing is
 * cached, so each call decrypts again and returns a fresh String. Changing a literal here changes
 * which stored entry every caller reads or writes, and previously saved values under the old key
 * stop being found.
 */
package app.core;

import app.codec.AesUtil;

public class ConfigKeys {

    /**
     * Five long values exposed as a public constant; no method in this class reads them.
     */
    public static final long[] seeds = new long[]{1, 413808939, 737137288, 1492309035, 1094672727};

    /**
     * Every numbered getter below follows the same pattern: one decrypt call per invocation, with
     * any failure behaviour left to AesUtil.
     */
    public static String getKeyName01() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName02() {
        return AesUtil.decrypt("");

    }

    public static String getKeyName03() {
        return AesUtil.decrypt("");

    }

    public static String getKeyName04() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName05() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName06() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName07() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName08() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName09() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName10() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName11() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName12() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName13() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName14() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName15() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName16() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName17() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName18() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName19() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName20() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName21() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName22() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName23() {
        return AesUtil.decrypt("");
    }

    public static String getKeyName24() {
        return AesUtil.decrypt("");
    }

    /**
     * The named getters from here on use the same decrypt pattern, but StorageScanner calls none
     * of them.
     */
    public static String extraSourceType() {
        return AesUtil.decrypt("");
    }

    public static String fullAdIntervalKey() {
        return AesUtil.decrypt("");
    }

    public static String getFileNameKey() {
        return AesUtil.decrypt("");
    }

    public static String getPathExtraKey() {
        return AesUtil.decrypt("");
    }

    public static String getPathKey() {
        return AesUtil.decrypt("");
    }

    public static String getTitleExtraKey() {
        return AesUtil.decrypt("");
    }
}
