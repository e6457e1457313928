// Stand-in for AnyThink/TopOn: ATBaseAdAdapter, base of the custom network adapters. The SDK
// loads an adapter through internalLoad, which hands it the load listener.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    protected ATCustomLoadListener mLoadListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    public abstract void destory();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public boolean isAdReady() {
        return false;
    }

    public void internalLoad(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras,
                             ATCustomLoadListener listener) {
        this.mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtras, localExtras);
    }
}
