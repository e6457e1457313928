/*
 * Maps each connection state to a fixed integer code, from -1 for unknown to 2 for mobile.
 */
package app.ads

enum class ConnectionType(val value: Int) {
    CONNECTION_UNKNOWN(-1),
    CONNECTION_ERROR(0),
    CONNECTION_WIFI(1),
    CONNECTION_MOBILE(2);
}
