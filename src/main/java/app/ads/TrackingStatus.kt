/*
 * Tracking states with numeric codes: unknown -1, enabled 0, limited 1.
 */
package app.ads

enum class TrackingStatus(val value: Int) {
    TRACKING_UNKNOWN(-1),
    TRACKING_ENABLED(0),
    TRACKING_LIMITED(1)
}
