// Stand-in for Facebook Audience Network: NativeAd. After registerViewForInteraction the view logs
// the impression when attached, and a tap on a clickable view reports the click.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public enum AdCreativeType { IMAGE, VIDEO, CAROUSEL, UNKNOWN }

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public AdCreativeType getAdCreativeType() {
        return AdCreativeType.UNKNOWN;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        load(config == null ? null : config.listener);
    }

    @Override
    protected void onLoaded() {
        NativeAdListener l = listener;
        if (l != null) {
            post(() -> l.onMediaDownloaded(this));
        }
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        if (view == null) {
            return;
        }
        View.OnClickListener click = v -> {
            NativeAdListener l = listener;
            if (l != null && !isAdInvalidated()) {
                l.onAdClicked(this);
            }
        };
        if (clickableViews != null) {
            for (View v : clickableViews) {
                if (v != null) {
                    v.setOnClickListener(click);
                }
            }
        }
        boolean[] logged = {false};
        Runnable impression = () -> {
            NativeAdListener l = listener;
            if (!logged[0] && l != null && !isAdInvalidated()) {
                logged[0] = true;
                l.onLoggingImpression(this);
            }
        };
        if (view.isAttachedToWindow()) {
            post(impression);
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

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
