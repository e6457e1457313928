/*
 * Fragment that, after each BaseFragment lifecycle call, feeds fixed literals to helpers returning
 * the argument unchanged or with a fixed word appended; nothing is stored, so the order of the
 * helper calls does not affect any result.
 */
package ds;

import st.BaseFragment;

public final class AdClickTracker extends BaseFragment {
    @Override
    public void onResume() {
        super.onResume();
        appendSuffixOne("nickum");
        echoIntOne(9631);
        echoLongOne(7937L);
    }

    @Override
    public void onPause() {
        super.onPause();
        appendSuffixThree("verism");
        appendSuffixFour("unfeebly");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        echoIntTwo(3267);
        echoLongTwo(8335L);
        appendSuffixTwo("reffed");
    }

    public final long echoLongOne(long value) {
        return value;
    }

    public final String appendSuffixOne(String value) {
        return value + "fraised";
    }

    public final String appendSuffixTwo(String value) {
        return value + "phenates";
    }

    /**
     * onPause calls this with "verism", giving "verismclimbers"; the result depends only on the
     * argument.
     */
    public final String appendSuffixThree(String value) {
        return value + "climbers";
    }

    public final String appendSuffixFour(String value) {
        return value + "ammer";
    }

    public final int echoIntOne(int value) {
        return value;
    }

    /**
     * Returns the int as given, so onDestroy's echoIntTwo(3267) evaluates to 3267.
     */
    public final int echoIntTwo(int value) {
        return value;
    }

    public final long echoLongTwo(long value) {
        return value;
    }
}
