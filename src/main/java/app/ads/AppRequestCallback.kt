/*
 * Single-method callback, implemented by CacheLoader, that receives a payload, a placement and
 * result and show listeners.
 */
package app.ads

interface AppRequestCallback {
    fun onRequest(
        appRequest: AdListPayload,
        placement: String,
        callback: AdResultListener,
        adShowListener: AdShowListener
    )
}
