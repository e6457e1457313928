package com.dravodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdComponentHolder;
import app.ads.AdEndpoints;
import app.ads.DefaultSettings;
import app.ads.InterstitialAdController;
import app.core.AppContext;
import backend.BackendServer;
import callbacks.AdCallback;
import com.dravodex.sdk.view.CBImpressionActivity;
import placement.AdPlacement;
import results.AdLoadError;
import results.AdLoadedEvent;
import results.AdShowError;
import results.AdShownEvent2;

/**
 * Job 24, the copied ad SDK: a publisher starts it, then loads and shows a banner and an
 * interstitial (clicked, then closed by its creative) against the backend stand-in. The SDK is one
 * process-wide singleton, so its whole run is this one test.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private static final String APP_ID = "5f0c2a9e1b7d4e3f8a6c0b12";
    private static final String APP_SIGNATURE = "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b3a2f1e0d";

    private final List<String> events = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdLoaded(AdLoadedEvent event, AdLoadError error) {
            events.add(event.getAd().getLocation() + " loaded " + (error == null ? event.getAdID() : error.getCode()));
        }

        @Override
        public void onAdShown(AdShownEvent2 event, AdShowError error) {
            events.add(event.getAd().getLocation() + " shown " + (error == null ? event.getAdID() : error.getCode()));
        }
    };

    @Test
    public void publisherStartsTheSdkThenShowsABannerAndAnInterstitial() throws Exception {
        BackendServer server = new BackendServer(new File("stubs/backend/data"), null);
        server.start(0);
        System.setProperty("backend.url", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
            AppContext mediation = new AppContext("Helium", "4.9.0", "4.9.1.1.0");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout screen = new FrameLayout(host);
            host.setContentView(screen);
            Banner banner = new Banner(host, "home_banner", Banner.Size.STANDARD, callback, mediation);
            screen.addView(banner);

            // Before the start a load only answers that the session has not started.
            banner.loadAd();
            waitFor(() -> events.size() == 1);
            assertEquals("home_banner loaded SESSION_NOT_STARTED", events.remove(0));

            List<Object> started = new ArrayList<>();
            DefaultSettings.INSTANCE.setApplicationContext(app);
            DefaultSettings.INSTANCE.setCredentials(APP_ID, APP_SIGNATURE);
            DefaultSettings.INSTANCE.getStore().getSettings().startInit(APP_ID, APP_SIGNATURE, started::add);
            waitFor(() -> !started.isEmpty());
            assertEquals(null, started.get(0));

            banner.loadAd();
            waitFor(() -> events.size() == 1);
            assertEquals("home_banner loaded sdk_banner_1", events.get(0));
            banner.show();
            waitFor(() -> events.size() == 2);
            assertEquals("home_banner shown sdk_banner_1", events.get(1));
            // The template came with the ad and was filled in with its parameters and assets.
            String html = shadowOf(findWebView(banner)).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains("<title>sdk_banner_1</title>") && html.contains("src=\"ad.png\""));

            events.clear();
            InterstitialAdController interstitial = new AdComponentHolder<InterstitialAdController>(
                    AdEndpoints.interstitial(), () -> InterstitialAdController::new, mediation).createInstance();
            AdPlacement placement = new AdPlacement() {
                @Override
                public String getLocation() {
                    return "main_interstitial";
                }

                @Override
                public void show() {
                    interstitial.showAd(this, callback);
                }
            };
            placement.show();
            waitFor(() -> events.size() == 1);
            assertEquals("main_interstitial shown NO_CACHED_AD", events.remove(0));
            interstitial.cacheAdDefault(placement, callback);
            waitFor(() -> events.size() == 1);
            assertEquals("main_interstitial loaded sdk_ad_1", events.get(0));
            placement.show();
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent hostIntent = shadowOf(app).getNextStartedActivity();
            assertEquals(CBImpressionActivity.class.getName(), hostIntent.getComponent().getClassName());
            CBImpressionActivity adScreen = Robolectric.buildActivity(CBImpressionActivity.class, hostIntent).setup().get();
            waitFor(() -> events.size() == 2);
            assertEquals("main_interstitial shown sdk_ad_1", events.get(1));

            // The creative reports a click, then its close button, through its JavaScript bridge.
            WebView creative = findWebView(adScreen.getWindow().getDecorView());
            creative(creative, "click");
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null && !server.received("/api/click").isEmpty());
            assertEquals(Uri.parse("market://details?id=com.example.advertised"), shadowOf(app).getNextStartedActivity().getData());
            creative(creative, "close");
            waitFor(adScreen::isFinishing);
            assertTrue(adScreen.isFinishing());

            assertEquals("home_banner", server.received("/banner/show").get(0).json().getAsJsonObject().get("location").getAsString());
            assertEquals("sdk_ad_1", server.received("/interstitial/show").get(0).json().getAsJsonObject().get("ad_id").getAsString());
            // The video the config named was cached ahead of any ad, and the ad requests say so.
            assertEquals(1, server.received("/files/ad.mp4").size());
            assertTrue(server.received("/webview/v2/interstitial/get").get(0).plain.contains("ad.mp4"));
        } finally {
            server.stop();
        }
    }

    private static void creative(WebView webView, String eventType) {
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, "", "{\"eventType\":\"" + eventType + "\"}", "", null);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The SDK works on its own threads and answers on the main looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
