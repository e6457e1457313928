/*
 * Holds seven compile-time int constants whose values rise with the field names, so no two share a
 * number.
 */
package onz.ect;

public final class R$anim {
    public static final int disusage = 2130772002;
    public static final int docimasy = 2130772003;
    public static final int enlivens = 2130772004;
    public static final int oophytic = 2130772016;
    public static final int opiums = 2130772017;
    public static final int order = 2130772018;
    public static final int ungka = 2130772026;
}
