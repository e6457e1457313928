/*
 * Fragment whose resume, pause and destroy callbacks call BaseFragment first, then pass fixed
 * literals to ten helpers, each returning its int or long argument unchanged or returning the
 * string with a fixed word appended; no fields are touched.
 */
package ds;

import st.BaseFragment;

public final class AdRefreshTracker extends BaseFragment {
    @Override
    public void onResume() {
        super.onResume();
        echoIntThree(5797);
    }

    @Override
    public void onPause() {
        super.onPause();
        echoIntOne(9803);
        echoLongOne(2046L);
        echoIntFour(9102);
        // appendSuffixTwo("inklings") returns "inklingswiliest".
        appendSuffixTwo("inklings");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy calls five helpers, and none has side effects, so reordering them alters no
        // result.
        echoIntFive(3110);
        echoIntTwo(2259);
        appendSuffixThree("unnovel");
        appendSuffixOne("xyster");
        echoLongTwo(9189L);
    }

    public final int echoIntOne(int value) {
        return value;
    }

    public final int echoIntTwo(int value) {
        return value;
    }

    public final int echoIntThree(int value) {
        return value;
    }

    public final String appendSuffixOne(String value) {
        return value + "girlhood";
    }

    public final long echoLongOne(long value) {
        return value;
    }

    public final int echoIntFour(int value) {
        return value;
    }

    public final String appendSuffixTwo(String value) {
        return value + "wiliest";
    }

    public final String appendSuffixThree(String value) {
        return value + "squawk";
    }

    public final int echoIntFive(int value) {
        return value;
    }

    public final long echoLongTwo(long value) {
        return value;
    }
}
