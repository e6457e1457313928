/*
 * An activity whose resume and destroy overrides first call the superclass and then pass literals
 * through helpers that return an int unchanged or a string with a fixed suffix added.
 */
package oblevan;

import st.BaseActivity;

public final class IntEchoActivity extends BaseActivity {
    @Override
    public void onResume() {
        super.onResume();
        torsten(294);
    }

    public final int torsten(int source){return source;}

    @Override
    public void onDestroy() {
        super.onDestroy();
        khanate(1014);
        talukdar("frowns");
    }

    public final int khanate(int source){return source;}

    public final String talukdar(String source){return source+"lysin";}

    @Override
    public void onPause() {
        super.onPause();
    }
}
