/*
 * Declares int constants in two forms. Most have inline values, which makes them compile-time
 * constants that javac copies into each class reading them. Nine are blank finals assigned in the
 * static initializer, so readers fetch those from this class at run time.
 */
package onb.ecc;

public final class R$drawable {
    public static final int aguise = 2131230822;
    public static final int ailweed = 2131230823;
    /**
     * Blank final with no initializer; its value comes from the static block, and the first read
     * of it runs that block.
     */
    public static final int apophony;
    public static final int behorn;
    public static final int buzzies = 2131231191;
    public static final int cadette = 2131231193;
    public static final int chomp;
    public static final int cozying = 2131231257;
    public static final int croucher = 2131231258;
    public static final int fabella = 2131231290;
    public static final int gaum = 2131231306;
    public static final int gearings = 2131231309;
    public static final int grumpy = 2131231323;
    public static final int hoariest = 2131231333;
    public static final int mehtar = 2131231550;
    public static final int mudflow = 2131231577;
    public static final int noisier = 2131231589;
    public static final int onecleaner = 2131231609;
    public static final int opiate;
    public static final int outpunch;
    public static final int paulin;
    public static final int penalize = 2131231624;
    public static final int preace = 2131231642;
    public static final int shimmer = 2131231675;
    public static final int taille;
    public static final int trivvet = 2131231721;
    public static final int unsinful;
    public static final int vapor;
    public static final int wyte = 2131231932;

    static {
        // Each blank final must be assigned exactly once here, and a changed value reaches readers
        // without recompiling them.
        apophony = 2131231024;
        behorn = 2131231128;
        chomp = 2131231201;
        opiate = 2131231610;
        outpunch = 2131231612;
        paulin = 2131231621;
        taille = 2131231700;
        unsinful = 2131231906;
        vapor = 2131231912;
    }
}
