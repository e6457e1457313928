// Stand-in for AnyThink/TopOn: ATRewardVideoAd. show plays through: start, end, reward, click, close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdLoad;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final ATAdLoad ad;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.ad = new ATAdLoad(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        ad.sourceListener = listener;
    }

    public void load() {
        ad.load(() -> {
            if (listener != null) listener.onRewardedVideoAdLoaded();
        }, e -> {
            if (listener != null) listener.onRewardedVideoAdFailed(e);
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
            ATRewardVideoListener l = listener;
            ATAdInfo info = activity == null ? null : ad.take();
            if (l == null) {
                return;
            }
            if (info == null) {
                l.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad ready to show"), null);
                return;
            }
            l.onRewardedVideoAdPlayStart(info);
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdPlayClicked(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
