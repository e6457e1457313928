/*
 * Turns a list of app events into a Bundle for RemoteEventService. buildBundle sets the event type
 * and app id, and for custom-event requests it calls buildCustomEvents. That method preprocesses a
 * copy of the list and keeps events with a valid checksum that are either explicit or allowed by
 * isImplicitLoggingEnabled. Each method first asks CrashShieldHandler whether this object is
 * flagged as crashing, and returns null or false then, or when any step throws.
 */
package app.analytics

import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import crashshield.CrashShieldHandler
import eventfilter.EventPreprocessor
import org.json.JSONArray

object AppEventBuilder {
    private val TAG = RemoteEventService::class.java.simpleName

    @JvmStatic
    fun buildBundle(eventType: RemoteEventService.EventType, applicationId: String, appEvents: List<AppEvent>): Bundle? {
        if (CrashShieldHandler.isObjectCrashing(AppEventBuilder::class.java)) {
            return null
        }
        try {
            val bundle = Bundle()
            bundle.putString("event", eventType.toString())
            bundle.putString("app_id", applicationId)
            // Only the custom-events type carries a payload; any other type returns a bundle
            // holding just the event type and app id.
            if (RemoteEventService.EventType.CUSTOM_APP_EVENTS == eventType) {
                val customEvents = buildCustomEvents(appEvents, applicationId)
                // If filtering leaves no events, or buildCustomEvents itself failed and returned
                // null, no bundle is produced.
                if (customEvents!!.length() == 0) {
                    return null
                }
                bundle.putString("custom_events", customEvents.toString())
            }
            return bundle
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AppEventBuilder::class.java)
            return null
        }
    }

    fun buildCustomEvents(appEvents: List<AppEvent>, applicationId: String): JSONArray? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val events = JSONArray()
            // The preprocessor works on a mutable copy, so whatever it does to the list leaves the
            // caller's appEvents as passed.
            val eventsToPersist = appEvents.toMutableList()
            EventPreprocessor.processEvents(eventsToPersist)
            // Read once before the loop, so every event in one call is judged against the same
            // setting.
            val isImplicitlyEnabled = isImplicitLoggingEnabled(applicationId)
            for (e in eventsToPersist) {
                if (e.isChecksumValid()) {
                    // Explicit events pass whenever their checksum is valid, and implicit ones
                    // pass only when the setting is on; with the setting off, an implicit event
                    // with a valid checksum is skipped without logging.
                    if ((!e.isImplicit() || (e.isImplicit() && isImplicitlyEnabled))) {
                        events.put(e.getJsonObject())
                    }
                } else {
                    Utility.logd(TAG, "Event with invalid checksum: " + e)
                }
            }
            return events
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }

    fun isImplicitLoggingEnabled(applicationId: String): Boolean {
        val isCrashing = CrashShieldHandler.isObjectCrashing(AppEventBuilder)
        if (isCrashing) {
            return false
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(applicationId, false)
            // Missing settings count as disabled.
            return settings?.OooOOo0() ?: false
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AppEventBuilder)
            return false
        }
    }
}
