package toolkit;

import android.view.View;
import android.view.ViewGroup;

import app.core.StatusBarUtils;

/**
 * The status-bar spacer at the top of the cleaner pages, which draw under the status bar.
 */
public final class ViewUtils {

    /** The view spans the width and takes the status bar's height. */
    public static void prepare(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = StatusBarUtils.getStatusBarHeight();
            view.setLayoutParams(params);
        }
    }
}
