package app.util;

import android.content.Context;

/**
 * Screen measures for laying out ad views: dp to pixels and the screen width in pixels.
 */
public final class AdErrorReporter {

    private AdErrorReporter() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
