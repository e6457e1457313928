// Stand-in for AnyThink/TopOn: CustomNativeAd, the native ad object of a custom network adapter:
// its assets, and the impression/click notices it gives the SDK.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.BaseAd;

public abstract class CustomNativeAd extends BaseAd {
    private String title;
    private String descriptionText;
    private String callToActionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private boolean impressed;
    private int clicks;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescriptionText() { return descriptionText; }
    public void setDescriptionText(String text) { this.descriptionText = text; }
    public String getCallToActionText() { return callToActionText; }
    public void setCallToActionText(String text) { this.callToActionText = text; }
    public String getIconImageUrl() { return iconImageUrl; }
    public void setIconImageUrl(String url) { this.iconImageUrl = url; }
    public String getMainImageUrl() { return mainImageUrl; }
    public void setMainImageUrl(String url) { this.mainImageUrl = url; }

    public void prepare(View view) {
    }

    public void clear(View view) {
    }

    public void notifyAdImpression() {
        impressed = true;
    }

    public void notifyAdClicked() {
        clicks++;
    }

    public boolean isImpressed() {
        return impressed;
    }

    public int getClickCount() {
        return clicks;
    }
}
