/*
 * Calls one helper after destroy and two after each of pause and resume, mixing a string call and
 * a numeric call in both of those two.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no state; each override calls super before its helpers.
 */
public final class WC extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        atonies(2441);
    }

    @Override
    public void onPause() {
        super.onPause();
        inrail("wept");
        invert(1712);
    }

    @Override
    public void onResume() {
        super.onResume();
        cigua(4889L);
        gneisses("omphali");
    }

    /**
     * atonies, invert and cigua return their argument; inrail and gneisses append a fixed word, so
     * wept becomes weptagly.
     */
    public final int atonies(int i) { return i; }
    public final String inrail(String str) { return str + "agly"; }
    public final int invert(int i) { return i; }
    public final long cigua(long j) { return j; }
    public final String gneisses(String str) { return str + "aisteoir"; }
}
