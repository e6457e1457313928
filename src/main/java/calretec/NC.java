/*
 * Adds work after BaseActivity's destroy and pause steps only; onResume passes straight through,
 * and pause runs two numeric helpers and then two string ones.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no fields; only the lifecycle callbacks are overridden.
 */
public final class NC extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        hipless(5843);
    }

    @Override
    public void onPause() {
        super.onPause();
        jundying(5959);
        shears(1463);
        cyme("philia");
        broidery("yirm");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The string helpers append a fixed suffix, so cyme gives philialeodicid; the int helpers
     * return their argument.
     */
    public final String broidery(String str) { return str + "unwill"; }
    public final String cyme(String str) { return str + "leodicid"; }
    public final int hipless(int i) { return i; }
    public final int jundying(int i) { return i; }
    public final int shears(int i) { return i; }
}
