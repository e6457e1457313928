package app.core;

import android.content.Context;

import app.toolkit.DensityUtils;

/**
 * Sizes for layouts: dp to pixels (DensityUtils' rounding) and the screen width in pixels.
 */
public final class DimensUtil {

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
