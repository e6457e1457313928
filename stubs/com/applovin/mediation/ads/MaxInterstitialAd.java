// Stand-in for AppLovin MAX: MaxInterstitialAd.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd extends MaxFullscreenAdBase {
    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }
}
