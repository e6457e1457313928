package app.net;

/**
 * In-memory cache of the values AppPrefs keeps in the "terrain" store: one field per value, ""
 * until it is loaded.
 */
public class ConfigStrings {

    public static String stringConstantA = "";
    public static String stringConstantD = "";
    public static String stringConstantE = "";
    public static String stringConstantF = "";
    public static String stringConstantG = "";
    public static String stringConstantH = "";
    public static String stringConstantI = "";
    public static String stringConstantJ = "";
    public static String stringConstantK = "";
    public static String stringConstantL = "";
    public static String stringConstantM = "";
}
