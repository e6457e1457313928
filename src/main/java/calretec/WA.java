/*
 * Runs helper calls after each BaseActivity callback, the most on resume: one string helper
 * followed by four numeric ones, against two ints on destroy and one string on pause.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no fields; every lifecycle override starts with the super call Android
 * requires.
 */
public final class WA extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        unmixed(5925);
        burucha(1279);
    }

    @Override
    public void onPause() {
        super.onPause();
        hollies("blunting");
    }

    @Override
    public void onResume() {
        super.onResume();
        feastly("ponders");
        scam(8791L);
        samvat(906L);
        politist(4435);
        fossulet(5809L);
    }

    /**
     * The numeric helpers here return their argument as given, while hollies and feastly append a
     * word, so ponders becomes pondersdulled.
     */
    public final int unmixed(int i) { return i; }
    public final int burucha(int i) { return i; }
    public final String hollies(String str) { return str + "brickier"; }
    public final String feastly(String str) { return str + "dulled"; }
    public final long samvat(long j) { return j; }
    public final int politist(int i) { return i; }
    public final long scam(long j) { return j; }
    public final long fossulet(long j) { return j; }
}
