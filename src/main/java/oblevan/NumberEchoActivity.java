/*
 * An activity whose pause and destroy overrides call the superclass and then pass literal ints and
 * longs through helpers that return them unchanged.
 */
package oblevan;

import st.BaseActivity;

public final class NumberEchoActivity extends BaseActivity {
    @Override
    public void onPause() {
        super.onPause();
        skeen(9115);
        plumes(804);
    }

    public final int skeen(int source){return source;}

    public final int plumes(int source){return source;}

    /**
     * On this path only the superclass resume runs, and no helper is called.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        luringly(892L);
        weeshy(2764);
        veldman(1160);
        starvers(4210L);
    }

    public final long luringly(long source){return source;}

    public final int weeshy(int source){return source;}

    public final int veldman(int source){return source;}

    public final long starvers(long source){return source;}
}
