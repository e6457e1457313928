/*
 * Attaches helper calls to BaseActivity's lifecycle: one string helper on destroy, three numeric
 * ones on pause and two string ones on resume.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no fields; onDestroy, onPause and onResume each call super before local
 * helpers.
 */
public final class WJ extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        apyrene("ecteron");
    }

    @Override
    public void onPause() {
        super.onPause();
        infixed(4570L);
        deathcup(9235);
        mammets(6706L);
    }

    @Override
    public void onResume() {
        super.onResume();
        nom("sunlike");
        quintan("pelorias");
    }

    /**
     * The string helpers return the argument plus a fixed suffix, as apyrene turns ecteron into
     * ecteronmisfield; infixed, deathcup and mammets return what they receive.
     */
    public final String apyrene(String str) { return str + "misfield"; }
    public final long infixed(long j) { return j; }
    public final String nom(String str) { return str + "cottae"; }
    public final int deathcup(int i) { return i; }
    public final String quintan(String str) { return str + "fease"; }
    public final long mammets(long j) { return j; }
}
