package calretec;

import st.BaseActivity;

/**
 * Subclass of BaseActivity; onDestroy adds nothing to the superclass, while onPause and onResume call
 * helpers after super.
 */
public final class HURDLED extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        pilfer("antifame");
    }

    @Override
    public void onResume() {
        super.onResume();
        bereason("energize");
    }

    public final String bereason(String str) { return str + "bridely"; }
    public final String pilfer(String str) { return str + "sift"; }
}
