/*
 * Activity whose pause and destroy callbacks, after the BaseActivity call, feed fixed literals to
 * identity helpers for long values and to one helper that appends a fixed word; onResume adds
 * nothing beyond the superclass.
 */
package ds;

import st.BaseActivity;

public final class AdViewTracker extends BaseActivity {
    @Override
    public void onPause() {
        super.onPause();
        echoLongSix(5835L);
        // 714L is returned unchanged as 714.
        echoLongSeven(714L);
        echoLongOne(7222L);
        echoLongFour(7032L);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        echoLongFive(5131L);
        echoLongThree(158L);
        // Concatenation gives "rasslepulpitly"; a null argument would give "nullpulpitly".
        appendSuffixOne("rassle");
        echoLongTwo(4176L);
    }

    public final long echoLongOne(long value) {
        return value;
    }

    public final long echoLongTwo(long value) {
        return value;
    }

    public final long echoLongThree(long value) {
        return value;
    }

    public final long echoLongFour(long value) {
        return value;
    }

    public final long echoLongFive(long value) {
        return value;
    }

    public final String appendSuffixOne(String value) {
        return value + "pulpitly";
    }

    public final long echoLongSix(long value) {
        return value;
    }

    public final long echoLongSeven(long value) {
        return value;
    }
}
