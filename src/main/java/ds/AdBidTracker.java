/*
 * Fragment whose lifecycle callbacks run the BaseFragment behaviour first, then pass fixed
 * literals to helpers that return the argument unchanged or return it with a fixed word appended,
 * keeping no state between callbacks.
 */
package ds;

import st.BaseFragment;

public final class AdBidTracker extends BaseFragment {
    @Override
    public void onResume() {
        super.onResume();
        echoIntOne(5912);
    }

    @Override
    public void onPause() {
        super.onPause();
        echoIntTwo(1512);
        appendSuffixOne("grouse");
        appendSuffixTwo("mazards");
        echoLongOne(6654L);
        echoLongTwo(9662L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appendSuffixThree("sneesty");
    }

    public final long echoLongOne(long value) {
        return value;
    }

    /**
     * Java string concatenation: appendSuffixOne("grouse") from onPause yields "grousemacaroon",
     * and a null argument yields "nullmacaroon" rather than throwing.
     */
    public final String appendSuffixOne(String value) {
        return value + "macaroon";
    }

    public final int echoIntOne(int value) {
        return value;
    }

    public final int echoIntTwo(int value) {
        return value;
    }

    public final String appendSuffixTwo(String value) {
        return value + "infamia";
    }

    public final String appendSuffixThree(String value) {
        return value + "mugs";
    }

    public final long echoLongTwo(long value) {
        return value;
    }
}
