package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no state of its own; each lifecycle override calls super first, as
 * Android requires.
 */
public final class ARMORIES extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        lawyers(2031L);
    }

    @Override
    public void onPause() {
        super.onPause();
        gulpin("monkly");
    }

    @Override
    public void onResume() {
        super.onResume();
        serolin(117L);
    }

    public final long lawyers(long j) { return j; }
    public final String gulpin(String str) { return str + "unharked"; }
    public final long serolin(long j) { return j; }
}
