/*
 * Decides whether single app events go to RemoteEventService and sends them off the caller's
 * thread. sendEventAsync filters each event through shouldSendEvent and queues accepted ones on
 * the AdSettings executor, where sendEvent wraps it in a one-element list. schedulePingOnce
 * likewise queues sendPingOnceForDevice, which sends an install event once per app id per
 * preferences file. isSendingEnabled is a separate check, not consulted by the sending methods
 * here. CrashShieldHandler guards turn a flagged or throwing call into a no-op or false.
 */
package app.analytics

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.core.content.edit
import com.facebook.appevents.AppEvent
import com.facebook.internal.Utility
import crashshield.CrashShieldHandler
import sdk.AdSettings

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AppEventDispatcher {
    /**
     * Implicit events with any name outside this set are dropped by shouldSendEvent.
     */
    private val IMPLICIT_EVENT_NAMES: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    @JvmStatic
    fun isSendingEnabled(): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this::class.java)) return false
        try {
            // Sending is off when the limit-event-and-data-usage setting is on for the application
            // context or when the Utility check returns true; otherwise the result depends on the
            // service being available.
            val isTrackingAllowed = !(AdSettings.getLimitEventAndDataUsage(AdSettings.getApplicationContext()) || Utility.OoooOoo())

            return isTrackingAllowed && (RemoteEventService.isServiceAvailable())
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this::class.java)
            return false
        }
    }

    @JvmStatic
    fun sendEventAsync(applicationId: String, event: AppEvent) {
        if (CrashShieldHandler.isObjectCrashing(this::class.java)) return
        try {
            if (shouldSendEvent(event))
                AdSettings.getExecutor().execute { sendEvent(applicationId, event) }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this::class.java)
        }
    }

    @JvmStatic
    fun schedulePingOnce(applicationId: String?, preferencesName: String?) {
        if (!CrashShieldHandler.isObjectCrashing(this::class.java)) {
            try {
                val context = AdSettings.getApplicationContext()
                // A context and an application id are both required, and a preferences name too;
                // if any is missing, nothing is scheduled and no error is raised.
                if (context != null && applicationId != null) {
                    if (preferencesName != null) {
                        AdSettings.getExecutor().execute {
                            sendPingOnceForDevice(context, preferencesName, applicationId)
                        }
                    }
                }
            } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this::class.java)
        }
        }
    }

    @JvmStatic
    fun sendPingOnceForDevice(context: Context, preferencesName: String, applicationId: String) {
        if (CrashShieldHandler.isObjectCrashing(this::class.java)) return
        try {
            val preferences = context.getSharedPreferences(preferencesName, 0)

            // The key is the app id plus a fixed suffix, so each app id has its own marker in the
            // same file; app id 123 uses the key 123pingForOnDevice.
            val ping = applicationId + "pingForOnDevice"

            // Zero means no timestamp has been stored yet. The timestamp is written only after
            // sendInstallEvent returns, so if that call throws, the marker stays unset and a later
            // call tries again.
            if (preferences.getLong(ping, 0) == 0L) {

                RemoteEventService.sendInstallEvent(applicationId)
                preferences.edit { putLong(ping, System.currentTimeMillis()) }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this::class.java)
        }
    }

    fun shouldSendEvent(event: AppEvent): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            val isAllowedImplicit = event.isImplicit() && IMPLICIT_EVENT_NAMES.contains(event.getName())

            // Explicit events always pass, and implicit ones only by name: an implicit Subscribe
            // passes, while an implicit event with any other name is rejected.
            return !event.isImplicit() || isAllowedImplicit
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
        // Reached only after a throwable, so a failed check drops the event.
        return false
    }

    @JvmStatic
    fun sendEvent(applicationId: String, event: AppEvent) {
        if (!CrashShieldHandler.isObjectCrashing(this::class.java)) {
            try {
                RemoteEventService.sendCustomEvents(
                    applicationId,
                    listOf(event)
                )
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, this::class.java)
            }
        }
    }
}
