/*
 * Declares the listener for an ad's lifecycle events, each keyed by a nullable ad id, with failure
 * events also carrying an AdError2 asset error type.
 */
package app.ads

import app.impression.AdError2

public interface AdCallback {
    fun onAdLoaded(adId: String?)
    fun onAdLoadFailed(adId: String?, error: AdError2.AssetErrorType?)
    fun onAdShowFailed(adId: String?, error: AdError2.AssetErrorType?)
    fun onAdClicked(adId: String?)
    fun onAdStarted(adId: String?)
    fun onAdProgress(adId: String?, progress: Int)
    fun onAdImpression(adId: String?)
    fun onAdError(adId: String?, message: String?, errorType: AdError2.AssetErrorType?)
    fun onAdClosed(adId: String?)
    fun onAdExpired(adId: String?)
}
