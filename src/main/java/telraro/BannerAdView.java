/*
 * Shows a given HTML ad snippet inside a WebView that fills the width, with its height from
 * AdErrorReporter.dpToPx(context, 50), and reports to an optional AdListener2: an error when the
 * HTML is empty, a click on each touch-down, a show on attach and a close on detach. Links and
 * downloads from the page are handed to AppContext.openUrl rather than loaded in place.
 */
package telraro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AdErrorReporter;
import app.util.AppContext;
import app.util.StringConstants;

import ads2.AdListener2;

@SuppressLint("ViewConstructor")
public class BannerAdView extends FrameLayout {

    @Nullable
    public AdListener2 bannerListener;
    public final String html;

    public BannerAdView(@NonNull Context context, String htmlAdCode) {
        this(context, null, htmlAdCode);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, String htmlAdCode) {
        this(context, attrs, 0, htmlAdCode);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, String htmlAdCode) {
        super(context, attrs, defStyleAttr);
        this.html = htmlAdCode;
        initWebView(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public final void initWebView(Context context) {
        // During construction the listener is still null, so an empty HTML string only ends setup
        // silently; setBannerAdInteractionListener repeats the check to deliver the error.
        if(TextUtils.isEmpty(html)){
            if (bannerListener != null) {
                bannerListener.onAdError(StringConstants.adErrorMessage());
            }
            return;
        }

        final WebView webView = new WebView(context);
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, AdErrorReporter.dpToPx(context, 50));

        // Returning true keeps the WebView from following the link itself, so every in-page
        // navigation goes to AppContext.openUrl.
        webView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppContext.openUrl(context, url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> AppContext.openUrl(context, url));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setSupportZoom(false);

        // A null base URL makes the WebView use about:blank as the page's origin.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        webView.setOnTouchListener(new OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent event) {
                // Only ACTION_DOWN counts, so one tap reports one click; returning false lets the
                // WebView still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN &&  null != bannerListener) {
                    bannerListener.onAdClick();
                }
                return false;
            }
        });
        addView(webView, layoutParams);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach and detach can happen more than once, so onAdShow and onAdClose may each fire
        // repeatedly.
        if (null != bannerListener) {
            bannerListener.onAdShow();;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != bannerListener) {
            bannerListener.onAdClose();
        }
    }

    public void setBannerAdInteractionListener(@Nullable AdListener2 listener) {
        this.bannerListener = listener;
        // The error fires at once when a listener is attached to a view built with empty HTML,
        // since no WebView was created for it.
        if (listener != null && TextUtils.isEmpty(html)) {
            listener.onAdError(StringConstants.adErrorMessage());
        }
    }

}
