// Stand-in for the Dravivan ad SDK: AdLoader for native ads; a load answers through the options'
// load listener (error 301 for an empty placement).
package com.dravivan.sdk.ad.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.dravivan.sdk.ad.utils.error.ErrorBuilder;
import com.dravivan.sdk.ad.video.VideoOptions;
import com.dravivan.sdk.utils.HandlerUtil;

public class AdLoader {
    private final String placementId;
    private final NativeAdOptions options;

    private AdLoader(Builder b) {
        this.placementId = b.placementId;
        this.options = b.options;
    }

    public void loadAd() {
        SimpleNativeAdListener l = options == null ? null : options.loadListener;
        HandlerUtil.post(() -> {
            if (l == null) {
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                l.onAdLoadFailed(placementId, ErrorBuilder.build(301));
            } else {
                l.onAdLoadSuccess(placementId, new NativeAd(placementId, l));
            }
        });
    }

    public static class Builder {
        private final String placementId;
        private NativeAdOptions options;
        private VideoOptions videoOptions;

        public Builder(Context context, String placementId) {
            this.placementId = placementId;
        }

        public Builder setNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
