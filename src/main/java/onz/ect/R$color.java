package onz.ect;

/**
 * Each field is public static final with a literal initializer, which makes it a constant
 * expression that javac copies into every class reading it, so a changed number here reaches
 * callers compiled earlier only after they are rebuilt.
 */
public final class R$color {
    public static final int albanite = 2131099686;
    public static final int ankyroid = 2131099690;
    public static final int assayer = 2131099764;
    public static final int astite = 2131099765;
    public static final int berggylt = 2131099770;
    public static final int chams = 2131099790;
    public static final int decurt = 2131099828;
    public static final int disposal = 2131099872;
    public static final int ergotin = 2131099875;
    public static final int esmayle = 2131099879;
    public static final int gherkins = 2131099884;
    public static final int gilenyie = 2131099885;
    public static final int grough = 2131099887;
    public static final int indamine = 2131099891;
    public static final int inputted = 2131099893;
    public static final int larches = 2131099896;
    /**
     * microdot sits 486 above larches (2131100382 minus 2131099896), the widest step in this
     * table; every other step between neighbours runs from 1 to 74.
     */
    public static final int microdot = 2131100382;
    public static final int midgets = 2131100383;
    public static final int muckers = 2131100435;
    public static final int nanawood = 2131100436;
    public static final int naur = 2131100437;
    public static final int nubbles = 2131100442;
    public static final int obscures = 2131100443;
    public static final int opossum = 2131100445;
    public static final int overjoy = 2131100447;
    public static final int ovisacs = 2131100448;
    public static final int pendente = 2131100450;
    public static final int permits = 2131100455;
    public static final int pravin = 2131100458;
    public static final int rarefied = 2131100471;
    public static final int reagent = 2131100472;
    public static final int rehouses = 2131100473;
    public static final int ripieni = 2131100476;
    public static final int rowt = 2131100481;
    public static final int salteaux = 2131100482;
    public static final int seisins = 2131100488;
    public static final int terraria = 2131100498;
    public static final int tileroot = 2131100504;
    public static final int tondos = 2131100506;
    public static final int tqi = 2131100509;
    public static final int twiggen = 2131100567;
    public static final int unhooked = 2131100569;
    public static final int vaccinas = 2131100571;
    public static final int visitor = 2131100572;
    public static final int wrast = 2131100576;
    public static final int xbt = 2131100577;
}
