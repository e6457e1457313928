// Stand-in for AnyThink/TopOn: ATNative, the native ad loader of a placement.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdLoad;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

public class ATNative {
    private final ATAdLoad ad;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.ad = new ATAdLoad(placementId);
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        ad.sourceListener = listener;
    }

    public void makeAdRequest() {
        ad.load(() -> {
            if (listener != null) listener.onNativeAdLoaded();
        }, e -> {
            if (listener != null) listener.onNativeAdLoadFail(e);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return ad.status();
    }

    /** The loaded ad, taken from the cache; null when none is ready. */
    public NativeAd getNativeAd() {
        ATAdInfo info = ad.take();
        return info == null ? null : new NativeAd(info);
    }
}
