/*
 * Follows BaseActivity's lifecycle; onResume only delegates, while onDestroy and onPause call
 * helpers that compute a value from their argument alone.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no fields; its helpers run after super in onDestroy and onPause.
 */
public final class HF extends BaseActivity {
    @Override
    public void onDestroy() {
        // super.onDestroy runs before the helpers, so BaseActivity's teardown has already finished
        // when they run.
        super.onDestroy();
        maltases(7088L);
        lotted("gammons");
        anoesis("educes");
        witting(7806);
        logicise(5275L);
    }

    @Override
    public void onPause() {
        super.onPause();
        despeed(5922);
        arugolas("chroatol");
        fuddling("drunker");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The long and int helpers return the argument unchanged; the String ones append a fixed word,
     * so lotted turns gammons into gammonsredock.
     */
    public final long maltases(long j) { return j; }
    public final String lotted(String str) { return str + "redock"; }
    public final String anoesis(String str) { return str + "amazes"; }
    public final int witting(int i) { return i; }
    public final int despeed(int i) { return i; }
    public final long logicise(long j) { return j; }
    public final String arugolas(String str) { return str + "cramped"; }
    public final String fuddling(String str) { return str + "crooked"; }
}
