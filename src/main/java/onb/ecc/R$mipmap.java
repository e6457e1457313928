/*
 * Declares four consecutive inline int constants, copied into readers when compiled.
 */
package onb.ecc;

public final class R$mipmap {
    public static final int blameful = 2131689472;
    public static final int enmew = 2131689473;
    public static final int hungry = 2131689474;
    public static final int leftover = 2131689475;
}
