// Stand-in for AnyThink/TopOn: ATInterstitial. show reports shown, video start/end, click, close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdLoad;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final ATAdLoad ad;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.ad = new ATAdLoad(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        ad.sourceListener = listener;
    }

    public void load() {
        ad.load(() -> {
            if (listener != null) listener.onInterstitialAdLoaded();
        }, e -> {
            if (listener != null) listener.onInterstitialAdLoadFail(e);
        });
    }

    public boolean isAdReady() {
        return ad.isReady();
    }

    public ATAdStatusInfo checkAdStatus() {
        return ad.status();
    }

    public void show(Activity activity) {
        ATAdLoad.post(() -> {
            ATInterstitialListener l = listener;
            ATAdInfo info = activity == null ? null : ad.take();
            if (l == null) {
                return;
            }
            if (info == null) {
                l.onInterstitialAdVideoError(new AdError("4001", "no ad ready to show"));
                return;
            }
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClicked(info);
            l.onInterstitialAdClose(info);
        });
    }
}
