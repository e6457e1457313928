/*
 * On top of BaseActivity's own lifecycle handling, adds only numeric helpers after pause and
 * resume, and on destroy a mix of two int calls around a string call.
 */
package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity with no fields; every lifecycle override calls super first, as Android
 * requires.
 */
public final class WS extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        soco(6403);
        troilism("cairned");
        sewered(9352);
    }

    @Override
    public void onPause() {
        super.onPause();
        sinewous(28L);
        idolizer(4593);
        guily(3183);
        dassent(1002);
    }

    @Override
    public void onResume() {
        super.onResume();
        chatelet(1602);
        vitta(6666);
    }

    /**
     * All helpers except troilism return the int or long they get; troilism appends kays, so
     * cairned becomes cairnedkays.
     */
    public final int soco(int i) { return i; }
    public final String troilism(String str) { return str + "kays"; }
    public final int sewered(int i) { return i; }
    public final long sinewous(long j) { return j; }
    public final int idolizer(int i) { return i; }
    public final int guily(int i) { return i; }
    public final int dassent(int i) { return i; }
    public final int chatelet(int i) { return i; }
    public final int vitta(int i) { return i; }
}
