package onz.ect;

/**
 * Every field is a constant expression inlined into code that reads it, so a value renumbered here
 * leaves callers compiled earlier holding the old number until they are rebuilt; each can also
 * serve as a switch case label.
 */
public final class R$id {
    public static final int adequacy = 2131361873;
    public static final int adjuster = 2131361876;
    public static final int adrogate = 2131361877;
    public static final int amadou = 2131361929;
    public static final int amuyong = 2131361930;
    public static final int anlaut = 2131361938;
    /**
     * aquifer leaps 274 above anlaut (2131362212 minus 2131361938), the second-widest step in this
     * table after the one before tweezed.
     */
    public static final int aquifer = 2131362212;
    public static final int asemia = 2131362217;
    public static final int axiolite = 2131362228;
    public static final int bacach = 2131362230;
    public static final int bonanza = 2131362251;
    public static final int canonry = 2131362289;
    public static final int chinotti = 2131362308;
    public static final int couthily = 2131362364;
    public static final int covido = 2131362365;
    public static final int crunodes = 2131362367;
    public static final int cuphead = 2131362368;
    public static final int daube = 2131362380;
    public static final int defeat = 2131362387;
    public static final int deisin = 2131362389;
    public static final int depicted = 2131362393;
    public static final int dietine = 2131362403;
    public static final int ding = 2131362406;
    public static final int doddart = 2131362417;
    public static final int dogleg = 2131362418;
    public static final int dont = 2131362420;
    public static final int dusked = 2131362440;
    public static final int eryngos = 2131362471;
    public static final int fajitas = 2131362491;
    public static final int familiar = 2131362492;
    public static final int firedog = 2131362499;
    /**
     * fld, at 2131362510, is 11 past firedog, and flukes follows 5 after it.
     */
    public static final int fld = 2131362510;
    public static final int flukes = 2131362515;
    public static final int foremilk = 2131362518;
    public static final int forfault = 2131362520;
    public static final int frigage = 2131362525;
    public static final int fuchsine = 2131362528;
    public static final int garnetz = 2131362531;
    public static final int gaudful = 2131362533;
    public static final int gemmer = 2131362535;
    public static final int gigget = 2131362540;
    public static final int gnomists = 2131362543;
    public static final int goelism = 2131362545;
    public static final int griskin = 2131362550;
    public static final int grissens = 2131362551;
    public static final int harbours = 2131362558;
    public static final int hard = 2131362559;
    public static final int hawking = 2131362562;
    public static final int highmost = 2131362567;
    public static final int honchos = 2131362572;
    public static final int hoodwise = 2131362575;
    public static final int hotches = 2131362577;
    public static final int imponed = 2131362595;
    public static final int ipecac = 2131362627;
    public static final int juggler = 2131362639;
    public static final int julole = 2131362640;
    public static final int karez = 2131362645;
    public static final int kebbies = 2131362648;
    public static final int kolhoz = 2131362654;
    public static final int laigh = 2131362658;
    public static final int layup = 2131362670;
    public static final int lechered = 2131362673;
    public static final int likable = 2131362680;
    public static final int loath = 2131362691;
    public static final int lyingly = 2131362701;
    public static final int mampalon = 2131362705;
    public static final int mangery = 2131362706;
    public static final int masticot = 2131362709;
    /**
     * mowse sits 222 above masticot (2131362931 minus 2131362709), the third of the large steps;
     * the remaining steps between neighbours run from 1 to 56.
     */
    public static final int mowse = 2131362931;
    public static final int mudee = 2131362958;
    public static final int muriform = 2131362960;
    public static final int mutulary = 2131362961;
    /**
     * organise is 50 above mutulary, and orrery, outfeat and outpours then follow within 5 of it,
     * up to 2131363016.
     */
    public static final int organise = 2131363011;
    public static final int orrery = 2131363012;
    public static final int outfeat = 2131363014;
    public static final int outpours = 2131363016;
    public static final int paopao = 2131363024;
    public static final int pico = 2131363051;
    public static final int pleck = 2131363055;
    public static final int podge = 2131363056;
    public static final int postie = 2131363062;
    public static final int preoffer = 2131363065;
    public static final int proagule = 2131363069;
    public static final int puking = 2131363073;
    public static final int puppetly = 2131363075;
    public static final int purlines = 2131363076;
    public static final int rampsman = 2131363081;
    public static final int reaccent = 2131363084;
    public static final int realists = 2131363085;
    public static final int recherch = 2131363087;
    public static final int recounts = 2131363089;
    public static final int refill = 2131363095;
    public static final int relap = 2131363099;
    public static final int rhedae = 2131363115;
    public static final int rulings = 2131363128;
    public static final int serest = 2131363162;
    public static final int seriaunt = 2131363163;
    public static final int shist = 2131363168;
    public static final int sized = 2131363180;
    public static final int sleeted = 2131363185;
    public static final int snarlers = 2131363200;
    public static final int sneezer = 2131363201;
    public static final int spongy = 2131363227;
    public static final int staglike = 2131363236;
    public static final int stamin = 2131363237;
    public static final int stridors = 2131363251;
    public static final int taillike = 2131363279;
    public static final int tennisy = 2131363284;
    /**
     * tribrac and tritones hold adjacent values, 2131363340 and 2131363341, just before the widest
     * gap in the table.
     */
    public static final int tribrac = 2131363340;
    public static final int tritones = 2131363341;
    /**
     * tweezed lies 309 above tritones (2131363650 minus 2131363341), the widest step between
     * neighbours in this table.
     */
    public static final int tweezed = 2131363650;
    public static final int undee = 2131363654;
    public static final int unfarmed = 2131363656;
    public static final int verbene = 2131363678;
    public static final int vulgarer = 2131363692;
    public static final int wampums = 2131363693;
    public static final int warless = 2131363696;
    public static final int wirelike = 2131363710;
    public static final int woodbark = 2131363714;
    public static final int workshop = 2131363717;
    public static final int youward = 2131363727;
    /**
     * zone holds the highest id value, 2131363732, which is 194698 below aliment, the layout
     * table's lowest.
     */
    public static final int zone = 2131363732;
}
