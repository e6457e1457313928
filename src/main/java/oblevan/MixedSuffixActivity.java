/*
 * An activity whose destroy, pause and resume overrides each start with the superclass callback
 * and then call two or three helpers with literal values. The helpers hold no state: the numeric
 * ones return their argument as given, and the string ones return it with a constant suffix.
 */
package oblevan;

import st.BaseActivity;

public final class MixedSuffixActivity extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        guffs(6665);
        imposure(8967);
        chaetae(2814L);
    }

    public final int guffs(int source){return source;}

    public final int imposure(int source){return source;}

    public final long chaetae(long source){return source;}

    @Override
    public void onPause() {
        super.onPause();
        lyes(7926L);
        auteur("plummier");
        unput("subblock");
    }

    public final long lyes(long source){return source;}

    /**
     * String concatenation turns a null argument into the text null followed by the suffix, so
     * this does not throw.
     */
    public final String auteur(String source){return source+"madman";}

    public final String unput(String source){return source+"vergi";}

    @Override
    public void onResume() {
        super.onResume();
        bridally(2201);
        rightish(7513L);
        slider(8713L);
    }

    public final int bridally(int source){return source;}

    public final long rightish(long source){return source;}

    public final long slider(long source){return source;}
}
