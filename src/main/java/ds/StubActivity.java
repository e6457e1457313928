/*
 * Activity that runs each BaseActivity lifecycle method first, then passes fixed literals to
 * helpers that echo an int or append one of five fixed words to a string, storing nothing between
 * callbacks.
 */
package ds;

import st.BaseActivity;

public final class StubActivity extends BaseActivity {
    @Override
    public void onResume() {
        super.onResume();
        // appendSuffixFour("lyretail") yields "lyretailspeal"; the int helpers that follow return
        // 6864 and 2419 unchanged.
        appendSuffixFour("lyretail");
        echoIntTwo(6864);
        echoIntOne(2419);
    }

    @Override
    public void onPause() {
        super.onPause();
        appendSuffixThree("dosages");
        appendSuffixTwo("testril");
        appendSuffixFive("reshook");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Produces "bichirimmunity"; each suffix helper appends its own distinct word.
        appendSuffixOne("bichir");
        echoIntThree(1721);
    }

    public final int echoIntOne(int value) {
        return value;
    }

    public final String appendSuffixOne(String value) {
        return value + "immunity";
    }

    public final int echoIntTwo(int value) {
        return value;
    }

    public final String appendSuffixTwo(String value) {
        return value + "mingled";
    }

    public final String appendSuffixThree(String value) {
        return value + "valiance";
    }

    public final int echoIntThree(int value) {
        return value;
    }

    public final String appendSuffixFour(String value) {
        return value + "speal";
    }

    public final String appendSuffixFive(String value) {
        return value + "gamines";
    }
}
