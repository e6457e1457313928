// Stand-in for AnyThink/TopOn: CustomBannerAdapter.
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    protected CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    public void setAdEventListener(CustomBannerEventListener listener) {
        this.mImpressionEventListener = listener;
    }
}
