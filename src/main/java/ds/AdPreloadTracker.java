/*
 * Activity that runs each BaseActivity lifecycle method, then calls helpers that echo a fixed
 * number or append a fixed word to a literal, storing nothing.
 */
package ds;

import st.BaseActivity;

public final class AdPreloadTracker extends BaseActivity {
    @Override
    public void onResume() {
        super.onResume();
        echoIntOne(7094);
    }

    @Override
    public void onPause() {
        super.onPause();
        echoLongOne(9480L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appendSuffixTwo("cordials");
        appendSuffixOne("refel");
    }

    public final long echoLongOne(long value) {
        return value;
    }

    public final String appendSuffixOne(String value) {
        return value + "undergod";
    }

    /**
     * From onDestroy, "cordials" becomes "cordialsalegars".
     */
    public final String appendSuffixTwo(String value) {
        return value + "alegars";
    }

    /**
     * Returns 7094 unchanged for the call in onResume.
     */
    public final int echoIntOne(int value) {
        return value;
    }
}
