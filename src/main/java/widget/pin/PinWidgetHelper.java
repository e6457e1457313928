package widget.pin;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.os.Build;

import java.util.List;

/**
 * Asks the launcher to pin the app's home-screen widget (the first widget provider the app
 * declares). Launchers without pinning (or API below 26) are not asked.
 */
public final class PinWidgetHelper {

    public static void requestWidgetPin(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return;
        }
        List<AppWidgetProviderInfo> providers = manager.getInstalledProvidersForPackage(activity.getPackageName(), null);
        if (providers != null && !providers.isEmpty()) {
            manager.requestPinAppWidget(providers.get(0).provider, null, null);
        }
    }
}
