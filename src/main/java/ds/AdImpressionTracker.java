/*
 * Fragment whose callbacks defer to BaseFragment first, then hand fixed long and string literals
 * to helpers that echo the long or append a fixed word, holding no fields of its own.
 */
package ds;

import st.BaseFragment;

public final class AdImpressionTracker extends BaseFragment {
    @Override
    public void onResume() {
        super.onResume();
        // The five long helpers are identity functions; echoLongFour(6093L) returns 6093, so the
        // order of these calls changes no value.
        echoLongFour(6093L);
        echoLongFive(9642L);
        echoLongOne(4298L);
    }

    @Override
    public void onPause() {
        super.onPause();
        echoLongThree(8168L);
        echoLongTwo(6718L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appendSuffixOne("ligulin");
        appendSuffixTwo("indure");
        appendSuffixThree("boomy");
    }

    public final long echoLongOne(long value) {
        return value;
    }

    public final long echoLongTwo(long value) {
        return value;
    }

    /**
     * onDestroy passes "ligulin", producing "ligulincassatas".
     */
    public final String appendSuffixOne(String value) {
        return value + "cassatas";
    }

    public final long echoLongThree(long value) {
        return value;
    }

    public final long echoLongFour(long value) {
        return value;
    }

    public final String appendSuffixTwo(String value) {
        return value + "zygomata";
    }

    public final String appendSuffixThree(String value) {
        return value + "tenderer";
    }

    public final long echoLongFive(long value) {
        return value;
    }
}
