// Stand-in for AppLovin MAX: MaxAppOpenAd.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd extends MaxFullscreenAdBase {
    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }
}
