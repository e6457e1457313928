// Stand-in for AnyThink/TopOn: CustomBannerEventListener.
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdClicked();
    void onBannerAdShow();
}
