// Stand-in for Facebook Audience Network: InterstitialAd. show() reports displayed, impression,
// click and dismissed; a shown ad is spent (invalidated).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FanAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        load(config == null ? null : config.listener);
    }

    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        invalidated = true;
        post(() -> {
            InterstitialAdListener l = listener;
            if (l != null) {
                l.onInterstitialDisplayed(this);
                l.onLoggingImpression(this);
                l.onAdClicked(this);
                l.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
