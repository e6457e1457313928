// Stand-in for the Dravivan ad SDK: NativeAdOptions.
package com.dravivan.sdk.ad.nativead;

import com.dravivan.sdk.ad.utils.AdSize;

import java.util.ArrayList;
import java.util.List;

public class NativeAdOptions {
    public enum AdElement { TITLE, DESCRIPTION, ICON, MEDIA, CALL_TO_ACTION }

    final List<AdElement> requiredElements;
    final AdSize adSize;
    final int adChoicesPlacement;
    final SimpleNativeAdListener loadListener;

    private NativeAdOptions(Builder b) {
        this.requiredElements = b.requiredElements;
        this.adSize = b.adSize;
        this.adChoicesPlacement = b.adChoicesPlacement;
        this.loadListener = b.loadListener;
    }

    public static class Builder {
        private List<AdElement> requiredElements = new ArrayList<>();
        private AdSize adSize;
        private int adChoicesPlacement;
        private SimpleNativeAdListener loadListener;

        public Builder setRequiredElements(List<AdElement> elements) {
            this.requiredElements = elements;
            return this;
        }

        public Builder setAdSize(AdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public Builder setLoadListener(SimpleNativeAdListener listener) {
            this.loadListener = listener;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
