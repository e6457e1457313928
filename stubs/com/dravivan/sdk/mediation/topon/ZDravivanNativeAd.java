// Stand-in for the Dravivan TopOn adapter package: ZDravivanNativeAd, a Dravivan native ad as
// AnyThink's custom native ad.
package com.dravivan.sdk.mediation.topon;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.dravivan.sdk.ad.nativead.NativeAd;

public class ZDravivanNativeAd extends CustomNativeAd {
    private final NativeAd nativeAd;

    public ZDravivanNativeAd(Context context, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setTitle(nativeAd.getTitle());
    }

    @Override
    public void prepare(View view) {
        nativeAd.registerView(view, this::notifyAdImpression, this::notifyAdClicked);
    }
}
