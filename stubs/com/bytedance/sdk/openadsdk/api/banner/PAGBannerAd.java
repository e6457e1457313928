// Stand-in for Pangle (PAG SDK): PAGBannerAd. Its banner view reports the show when attached and
// the click when tapped.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.PAGAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd extends PAGAd {
    private final PAGBannerSize size;
    private PAGBannerAdInteractionListener listener;
    private BannerView view;

    private PAGBannerAd(String placementId, PAGBannerSize size) {
        super(placementId);
        this.size = size;
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        answer(new PAGBannerAd(placementId, request == null ? null : request.getAdSize()), listener);
    }

    public PAGBannerSize getBannerSize() {
        return size;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
        if (view != null) {
            view.shown = false;
        }
    }

    public View getBannerView() {
        if (view == null) {
            view = new BannerView(PAGSdk.getContext());
        }
        return view;
    }

    public void destroy() {
        if (view != null) {
            view.removeAllViews();
        }
        view = null;
        listener = null;
    }

    private class BannerView extends FrameLayout {
        boolean shown;

        BannerView(Context context) {
            super(context);
            TextView label = new TextView(context);
            label.setText(getPlacementId());
            addView(label);
            setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (!shown && listener != null) {
                shown = true;
                listener.onAdShowed();
            }
        }
    }
}
