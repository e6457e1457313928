/*
 * Declares seven int constants: one inline compile-time constant and six blank finals whose values
 * are set in the static initializer.
 */
package onb.ecc;

public final class R$layout {
    public static final int bedcover = 2131558539;
    public static final int deedy;
    public static final int ephete;
    public static final int jargonel;
    public static final int papered;
    public static final int tarakihi;
    public static final int ulcering;

    static {
        deedy = 2131558597;
        ephete = 2131558625;
        jargonel = 2131558639;
        papered = 2131558785;
        tarakihi = 2131558834;
        ulcering = 2131558955;
    }
}
