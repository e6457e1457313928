package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import app.impression.DownloadError;
import app.impression.Impression;

import com.dravodex.sdk.impl.b1;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Opens what an ad was clicked for: an installed app by its package name, else the URI (store page
 * or web page). A click that opened reports success and sends the impression's click tracking.
 */
public class ClickHandler {
    public final ScheduledExecutorService executor;
    public final NetworkRequestService networkService;
    public final b1 reachability;
    public final Handler uiHandler;

    public ClickHandler(ScheduledExecutorService executor, NetworkRequestService networkService, b1 reachability, Handler uiHandler) {
        this.executor = executor;
        this.networkService = networkService;
        this.reachability = reachability;
        this.uiHandler = uiHandler;
    }

    public void openUri(final Context context, final Impression impression, final String uri) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = isInstalled(context, uri)
                        ? context.getPackageManager().getLaunchIntentForPackage(uri)
                        : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                if (intent == null) {
                    reportUriResult(impression, false, uri, DownloadError.ErrorType.URI_UNRECOGNIZED);
                    return;
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                    reportUriResult(impression, true, uri, null);
                } catch (ActivityNotFoundException e) {
                    reportUriResult(impression, false, uri, DownloadError.ErrorType.URI_UNRECOGNIZED);
                }
            }
        });
    }

    public void reportUriResult(Impression impression, boolean success, String uri, DownloadError.ErrorType error) {
        if (success) {
            impression.notifyClickSuccess();
            if (impression.request != null) {
                networkService.execute(impression.request);
            }
        } else {
            impression.notifyClickFailed(uri, error);
        }
    }

    public boolean isInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
