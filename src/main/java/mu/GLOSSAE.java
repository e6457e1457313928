/*
 * Activity whose lifecycle overrides chain to BaseActivity first, then call helpers that add a
 * fixed offset to an int or long or append a fixed suffix to a string. onResume calls four of
 * them, onPause one and onDestroy two.
 */
package mu;

import st.BaseActivity;

public final class GLOSSAE extends BaseActivity {

    @Override
    public void onResume() {
        super.onResume();
        addOffsetIntB( 8464);
        appendSuffixThree("licham");
        // Gives 7900 + 63765 = 71665 as a long.
        addOffsetLongB(7900L);
        appendSuffixFour("zanier");
    }

    @Override
    public void onPause() {
        super.onPause();
        addOffsetInt(  8810);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        addOffsetLong(  8848L);
        // Gives 91 + 91111 = 91202; the int helpers wrap around without error if the input is near
        // Integer.MAX_VALUE.
        addOffsetIntC(  91);
    }

    public long addOffsetLong(long inputValue) {
     long outputValue=inputValue + 13123L;
        return outputValue;
    }

    public java.lang.String appendSuffixThree(String argument) {
     String prefix = argument + "outheart";
        return prefix;
    }

    public int addOffsetInt(int inputValue) {
      int outputValue = inputValue + 37482;
        return outputValue;
    }

    public int addOffsetIntB(int inputValue) {
     int outputValue = inputValue + 24809;
        return outputValue;
    }

    public int addOffsetIntC(int inputValue) {
      int valueAdjusted = inputValue + 91111;
        return valueAdjusted;
    }

    public long addOffsetLongB(long inputValue) {
     long output = inputValue + 63765L;
        return output;
    }

    public java.lang.String appendSuffixFour(String argument) {
     String result = argument + "tanquam";
        return result;
    }
}
