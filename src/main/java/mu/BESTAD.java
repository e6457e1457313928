/*
 * Activity whose lifecycle overrides first chain to BaseActivity, then call local helpers that
 * append a fixed suffix to a string or add a fixed offset to a long; onDestroy only chains up.
 */
package mu;

import st.BaseActivity;

public final class BESTAD extends BaseActivity {

    @Override
    public void onResume() {
        super.onResume();

        // Returns 9509 + 69089 = 78598.
        addOffsetOne( 9509L);
        appendSuffixOne("smaragds");
    }

    @Override
    public void onPause() {
        super.onPause();

        appendSuffixTwo("boom");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public java.lang.String appendSuffixOne(String argument) {
     String result = argument + "dolorous";
        return result;
    }

    public long addOffsetOne(long inputValue) {
     long valueShift = inputValue + 69089L;
        return valueShift;
    }

    public java.lang.String appendSuffixTwo(String argument) {
     String result = argument + "mammy";
        return result;
    }
}
