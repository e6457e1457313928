/*
 * Declares one inline int constant, copied into reading classes at compile time.
 */
package onb.ecc;

public final class R$xml {
    public static final int tartana = 2132082699;
}
