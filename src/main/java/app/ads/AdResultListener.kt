package app.ads

/** Learns how the asset download of an ad request ended. */
interface AdResultListener {
    fun onAdResult(adList: AdListPayload, cacheStatus: CacheStatus)
}
