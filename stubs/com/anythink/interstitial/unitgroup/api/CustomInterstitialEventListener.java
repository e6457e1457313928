// Stand-in for AnyThink/TopOn: CustomInterstitialEventListener.
package com.anythink.interstitial.unitgroup.api;

public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();
    void onInterstitialAdClicked();
    void onInterstitialAdClose();
    void onInterstitialAdVideoError(String errorCode, String errorMsg);
}
