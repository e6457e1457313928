// Stand-in for the Dravivan ad SDK: the bridge between an ad page and its AdActivity. The page
// posts messages (name, JSON parameters); the activity reports events to the page.
package com.dravivan.sdk.core;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravivan.sdk.utils.HandlerUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    private final WebView webView;
    private final AdActivity activity;

    JsBridge(WebView webView, AdActivity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @JavascriptInterface
    public void postMessage(String name, String parameters) {
        HandlerUtil.runOnUiThread(() -> {
            JSONObject json = null;
            try {
                json = parameters == null ? null : new JSONObject(parameters);
            } catch (JSONException ignored) {
            }
            activity.onReceiveMessage(name, json);
        });
    }

    public void reportEvent(String event) {
        webView.evaluateJavascript("window.onNativeEvent && window.onNativeEvent(" + JSONObject.quote(event) + ")", null);
    }
}
