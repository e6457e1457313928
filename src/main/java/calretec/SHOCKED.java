/*
 * Extends BaseActivity's destroy, pause and resume with numeric helper calls only; no string
 * helpers appear in this class.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no fields; every override calls super before its helpers.
 */
public final class SHOCKED extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        refusnik(6019);
    }

    @Override
    public void onPause() {
        super.onPause();
        oaf(9320);
        linge(2448L);
        shug(2275);
    }

    @Override
    public void onResume() {
        super.onResume();
        fluently(8467L);
        danaine(6490L);
    }

    /**
     * Each helper returns the int or long it receives, so linge(2448L) yields 2448, and none keeps
     * state between calls.
     */
    public final int refusnik(int i) { return i; }
    public final int oaf(int i) { return i; }
    public final long linge(long j) { return j; }
    public final int shug(int i) { return i; }
    public final long fluently(long j) { return j; }
    public final long danaine(long j) { return j; }
}
