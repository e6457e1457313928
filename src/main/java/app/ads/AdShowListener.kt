/*
 * Callbacks reporting an ad list shown, closed or failing, possibly without a payload.
 */
package app.ads

import app.impression.AdError2

interface AdShowListener {

    fun onAdShown(adList: AdListPayload)

    fun onAdError(adList: AdListPayload?, error: AdError2.AssetErrorType)

    fun onAdClosed(adList: AdListPayload)
}
