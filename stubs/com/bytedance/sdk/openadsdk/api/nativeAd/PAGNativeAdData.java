// Stand-in for Pangle (PAG SDK): PAGNativeAdData. It carries what the request gave (the placement
// id, as title); assets no request gave are absent (null).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGNativeAdData {
    private final String title;
    private View adLogoView;

    PAGNativeAdData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getAdLogoView() {
        if (adLogoView == null) {
            Context context = PAGSdk.getContext();
            adLogoView = context == null ? null : new ImageView(context);
        }
        return adLogoView;
    }
}
