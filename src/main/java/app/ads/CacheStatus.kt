/*
 * Outcome states of caching an ad: failure, ready to show, success.
 */
package app.ads

enum class CacheStatus {
    FAILURE,
    READY_TO_SHOW,
    SUCCESS
}
