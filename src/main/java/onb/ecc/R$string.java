/*
 * Declares thirty-nine int constants. Thirty have inline values that javac copies into each
 * reading class, and nine are blank finals assigned in the static initializer, whose values are
 * looked up in this class at run time instead.
 */
package onb.ecc;

public final class R$string {
    public static final int adjuncts = 2131886111;
    /**
     * First of the blank finals; because it lacks an initializer, code that reads it loads the
     * field and triggers this class's static initialization.
     */
    public static final int alfaje;
    public static final int boryl;
    public static final int byrled = 2131886378;
    public static final int caching = 2131886381;
    public static final int carboned;
    public static final int cateress = 2131886391;
    public static final int cheapery = 2131886398;
    public static final int cibbaria = 2131886409;
    public static final int couper = 2131886472;
    public static final int cuculle;
    public static final int enmeshed = 2131886563;
    public static final int glomeli = 2131886651;
    public static final int gob = 2131886655;
    public static final int golet;
    public static final int hoggin = 2131886687;
    public static final int hounded;
    public static final int inulases = 2131886715;
    public static final int isobares = 2131886716;
    public static final int jackshay;
    public static final int larker = 2131886744;
    public static final int logicity = 2131886774;
    public static final int loro = 2131886779;
    public static final int lumper = 2131886783;
    public static final int mammogen = 2131886808;
    public static final int mistyped = 2131886867;
    public static final int nku = 2131886932;
    public static final int olivine = 2131886955;
    public static final int petard;
    public static final int poleaxes = 2131887007;
    public static final int railer = 2131887041;
    public static final int retrofit = 2131887068;
    public static final int roeneng;
    public static final int signals = 2131887125;
    public static final int sparser = 2131887146;
    public static final int tripsis = 2131887212;
    public static final int unbench = 2131887365;
    public static final int unripely = 2131887380;
    public static final int zoning = 2131887447;

    static {
        // Assigns every blank final exactly once, as the language requires of a static final
        // without an initializer. Editing a value here changes what readers see without
        // recompiling them, which is not true of the inline constants above.
        alfaje = 2131886172;
        boryl = 2131886366;
        carboned = 2131886389;
        cuculle = 2131886483;
        golet = 2131886658;
        hounded = 2131886695;
        jackshay = 2131886720;
        petard = 2131886997;
        roeneng = 2131887078;
    }
}
