/*
 * Declares five inline int constants, which javac copies into every class that reads them.
 */
package onb.ecc;

public final class R$color {
    public static final int lete = 2131099897;
    public static final int patsies = 2131100449;
    public static final int rocketed = 2131100480;
    public static final int scrawls = 2131100483;
    public static final int welcomes = 2131100574;
}
