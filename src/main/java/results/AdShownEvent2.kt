package results

import placement.AdPlacement

/** An ad was shown (or failed to be): its impression id, when one was given, and the ad. */
class AdShownEvent2(val adID: String?, val ad: AdPlacement)
