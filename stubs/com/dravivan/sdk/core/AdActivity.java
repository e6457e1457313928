// Stand-in for the Dravivan ad SDK: AdActivity, the screen an ad page is shown in. Started with
// the extras placement_id, ad_type and url; it reports to the ad last shown for its placement.
package com.dravivan.sdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.core.imp.AdImp;
import com.dravivan.sdk.utils.HandlerUtil;

import org.json.JSONObject;

public abstract class AdActivity extends Activity {
    public static final String EXTRA_PLACEMENT_ID = "placement_id";
    public static final String EXTRA_AD_TYPE = "ad_type";
    public static final String EXTRA_URL = "url";

    protected Handler mHandler;
    protected JsBridge mJsBridge;
    protected String mPlacementId;
    protected int adType;
    protected AdImp mAdsManager;
    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler(Looper.getMainLooper());
        mPlacementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        adType = getIntent().getIntExtra(EXTRA_AD_TYPE, 0);
        mAdsManager = AdImp.find(mPlacementId);
        initViewAndLoad(getIntent().getStringExtra(EXTRA_URL));
    }

    public void initViewAndLoad(String url) {
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mJsBridge = new JsBridge(mWebView, this);
        mWebView.addJavascriptInterface(mJsBridge, "DravivanBridge");
        setContentView(mWebView);
    }

    public void loadAdUrl(String url) {
        mWebView.loadUrl(url);
    }

    public abstract String onReceiveMessage(String messageName, JSONObject parameters);

    protected void callbackAdShowOnUIThread() {
        HandlerUtil.runOnUiThread(() -> {
            if (mAdsManager != null) mAdsManager.onAdShow();
        });
    }

    protected void callbackAdShowFailedOnUIThread(Error error) {
        HandlerUtil.runOnUiThread(() -> {
            if (mAdsManager != null) mAdsManager.onAdShowFailed(error);
        });
    }

    protected void callbackAdClickOnUIThread() {
        HandlerUtil.runOnUiThread(() -> {
            if (mAdsManager != null) mAdsManager.onAdClick();
        });
    }

    protected void callbackAdCloseOnUIThread() {
        HandlerUtil.runOnUiThread(() -> {
            if (mAdsManager != null) mAdsManager.onAdClose();
        });
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
