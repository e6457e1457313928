package app.store;

import app.codec.AesUtil;

public class StringTable {

    public static String stringD() {
        return AesUtil.decrypt("");
    }

    public static String stringG() {
        return AesUtil.decrypt("");
    }

    public static String defaultValue() {
        return AesUtil.decrypt("");
    }

}
