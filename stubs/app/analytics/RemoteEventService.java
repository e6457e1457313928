// Stand-in for the Facebook core SDK's RemoteServiceWrapper (renamed in the tree as
// app.analytics.RemoteEventService): hands app events to the on-device service of an installed
// Facebook app. The real SDK binds the service and calls it over AIDL; this stand-in starts the
// service with the events bundle (built by AppEventBuilder) as the intent's extras.
package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.appevents.AppEvent;

import java.util.Collections;
import java.util.List;

import sdk.AdSettings;

public final class RemoteEventService {
    private static final String RECEIVER_SERVICE_ACTION = "ReceiverService";
    private static final String[] FACEBOOK_PACKAGES = {"com.facebook.katana", "com.facebook.wakizashi"};

    public enum EventType {
        MOBILE_INSTALL_EVENT("MOBILE_APP_INSTALL"),
        CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

        private final String eventType;

        EventType(String eventType) {
            this.eventType = eventType;
        }

        @Override
        public String toString() {
            return eventType;
        }
    }

    public enum ServiceResult {
        OPERATION_SUCCESS,
        SERVICE_NOT_AVAILABLE,
        SERVICE_ERROR
    }

    public static boolean isServiceAvailable() {
        Context context = AdSettings.getApplicationContext();
        return context != null && serviceIntent(context) != null;
    }

    public static ServiceResult sendInstallEvent(String applicationId) {
        return sendEvents(EventType.MOBILE_INSTALL_EVENT, applicationId, Collections.emptyList());
    }

    public static ServiceResult sendCustomEvents(String applicationId, List<AppEvent> appEvents) {
        return sendEvents(EventType.CUSTOM_APP_EVENTS, applicationId, appEvents);
    }

    private static ServiceResult sendEvents(EventType eventType, String applicationId, List<AppEvent> appEvents) {
        Context context = AdSettings.getApplicationContext();
        Intent intent = context == null ? null : serviceIntent(context);
        if (intent == null) {
            return ServiceResult.SERVICE_NOT_AVAILABLE;
        }
        Bundle bundle = AppEventBuilder.buildBundle(eventType, applicationId, appEvents);
        if (bundle == null) {
            return ServiceResult.SERVICE_ERROR;
        }
        try {
            context.startService(intent.putExtras(bundle));
            return ServiceResult.OPERATION_SUCCESS;
        } catch (RuntimeException e) {
            return ServiceResult.SERVICE_ERROR;
        }
    }

    private static Intent serviceIntent(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : FACEBOOK_PACKAGES) {
            Intent intent = new Intent(RECEIVER_SERVICE_ACTION).setPackage(pkg);
            if (pm.resolveService(intent, 0) != null) {
                return intent;
            }
        }
        return null;
    }
}
