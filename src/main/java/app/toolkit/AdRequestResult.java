package app.toolkit;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen size in pixels (the real size of the default display).
 */
public final class AdRequestResult {

    public static int getScreenWidth() {
        return screenSize().x;
    }

    public static int getScreenHeight() {
        return screenSize().y;
    }

    private static Point screenSize() {
        Point point = new Point();
        WindowManager wm = (WindowManager) AppContext.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            point.x = AppContext.getApp().getResources().getDisplayMetrics().widthPixels;
            point.y = AppContext.getApp().getResources().getDisplayMetrics().heightPixels;
        } else {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }
}
