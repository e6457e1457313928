// Stand-in for the Dravivan ad SDK: BannerAdListener.
package com.dravivan.sdk.ad.banner;

import android.view.View;

import com.dravivan.sdk.ad.utils.error.Error;

public interface BannerAdListener {
    void onBannerAdReady(String placementId, View adView);
    void onBannerAdFailed(String placementId, Error error);
    void onBannerAdClicked(String placementId);
    void onBannerAdShow(String placementId);
    void onBannerAdShowFailed(String placementId, Error error);
}
