/*
 * Reads the platform's status bar height in pixels from the "status_bar_height" dimen resource,
 * returning 0 if that lookup fails.
 */
package app.core;

public class StatusBarUtils {

    public static int getStatusBarHeight() {
        int result = 0;
        try {
            int resourceId = ApplicationHolder.provider.currentApplication().getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when no such resource exists, which leaves the result at 0.
            if (resourceId > 0) {
                result = ApplicationHolder.provider.currentApplication().getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
