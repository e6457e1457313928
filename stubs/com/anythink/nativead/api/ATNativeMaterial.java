// Stand-in for AnyThink/TopOn: ATNativeMaterial. It carries what the request gave (the placement
// id, as title); assets no request gave are absent (null, sizes 0).
package com.anythink.nativead.api;

import android.view.View;

public class ATNativeMaterial {
    private final String title;

    ATNativeMaterial(String title) {
        this.title = title;
    }

    public String getTitle() { return title; }
    public String getDescriptionText() { return null; }
    public String getCallToActionText() { return null; }
    public String getIconImageUrl() { return null; }
    public String getMainImageUrl() { return null; }
    public String getAdFrom() { return null; }
    public int getMainImageWidth() { return 0; }
    public int getMainImageHeight() { return 0; }
    public View getAdIconView() { return null; }
    public View getAdMediaView() { return null; }
}
