// Stand-in for the Dravivan ad SDK: BannerAd, a banner view. A load answers through the listener;
// the loaded banner reports its show when attached and a click when tapped.
package com.dravivan.sdk.ad.banner;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravivan.sdk.ad.utils.error.ErrorBuilder;
import com.dravivan.sdk.utils.HandlerUtil;

public class BannerAd extends FrameLayout {
    private final String placementId;
    private BannerAdListener listener;
    private boolean loaded;
    private boolean shown;

    public BannerAd(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        setOnClickListener(v -> {
            if (loaded && listener != null) {
                listener.onBannerAdClicked(placementId);
            }
        });
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        HandlerUtil.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) listener.onBannerAdFailed(placementId, ErrorBuilder.build(301));
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText(placementId);
            addView(label);
            loaded = true;
            shown = false;
            if (listener != null) listener.onBannerAdReady(placementId, this);
            reportShow();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShow();
    }

    private void reportShow() {
        if (loaded && !shown && isAttachedToWindow() && listener != null) {
            shown = true;
            listener.onBannerAdShow(placementId);
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
        removeAllViews();
    }
}
