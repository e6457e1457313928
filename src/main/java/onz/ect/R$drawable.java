package onz.ect;

/**
 * A final class with only static constants, read through the class name; since each value is
 * inlined where it is used, editing a number here changes callers only once they are recompiled
 * against it.
 */
public final class R$drawable {
    public static final int abeyant = 2131230816;
    public static final int acinetan = 2131230818;
    public static final int airdate = 2131230824;
    /**
     * array jumps 290 past airdate (2131231114 minus 2131230824), the largest step between
     * neighbours here; array is an ordinary identifier in Java, not a keyword.
     */
    public static final int array = 2131231114;
    public static final int aula = 2131231118;
    public static final int awarder = 2131231121;
    public static final int bears = 2131231124;
    public static final int bedtimes = 2131231126;
    public static final int behoot = 2131231127;
    public static final int bereaven = 2131231129;
    public static final int blanker = 2131231168;
    public static final int bloating = 2131231169;
    public static final int blubbery = 2131231171;
    public static final int broiled = 2131231175;
    public static final int buboes = 2131231186;
    public static final int bundled = 2131231188;
    public static final int bututs = 2131231190;
    public static final int bypast = 2131231192;
    public static final int chuffs = 2131231203;
    public static final int colyba = 2131231208;
    public static final int conduces = 2131231253;
    public static final int couldna = 2131231255;
    public static final int deled = 2131231262;
    public static final int dials = 2131231271;
    public static final int eneuch = 2131231284;
    public static final int enlodge = 2131231286;
    public static final int ethnog = 2131231289;
    public static final int flocked = 2131231297;
    public static final int footless = 2131231299;
    public static final int forceput = 2131231302;
    public static final int fortuned = 2131231303;
    public static final int fudgy = 2131231304;
    public static final int gaveled = 2131231308;
    public static final int granges = 2131231316;
    public static final int greggle = 2131231319;
    public static final int greyed = 2131231320;
    public static final int hallos = 2131231328;
    public static final int hauerite = 2131231330;
    public static final int hemlocks = 2131231331;
    public static final int heresy = 2131231332;
    public static final int impasto = 2131231348;
    public static final int imploded = 2131231349;
    public static final int institue = 2131231351;
    /**
     * inter and its neighbours institue, inverts and inwall all fall between 2131231351 and
     * 2131231355, so the numbers between them are packed closely.
     */
    public static final int inter = 2131231352;
    public static final int inverts = 2131231353;
    public static final int inwall = 2131231355;
    public static final int iodates = 2131231356;
    public static final int jackshea = 2131231358;
    public static final int jereed = 2131231359;
    public static final int kinas = 2131231362;
    public static final int lunting = 2131231375;
    public static final int lutelet = 2131231376;
    public static final int maybush = 2131231400;
    /**
     * meindre steps 151 above maybush (2131231551 minus 2131231400), so neighbouring values are
     * not always consecutive and unused numbers lie between them.
     */
    public static final int meindre = 2131231551;
    public static final int miffed = 2131231563;
    public static final int muggiest = 2131231578;
    public static final int murkest = 2131231580;
    public static final int mutases = 2131231581;
    public static final int nabobess = 2131231582;
    public static final int nastier = 2131231584;
    public static final int neif = 2131231586;
    public static final int neuronic = 2131231587;
    public static final int nonurban = 2131231591;
    public static final int orillon = 2131231611;
    public static final int outtalk = 2131231613;
    public static final int overtint = 2131231615;
    public static final int paysage = 2131231622;
    public static final int pished = 2131231633;
    public static final int politeia = 2131231637;
    public static final int premiere = 2131231644;
    public static final int prester = 2131231645;
    public static final int prizing = 2131231648;
    public static final int queer = 2131231652;
    public static final int rasgado = 2131231655;
    public static final int rizzer = 2131231661;
    public static final int sapajous = 2131231666;
    public static final int sargos = 2131231667;
    public static final int scatt = 2131231670;
    public static final int sensify = 2131231673;
    public static final int setworks = 2131231674;
    public static final int shouldna = 2131231678;
    public static final int shuttler = 2131231680;
    public static final int shwa = 2131231681;
    public static final int sipylite = 2131231682;
    public static final int skywalks = 2131231685;
    public static final int sobproof = 2131231687;
    public static final int stonily = 2131231691;
    public static final int sudiform = 2131231694;
    public static final int swiggle = 2131231697;
    public static final int taar = 2131231699;
    public static final int takins = 2131231701;
    public static final int tapism = 2131231704;
    public static final int teawares = 2131231705;
    public static final int therapy = 2131231709;
    public static final int thoke = 2131231710;
    public static final int tilts = 2131231714;
    public static final int titterel = 2131231715;
    public static final int tortis = 2131231718;
    public static final int transfix = 2131231719;
    /**
     * untufted opens the tail at 2131231907, 188 above transfix, and the eight fields after it
     * step by 1 to 9 each up to wouldst.
     */
    public static final int untufted = 2131231907;
    public static final int unwisely = 2131231908;
    public static final int viomycin = 2131231917;
    public static final int voiles = 2131231918;
    public static final int volvent = 2131231919;
    public static final int wasn = 2131231921;
    public static final int winded = 2131231925;
    public static final int windle = 2131231926;
    /**
     * wouldst holds the table's highest value, 2131231930, which stays 129943 below adequacy at
     * 2131361873, the id table's lowest.
     */
    public static final int wouldst = 2131231930;
}
