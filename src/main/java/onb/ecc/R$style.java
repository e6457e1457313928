/*
 * Declares three inline int constants that javac copies into reading classes.
 */
package onb.ecc;

public final class R$style {
    public static final int grizzle = 2131952816;
    public static final int loq = 2131952817;
    public static final int soily = 2131952826;
}
