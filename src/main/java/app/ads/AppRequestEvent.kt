/*
 * Six named events that an app ad request can be signalled with.
 */
package app.ads

enum class AppRequestEvent {
    UPDATE,
    SHOW_FOR_LOCATION,
    IMPRESSION_SHOWN_FULLY,
    IMPRESSION_ERROR,
    SHOW_CANCELED,
    DISCARD_READY_APP_REQUEST;
}
