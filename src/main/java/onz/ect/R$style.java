package onz.ect;

/**
 * Style IDs use type byte 0x12. For example, cordite 2131952814 is 0x7F1204AE, entry 1198.
 */
public final class R$style {
    public static final int cordite = 2131952814;
    public static final int numble = 2131952824;
    public static final int vers = 2131952850;
    public static final int whitin = 2131952851;
}
