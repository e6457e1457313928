// Stand-in for AnyThink/TopOn: ATBannerView. The loaded banner reports its show when attached and
// a click when tapped.
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdLoad;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

public class ATBannerView extends FrameLayout {
    private ATAdLoad ad = new ATAdLoad(null);
    private ATBannerListener listener;
    private boolean shown;

    public ATBannerView(Context context) {
        this(context, null);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ATAdInfo info = ad.peek();
            if (info != null && listener != null) {
                listener.onBannerClicked(info);
            }
        });
    }

    public void setPlacementId(String placementId) {
        ATAdSourceStatusListener s = ad.sourceListener;
        ad = new ATAdLoad(placementId);
        ad.sourceListener = s;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        ad.sourceListener = listener;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(() -> {
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText(ad.placementId);
            addView(label);
            shown = false;
            if (listener != null) listener.onBannerLoaded();
            reportShow();
        }, e -> {
            if (listener != null) listener.onBannerFailed(e);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return ad.status();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShow();
    }

    private void reportShow() {
        ATAdInfo info = ad.peek();
        if (info != null && !shown && isAttachedToWindow() && listener != null) {
            shown = true;
            listener.onBannerShow(info);
        }
    }

    public void destroy() {
        ad.clear();
        removeAllViews();
    }
}
