/*
 * Layers helpers on BaseActivity's destroy and pause steps, with ints and strings on destroy and
 * longs on pause, while resume only delegates.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no fields; only the three lifecycle callbacks are overridden.
 */
public final class WB extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        servette(2543);
        kats("misery");
        marined("riggal");
    }

    @Override
    public void onPause() {
        super.onPause();
        kukang(738L);
        congeed(3647L);
        mallum(8326L);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * servette and the long helpers return the argument unchanged; kats and marined append a fixed
     * word, so misery becomes miseryhybosis.
     */
    public final int servette(int i) { return i; }
    public final String kats(String str) { return str + "hybosis"; }
    public final String marined(String str) { return str + "daimonic"; }
    public final long kukang(long j) { return j; }
    public final long congeed(long j) { return j; }
    public final long mallum(long j) { return j; }
}
