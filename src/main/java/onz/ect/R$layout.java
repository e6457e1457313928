package onz.ect;

public final class R$layout {
    public static final int aliment = 2131558430;
    /**
     * aweary sits 107 above aliment, the widest step in this table; twitchel, 101 above trifoil,
     * is the next widest.
     */
    public static final int aweary = 2131558537;
    public static final int ballsy = 2131558538;
    public static final int chinned = 2131558581;
    public static final int command = 2131558589;
    public static final int cosonant = 2131558591;
    public static final int countor = 2131558592;
    public static final int credited = 2131558594;
    public static final int dime = 2131558616;
    public static final int djinni = 2131558617;
    public static final int dowy = 2131558620;
    public static final int envious = 2131558624;
    public static final int gushing = 2131558631;
    public static final int immun = 2131558636;
    public static final int immy = 2131558637;
    public static final int kapelle = 2131558642;
    public static final int logily = 2131558646;
    public static final int losenger = 2131558647;
    public static final int macellum = 2131558653;
    public static final int melkhout = 2131558726;
    public static final int nugatory = 2131558779;
    public static final int outwash = 2131558781;
    public static final int overtype = 2131558783;
    public static final int peize = 2131558786;
    public static final int pinions = 2131558790;
    public static final int rakija = 2131558812;
    public static final int reobject = 2131558814;
    public static final int sciage = 2131558818;
    public static final int sdeign = 2131558819;
    public static final int semiflex = 2131558823;
    public static final int shinty = 2131558825;
    public static final int shreddy = 2131558827;
    public static final int torchet = 2131558852;
    public static final int trifoil = 2131558853;
    public static final int twitchel = 2131558954;
    public static final int upend = 2131558961;
    /**
     * zoacum ends the table at 2131558969, 393845 below cordite, the style table's first value.
     */
    public static final int zoacum = 2131558969;
}
