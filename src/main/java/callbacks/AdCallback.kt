package callbacks

import results.AdLoadError
import results.AdLoadedEvent
import results.AdShowError
import results.AdShownEvent2

/** The publisher's listener of one ad: its load (cache) and its show, each with an error or null. */
interface AdCallback {
    fun onAdLoaded(event: AdLoadedEvent, error: AdLoadError?)

    fun onAdShown(event: AdShownEvent2, error: AdShowError?)
}
