package results

import placement.AdPlacement

/** An ad finished loading (or failed to): its impression id, when one was given, and the ad. */
class AdLoadedEvent(val adID: String?, val ad: AdPlacement)
