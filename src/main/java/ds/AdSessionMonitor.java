/*
 * Activity that, after the matching BaseActivity callback, passes fixed numbers to helpers that
 * return their argument unchanged; there are nine such identity helpers, eight taking int and one
 * taking long.
 */
package ds;

import st.BaseActivity;

public final class AdSessionMonitor extends BaseActivity {
    @Override
    public void onPause() {
        super.onPause();
        // Identity helper: echoIntFive(8528) evaluates to 8528, and the value is not kept.
        echoIntFive(8528);
    }

    @Override
    public void onResume() {
        super.onResume();
        echoIntThree(8992);
        echoIntTwo(9123);
        echoIntOne(9862);
        echoIntSeven(2872);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        echoIntSix(4398);
        echoIntFour(1554);
        // The one long helper, following the same pattern, returns 8493 for this call.
        echoLongOne(8493L);
        echoIntEight(5008);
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

    public final int echoIntFour(int value) {
        return value;
    }

    public final long echoLongOne(long value) {
        return value;
    }

    public final int echoIntFive(int value) {
        return value;
    }

    public final int echoIntSix(int value) {
        return value;
    }

    public final int echoIntSeven(int value) {
        return value;
    }

    public final int echoIntEight(int value) {
        return value;
    }
}
