// Stand-in for Pangle (PAG SDK): PAGNativeAd. After registerViewForInteraction the container
// reports the show when attached, and a tap on a creative or click view reports the click.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGAd;

import java.util.List;

public class PAGNativeAd extends PAGAd {
    private final PAGNativeAdData data;

    private PAGNativeAd(String placementId) {
        super(placementId);
        this.data = new PAGNativeAdData(placementId);
    }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        answer(new PAGNativeAd(placementId), listener);
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        if (container == null || listener == null) {
            return;
        }
        View.OnClickListener click = v -> listener.onAdClicked();
        for (List<View> views : java.util.Arrays.asList(creativeViews, clickViews)) {
            if (views != null) {
                for (View v : views) {
                    if (v != null) {
                        v.setOnClickListener(click);
                    }
                }
            }
        }
        boolean[] shown = {false};
        Runnable show = () -> {
            if (!shown[0]) {
                shown[0] = true;
                listener.onAdShowed();
            }
        };
        if (container.isAttachedToWindow()) {
            post(show);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    show.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
