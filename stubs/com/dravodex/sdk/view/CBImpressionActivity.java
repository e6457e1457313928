// Stand-in for the Chartboost-derived ad SDK (com.dravodex): CBImpressionActivity, the screen a
// full-screen impression is shown in. app.ads.UiManager starts it; its lifecycle goes to
// app.ads.LifecycleDelegate, which puts the waiting impression on it.
package com.dravodex.sdk.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import app.ads.AdDisplay;
import app.ads.DefaultSettings;
import app.ads.LifecycleDelegate;

public class CBImpressionActivity extends Activity implements AdDisplay {
    private LifecycleDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new LifecycleDelegate(this, DefaultSettings.INSTANCE.getPreferences().getRenderConfig());
        delegate.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        delegate.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        delegate.onStop();
    }

    @Override
    protected void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!delegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        delegate.onAttachedToWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged();
    }

    @Override
    public CBImpressionActivity getActivity() {
        return this;
    }

    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void hide() {
        finish();
    }

    @Override
    public boolean isReady() {
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0;
    }
}
