// Stand-in for AnyThink/TopOn: ATCustomLoadListener, how a custom adapter answers a load.
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded(BaseAd... ads);
    void onAdLoadError(String errorCode, String errorMsg);
}
