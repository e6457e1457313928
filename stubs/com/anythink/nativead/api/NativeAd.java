// Stand-in for AnyThink/TopOn: NativeAd. The stand-in's native ads are express ads: rendered by
// the SDK (a label with the placement) into the ATNativeAdView. After prepare the view reports its
// impression when attached, a click when it or a click view is tapped, and the close view calls
// the dislike listener.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private final ATNativeMaterial material;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATAdInfo info) {
        this.info = info;
        this.material = new ATNativeMaterial(info.getTopOnPlacementId());
    }

    public boolean isNativeExpress() {
        return true;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (view != null && selfRenderView == null) {
            TextView label = new TextView(view.getContext());
            label.setText(material.getTitle());
            view.removeAllViews();
            view.addView(label);
        }
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        if (view == null) {
            return;
        }
        View.OnClickListener click = v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        };
        view.setOnClickListener(click);
        if (prepareInfo != null) {
            if (prepareInfo.getClickViewList() != null) {
                for (View v : prepareInfo.getClickViewList()) {
                    if (v != null) {
                        v.setOnClickListener(click);
                    }
                }
            }
            View close = prepareInfo.getCloseView();
            if (close != null) {
                close.setOnClickListener(v -> {
                    if (dislikeListener != null) {
                        dislikeListener.onAdCloseButtonClick(view, info);
                    }
                });
            }
        }
        boolean[] impressed = {false};
        Runnable impression = () -> {
            if (!impressed[0] && eventListener != null) {
                impressed[0] = true;
                eventListener.onAdImpressed(view, info);
            }
        };
        if (view.isAttachedToWindow()) {
            view.post(impression);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    impression.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
