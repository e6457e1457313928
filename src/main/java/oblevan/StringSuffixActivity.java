/*
 * An activity that, after each superclass lifecycle call, sends literal strings and numbers to
 * helpers that append a fixed suffix or return the value unchanged.
 */
package oblevan;

import st.BaseActivity;

public final class StringSuffixActivity extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The result is a new string, so the literal passed in is left as it was.
        escuages("subpools");
    }

    public final String escuages(String source){return source+"podium";}

    @Override
    public void onResume() {
        super.onResume();
        drenched(2438L);
        indicter(5195);
    }

    public final long drenched(long source){return source;}

    public final int indicter(int source){return source;}

    @Override
    public void onPause() {
        super.onPause();
        cavae("cerillo");
        fumitory(7857L);
        rejumble(5834L);
    }

    public final String cavae(String source){return source+"skiogram";}

    public final long fumitory(long source){return source;}

    public final long rejumble(long source){return source;}
}
