// Stand-in for the Dravivan TopOn adapter package: ZDravivanInitManager, initialises the Dravivan
// SDK once and answers later calls at once.
package com.dravivan.sdk.mediation.topon;

import android.content.Context;

import com.dravivan.sdk.core.DravivanAds;
import com.dravivan.sdk.core.InitCallback;

public class ZDravivanInitManager {
    private static final ZDravivanInitManager INSTANCE = new ZDravivanInitManager();

    public static ZDravivanInitManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean fromAdapter, InitCallback callback) {
        if (DravivanAds.isInitialized()) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        DravivanAds.init(context, callback);
    }
}
