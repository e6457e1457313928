// Stand-in for AnyThink/TopOn: ATSplashAd. show puts the splash view in the container and reports
// shown, click and dismiss (dismiss type 1: closed).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdLoad;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

public class ATSplashAd {
    private final ATAdLoad ad;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, String defaultAdSourceConfig) {
        this.ad = new ATAdLoad(placementId);
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        ad.sourceListener = listener;
    }

    public void loadAd() {
        ad.load(() -> {
            if (listener != null) listener.onAdLoaded(false);
        }, e -> {
            if (listener != null) listener.onNoAdError(e);
        });
    }

    public boolean isAdReady() {
        return ad.isReady();
    }

    public ATAdStatusInfo checkAdStatus() {
        return ad.status();
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdLoad.post(() -> {
            ATAdInfo info = activity == null || container == null ? null : ad.take();
            if (info == null || listener == null) {
                return;
            }
            TextView view = new TextView(container.getContext());
            view.setText(info.getTopOnPlacementId());
            container.removeAllViews();
            container.addView(view);
            listener.onAdShow(info);
            listener.onAdClick(info);
            container.removeView(view);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo(1));
        });
    }
}
