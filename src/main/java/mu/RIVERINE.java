/*
 * Activity whose resume and pause overrides chain to BaseActivity, then call helpers that append a
 * fixed suffix to a string or add a fixed int offset; onDestroy only chains up.
 */
package mu;

import st.BaseActivity;

public final class RIVERINE extends BaseActivity {

    @Override
    public void onResume() {

        super.onResume();
        appendSuffixSix("hessite");
        appendSuffixFive("almoign");
        // Yields 7442 + 66227 = 73669.
        addOffsetIntE( 7442);
    }

    @Override
    public void onPause() {
        super.onPause();
        addOffsetIntD( 3360);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    /**
     * A null argument does not throw; string concatenation gives "null" followed by the suffix.
     */
    public java.lang.String appendSuffixFive(String argument) {
    String result = argument + "bicornes";
        return result;
    }

    public int addOffsetIntD(int inputValue) {
        int offset= inputValue + 46841;
        return offset;
    }

    public java.lang.String appendSuffixSix(String argument) {
    String result= argument + "mesquin";
        return result;
    }

    public int addOffsetIntE(int inputValue) {
      int valueChanged= inputValue + 66227;
        return valueChanged;
    }

}
