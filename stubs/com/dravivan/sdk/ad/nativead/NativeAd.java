// Stand-in for the Dravivan ad SDK: NativeAd. It carries what the request gave (the placement id,
// as title); a registered view reports the display when attached and a click when tapped.
package com.dravivan.sdk.ad.nativead;

import android.view.View;

public class NativeAd {
    private final String placementId;
    private final SimpleNativeAdListener listener;

    NativeAd(String placementId, SimpleNativeAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getTitle() {
        return placementId;
    }

    public void registerView(View view, Runnable onImpression, Runnable onClick) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(placementId);
            if (onClick != null) onClick.run();
        });
        Runnable shown = () -> {
            if (listener != null) listener.onAdDisplayed(placementId);
            if (onImpression != null) onImpression.run();
        };
        if (view.isAttachedToWindow()) {
            view.post(shown);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    shown.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
