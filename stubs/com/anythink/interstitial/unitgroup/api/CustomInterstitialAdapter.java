// Stand-in for AnyThink/TopOn: CustomInterstitialAdapter.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    protected CustomInterstitialEventListener mImpressListener;

    public abstract void show(Activity activity);

    public void internalShow(Activity activity, CustomInterstitialEventListener listener) {
        this.mImpressListener = listener;
        show(activity);
    }
}
