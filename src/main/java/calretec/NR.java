/*
 * Hooks helper calls onto destroy, pause and resume after BaseActivity's own handling, with at
 * most one string call and one numeric call per callback.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no state; it overrides the three lifecycle callbacks only.
 */
public final class NR extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        ketches("snipnose");
    }

    @Override
    public void onPause() {
        super.onPause();
        choler(8274);
    }

    @Override
    public void onResume() {
        super.onResume();
        taguan("tabletop");
        felloes(8462);
    }

    /**
     * choler and felloes return the int they get; ketches and taguan append a word, so tabletop
     * becomes tabletopunneth.
     */
    public final int choler(int i) { return i; }
    public final String ketches(String str) { return str + "pellicle"; }
    public final String taguan(String str) { return str + "unneth"; }
    public final int felloes(int i) { return i; }
}
