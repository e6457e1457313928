package app.dispatch;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Window and system-bar measures for the notice and ad screens.
 */
public final class ScreenUtils {

    /** Height of the status bar in pixels (0 when the platform does not say). */
    public static int getStatusBarHeight(Activity activity) {
        return systemDimen(activity, "status_bar_height");
    }

    /** Height of the navigation bar in pixels (0 when the platform does not say). */
    public static int getNavigationBarHeight(Activity activity) {
        return systemDimen(activity, "navigation_bar_height");
    }

    /**
     * Makes the activity's window a see-through dialog window: transparent background, no dim,
     * filling the screen when fullScreen is set.
     */
    public static void setupDialogWindow(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0f);
        if (fullScreen) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private static int systemDimen(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
