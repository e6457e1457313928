/*
 * Adds one numeric call after destroy and one after resume, and two string calls after pause, to
 * BaseActivity's lifecycle.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no state; only the lifecycle callbacks are overridden.
 */
public final class SO extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        abrico(5955);
    }

    @Override
    public void onPause() {
        super.onPause();
        hairwood("hokerly");
        shewer("cittern");
    }

    @Override
    public void onResume() {
        super.onResume();
        noontide(2925);
    }

    /**
     * abrico and noontide return their int; hairwood and shewer append a suffix, so cittern
     * becomes citternluteic.
     */
    public final int abrico(int i) { return i; }
    public final String hairwood(String str) { return str + "antheral"; }
    public final int noontide(int i) { return i; }
    public final String shewer(String str) { return str + "luteic"; }
}
