/*
 * Holds eleven static getters, each returning AesUtil.decrypt applied to a string literal in its
 * body. They take no arguments, share no state and cache nothing, so every call decrypts again. A
 * failure inside decrypt propagates to the caller, since nothing here catches it.
 */
package app2;

import app.codec.AesUtil;

public class LookupStrings {

    public static String getLookupStringA() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringB() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringC() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringD() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringE() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringF() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringG() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringH() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringI() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringJ() {
        return AesUtil.decrypt("");
    }

    public static String getLookupStringK() {
        return AesUtil.decrypt("");
    }
}
