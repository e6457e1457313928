/*
 * Declares two int constants, both assigned in the static initializer.
 */
package onb.ecc;

public final class R$anim {
    public static final int appeal;
    public static final int bookmark;

    static {
        appeal = 2130771984;
        bookmark = 2130771985;
    }
}
