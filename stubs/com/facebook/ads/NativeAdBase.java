// Stand-in for Facebook Audience Network: NativeAdBase. Its assets carry what the request gave (the
// placement id, as advertiser name); assets no request gave are absent (null).
package com.facebook.ads;

public abstract class NativeAdBase extends FanAd<NativeAdListener> {
    protected NativeAdBase(String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return getPlacementId();
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdCoverImage() {
        return null;
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
