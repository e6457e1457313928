package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity; onPause only delegates to super, and all helpers return their numeric
 * argument.
 */
public final class RM extends BaseActivity {
    @Override
    public void onDestroy() {
        // Super must be called first; Android throws SuperNotCalledException otherwise.
        super.onDestroy();
        anopia(2475);
        vacuum(9060L);
        sundari(5302L);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        tartro(7768);
        redeploy(3817);
    }

    public final int anopia(int i) { return i; }
    public final long vacuum(long j) { return j; }
    public final long sundari(long j) { return j; }
    public final int tartro(int i) { return i; }
    public final int redeploy(int i) { return i; }
}
