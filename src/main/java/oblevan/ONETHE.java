/*
 * An activity that, after each superclass lifecycle call, passes constants to helpers that either
 * return a number as given or append a fixed suffix to a string.
 */
package oblevan;

import st.BaseActivity;

public final class ONETHE extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        fireback("nonowner");
    }

    /**
     * A null argument yields the text null plus the suffix, because Java string concatenation does
     * not throw on null.
     */
    public final String fireback(String source){return source+"rakan";}

    @Override
    public void onPause() {
        super.onPause();
        dacitic(5264);
        taxator(7390);
    }

    public final int dacitic(int source){return source;}

    public final int taxator(int source){return source;}

    @Override
    public void onResume() {
        super.onResume();
        debts(1690);
        aloeroot(7315L);
        saltus(17);
    }

    public final int debts(int source){return source;}

    public final long aloeroot(long source){return source;}

    public final int saltus(int source){return source;}
}
