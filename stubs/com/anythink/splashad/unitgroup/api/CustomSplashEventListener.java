// Stand-in for AnyThink/TopOn: CustomSplashEventListener.
package com.anythink.splashad.unitgroup.api;

import com.anythink.core.api.AdError;

public interface CustomSplashEventListener {
    void onSplashAdShow();
    void onSplashAdShowFail(AdError error);
    void onSplashAdClicked();
    void onSplashAdDismiss();
}
