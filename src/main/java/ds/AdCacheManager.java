/*
 * Activity whose resume, pause and destroy callbacks each call the BaseActivity method first, then
 * pass fixed literals to helpers that echo a number or append a fixed word, so the callbacks
 * change no fields of this class.
 */
package ds;

import st.BaseActivity;

public final class AdCacheManager extends BaseActivity {
    @Override
    public void onResume() {
        super.onResume();
        echoLongOne(8035L);
        echoLongThree(6973L);
    }

    @Override
    public void onPause() {
        super.onPause();
        appendSuffixThree("sugarsop");
        echoLongTwo(5388L);
        appendSuffixTwo("swanlike");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appendSuffixOne("waddings");
        echoIntOne(6091);
        appendSuffixFour("infamy");
    }

    public final long echoLongOne(long value) {
        return value;
    }

    public final long echoLongTwo(long value) {
        return value;
    }

    /**
     * Called from onDestroy as appendSuffixOne("waddings"), which returns "waddingsmercers";
     * concatenation does not throw on a null argument.
     */
    public final String appendSuffixOne(String value) {
        return value + "mercers";
    }

    public final long echoLongThree(long value) {
        return value;
    }

    public final int echoIntOne(int value) {
        return value;
    }

    public final String appendSuffixTwo(String value) {
        return value + "adrop";
    }

    public final String appendSuffixThree(String value) {
        return value + "knelled";
    }

    public final String appendSuffixFour(String value) {
        return value + "outslip";
    }
}
