/*
 * Runs BaseActivity's lifecycle with extra calls after each super: three numeric helpers on
 * destroy, one on pause and two string helpers on resume.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no fields of its own; only the three lifecycle callbacks are overridden.
 */
public final class CN extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        burgoos(2893L);
        brokage(1933);
        freinage(5625);
    }

    @Override
    public void onPause() {
        super.onPause();
        pusgut(1759);
    }

    @Override
    public void onResume() {
        super.onResume();
        mitosis("calmier");
        sonority("pulpous");
    }

    /**
     * Every helper returns its argument, the string ones with a fixed suffix appended, and none
     * touches instance state.
     */
    public final long burgoos(long j) { return j; }
    public final int brokage(int i) { return i; }
    public final int freinage(int i) { return i; }
    public final String mitosis(String str) { return str + "gebur"; }
    public final int pusgut(int i) { return i; }
    public final String sonority(String str) { return str + "choel"; }
}
