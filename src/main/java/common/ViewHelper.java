package common;

import android.view.View;

/** View visibility helper of the cleaner screens. */
public final class ViewHelper {

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
