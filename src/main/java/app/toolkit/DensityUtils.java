/*
 * Converts dp to pixels with the system display density, adding 0.5 before the int cast so
 * positive results round half up.
 */
package app.toolkit;

import android.content.res.Resources;

public final class DensityUtils {

    public static int dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
