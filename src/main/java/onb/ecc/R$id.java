/*
 * Declares ten int constants: two with inline values and eight blank finals assigned in the static
 * initializer, which runs when another class first reads one of those blank finals.
 */
package onb.ecc;

public final class R$id {
    public static final int core_layout_open_ad;
    public static final int layout_lock_root;
    public static final int lealand;
    public static final int lorises;
    public static final int outrides = 2131363017;
    public static final int regrator = 2131363097;
    public static final int rxi;
    public static final int tapetal;
    public static final int thak;
    public static final int thsant;

    static {
        core_layout_open_ad = 2131362358;
        layout_lock_root = 2131362665;
        lealand = 2131362671;
        lorises = 2131362697;
        rxi = 2131363129;
        tapetal = 2131363280;
        thak = 2131363310;
        thsant = 2131363313;
    }
}
