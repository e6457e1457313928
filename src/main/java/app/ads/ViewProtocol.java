/*
 * Drives a web-view ad display: it prepares HTML from the impression, creates the view through the
 * abstract createView, tracks page load with a 15-second timeout, and reports failure, display and
 * dismissal back to the Impression. webViewCallback records load timing and the host's
 * orientation, schedules the timeout and marks the page loaded, which refreshes the screen, window
 * and view-bound metrics that are exposed as JSON strings. Orientation requests from JSON are
 * stored in allowOrientationChange and forceOrientation, applied to the host Activity, and undone
 * by restoreOrientation when finish runs. Counter fields keep each impression, reward and
 * completion notification to one call, and destroy removes pending callbacks before tearing down
 * the web view.
 */
package app.ads;

import app.core.AppContext;
import app.impression.AdError2;
import app.impression.Impression;
import app.utils.AppUtils;

import ads.DownloadRequest;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.dravodex.sdk.impl.d4;
import com.dravodex.sdk.impl.BaseAdView2;
import com.dravodex.sdk.impl.ContentWebView;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class ViewProtocol {
    public String contentUrl;
    public boolean paused = false;
    public String htmlData = null;
    public String fileBaseUrl = null;
    public long loadStartTime = 0;
    public long loadEndTime = 0;
    /**
     * Set by onWebViewLoaded and also by onWebViewError, so the timeout reports no second error
     * after a load failure; updateViewBounds measures only once this is true.
     */
    public boolean pageLoaded = false;
    public final Context hostContext;
    public final Handler handler;
    public final UiManager hostProvider;
    public final Impression impression;
    public final FileCache storage;
    public final TransitionCallback impressionProvider;
    public final NetworkRequestService eventSender;
    public final TemplateProxy webViewLifecycle;
    public BaseAdView2 webViewHolder;
    public AppContext trackingSession;
    /**
     * Display size in pixels from readScreenSize; updateWindowMetrics reads it again if either
     * side is still 0.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    public int windowWidth = 0;
    public int windowHeight = 0;
    public int statusBarHeight = 0;
    /**
     * View bounds relative to the content area, stored as x, y, x + width and y + height by
     * updateViewBounds.
     */
    public int lastX = 0;
    public int lastY = 0;
    public int lastRight = 0;
    public int lastBottom = 0;
    /**
     * Copies of the last* values, made on every updateViewBounds call even when the page is not
     * yet loaded.
     */
    public int visibleX = 0;
    public int visibleY = 0;
    public int visibleRight = 0;
    public int visibleBottom = 0;
    /**
     * Host Activity's requested orientation, captured in webViewCallback.onStop and put back by
     * restoreOrientation.
     */
    public int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * Orientation request from the creative, set by applyOrientationSettings; forceOrientation
     * holds an ActivityInfo constant, and restoreOrientation resets both fields.
     */
    public boolean allowOrientationChange = true;
    public int forceOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public PlaybackState state = PlaybackState.NONE;
    /**
     * Each counter starts at 1 and its guard allows the call only while it is <= 1, so the guarded
     * notification runs once: 1 passes and becomes 2, then every later call skips.
     */
    public int showCalls = 1;
    public int dismissCalls = 1;
    public int rewardCalls = 1;
    public int finishCalls = 1;
    public float pageScale = 0;
    public float volume = 0;
    /**
     * Chooses between failure and dismissal in finish and dispatchError; onDisplayed sets it to
     * true.
     */
    public boolean impressionDisplayed = false;
    /**
     * Keyed by View identity rather than equals; callers synchronize on the map itself while
     * removing its callbacks.
     */
    public final Map<View, Runnable> pendingRunnables = new IdentityHashMap<View, Runnable>();
    public boolean finished;
    /**
     * A single instance, so destroy removes the same callback that scheduleTimeout posted.
     */
    private final Runnable loadTimeoutRunnable = () -> onLoadTimeout();
    /**
     * Last orientation accepted by visibilityListener, starting from the host's orientation at
     * construction.
     */
    public Orientation containerView;
    public boolean portraitAllowed = true;
    public boolean landscapeAllowed = true;
    /**
     * Load callbacks from the web view; each method forwards into this instance.
     */
    public LoadCallback webViewCallback = new LoadCallback() {
        @Override
        public void onError(String error) {
            ViewProtocol.this.onWebViewError(error);
        }

        @Override
        public void onStop() {
            // Start time for the load duration logged in onWebViewLoaded.
            ViewProtocol.this.loadStartTime = System.currentTimeMillis();
            if (ViewProtocol.this.hostContext instanceof Activity) {
                // Saved so restoreOrientation can put the Activity back after the ad changes it; a
                // host that is not an Activity saves UNSPECIFIED.
                ViewProtocol.this.savedOrientation = ((Activity)ViewProtocol.this.hostContext).getRequestedOrientation();
            } else {
                ViewProtocol.this.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        }

        @Override
        public void onStart() {
            ViewProtocol.this.scheduleTimeout();
        }

        @Override
        public void onCancel() {
            // onCancel is handled as a finished load.
            ViewProtocol.this.onWebViewLoaded();
        }
    };

    public WindowListener visibilityListener = new WindowListener() {
        @Override
        public void onAttach(Orientation direction) {
            // A direction is stored only if its family is allowed; with landscapeAllowed false, a
            // landscape direction leaves containerView unchanged.
            if (ViewProtocol.this.portraitAllowed && AppUtils.isPortrait(direction)) {
                ViewProtocol.this.containerView = direction;
            } else {
                if (ViewProtocol.this.landscapeAllowed && AppUtils.isLandscape(direction)) {
                    ViewProtocol.this.containerView = direction;
                }
            }
        }

        @Override
        public void onDetachedFromWindow() {
            // Each queued runnable is removed from the handler before the map is cleared, so none
            // runs after the view leaves the window.
            synchronized (ViewProtocol.this.pendingRunnables) {
                for (Runnable r : ViewProtocol.this.pendingRunnables.values()) {
                    ViewProtocol.this.handler.removeCallbacks(r);
                }
                ViewProtocol.this.pendingRunnables.clear();
            }
        }
    };

    public ViewProtocol(Context context, Impression impression, Handler handler, UiManager hostProvider, FileCache storage, TransitionCallback impressionProvider, NetworkRequestService eventSender, TemplateProxy webViewLifecycle, AppContext appContext) {
        this.hostContext = context;
        this.handler = handler;
        this.hostProvider = hostProvider;
        this.impression = impression;
        this.storage = storage;
        this.impressionProvider = impressionProvider;
        this.eventSender = eventSender;
        this.webViewLifecycle = webViewLifecycle;
        this.webViewHolder = null;
        this.containerView = AppUtils.getCurrentOrientation(this.hostContext);
        this.finished = false;
        this.trackingSession = appContext;
    }

    /**
     * Runs 15 s after scheduleTimeout and does nothing if the page loaded or an error already set
     * pageLoaded.
     */
    private void onLoadTimeout() {
        if (!pageLoaded) {
            AdLog2.logVerbose("CBViewProtocol", "Webview seems to be taking more time loading the html content, so closing the view.");
            Analytics.track(new ErrorEvent("show_timeout_error", "", getAdTypeName(), getCreativeId(), trackingSession));
            dispatchError(AdError2.AssetErrorType.WEB_VIEW_PAGE_LOAD_TIMEOUT);
        }
    }
    // Closes the view if the page has not finished loading after 15 seconds.
    public void scheduleTimeout() {
        handler.postDelayed(loadTimeoutRunnable, 15000L);
    }
    /**
     * Refreshes metrics in dependency order: screen size first because updateWindowMetrics uses
     * screenHeight, then the window size and status bar height, which updateViewBounds subtracts.
     */
    public void onWebViewLoaded() {
        pageLoaded = true;
        loadEndTime = System.currentTimeMillis();
        // Integer division of milliseconds by 1000 logs whole seconds, e.g. 2500 ms logs 2.
        AdLog2.logVerbose("CBViewProtocol", "Total web view load response time " + (loadEndTime - loadStartTime) / 1000);
        RelativeLayout layout = webViewHolder;
        if (layout != null) {
            Context ctx = layout.getContext();
            if (ctx != null) {
                readScreenSize(ctx);
                updateWindowMetrics(ctx);
                updateViewBounds();
            }
        }
    }

    public void onPause() {
        paused = true;
        BaseAdView2 holder = getWebViewHolder();
        if (holder != null && holder.webView != null) {
            // Pause is posted to the handler; webView is read again inside the runnable because
            // destroy may have cleared holder.webView by then.
            this.handler.post(new Runnable() {
                public void run() {
                    ContentWebView webView = holder.webView;

                    if (webViewLifecycle != null && webView != null) {
                        webViewLifecycle.pause(webView);
                        holder.webView.onPause();
                    }
                }
            });
        }
    }

    public void onResume() {
        if (this.paused) {
            this.paused = false;
        }

        BaseAdView2 adView2 = getWebViewHolder();

        if (adView2 != null) {
            // When the holder's OooO0o is null or differs from the current orientation,
            // OooO0O0(false, impression) is called on it.
            if (adView2.OooO0o == null || AppUtils.getCurrentOrientation(hostContext) != adView2.OooO0o) {
                adView2.OooO0O0(false, impression);
            }
        }

        if (adView2 != null && adView2.webView != null) {
            handler.post(new Runnable() {
                public void run() {
                    ContentWebView webView = adView2.webView;

                    if (webViewLifecycle != null && webView != null) {
                        webViewLifecycle.resume(webView);
                        adView2.webView.onResume();
                    }
                }
            });
        }
    }

    public void onDisplayed() {
        // Notifies display once, and only when the impression state is DISPLAYED; removeImpression
        // runs on every call but acts only for banners.
        if (impression.state == ImpressionState.DISPLAYED && !impressionDisplayed) {
            impression.notifyImpressionShown();
            impressionDisplayed = true;
        }
        removeImpression(impression);
    }

    /**
     * Guarded by dismissCalls, but notifyImpressionShown also has its own finishCalls guard, so
     * the event goes out at most once across showView and onViewShown.
     */
    public void showView() {
        if (dismissCalls <= 1) {
            notifyImpressionShown();
            dismissCalls++;
        }
    }
    /**
     * On the first call, marks the impression completed and then sends the video-completed and
     * completion events, each through its own once-only guard.
     */
    public void onViewShown() {
        if (showCalls <= 1) {
            impression.markCompleted();
            notifyRewardShown();
            notifyImpressionShown();
            showCalls++;
        }
    }

    /**
     * Returns true only when the cache directory exists, the adId passes the DownloadRequest
     * validity check and adIdentifier is non-null; each failure dispatches its own error and
     * returns false. The markup kept in htmlData comes from impression.adIdentifier.
     */
    public boolean prepareHtml() {
        File dir = storage.getCacheLocation().directory;
        if (dir == null) {
            AdLog2.logInfo("CBViewProtocol", "External Storage path is unavailable or media not mounted");
            dispatchError(AdError2.AssetErrorType.ERROR_LOADING_WEB_VIEW);
            return false;
        }
        fileBaseUrl = "file://" + dir.getAbsolutePath() + "/";
        if (DownloadRequest.instance().isInvalid(impression.adData.adId)) {
            AdLog2.logInfo("CBViewProtocol", "Invalid adId being passed in the response");
            dispatchError(AdError2.AssetErrorType.ERROR_DISPLAYING_VIEW);
            return false;
        }
        String markup = impression.adIdentifier;
        if (markup == null) {
            AdLog2.logInfo("CBViewProtocol", "No html data found in memory");
            dispatchError(AdError2.AssetErrorType.ERROR_LOADING_WEB_VIEW);
            return false;
        }
        htmlData = markup;
        return true;
    }


    /**
     * Without a usable Activity it returns early and leaves the orientation flags unchanged;
     * otherwise it sets savedOrientation back and clears the creative's request.
     */
    public void restoreOrientation() {
        Activity hostActivity = this.hostProvider.getActivity();

        if (hostActivity == null || AppUtils.isWindowUnusable(hostActivity)) {
            return;
        }
        if (hostActivity.getRequestedOrientation() != savedOrientation) {
            hostActivity.setRequestedOrientation(savedOrientation);
        }

        allowOrientationChange = true;
        forceOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /**
     * Setting pageLoaded keeps a pending timeout from dispatching a second error.
     */
    public void onWebViewError(String error) {
        Analytics.track(new ErrorEvent("show_webview_error", error, getAdTypeName(), getCreativeId(), trackingSession));
        AdLog2.logInfo("CBViewProtocol", error);
        pageLoaded = true;
        dispatchError(AdError2.AssetErrorType.WEB_VIEW_CLIENT_RECEIVED_ERROR);
    }

    public abstract void onViewReady();
    public abstract BaseAdView2 createView(Context context, VideoController params);

    /**
     * Returns null on success and an error type otherwise, reusing any holder created earlier.
     * Without a host Activity the holder is cleared; with both orientations disallowed no view is
     * created.
     */
    public AdError2.AssetErrorType createWebView() {
        Activity hostActivity = this.hostProvider.getActivity();
        if (hostActivity == null) {
            webViewHolder = null;
            return AdError2.AssetErrorType.NO_HOST_ACTIVITY;
        }
        if (!landscapeAllowed && !portraitAllowed) {
            return AdError2.AssetErrorType.WRONG_ORIENTATION;
        }
        if (webViewHolder == null) {
            webViewHolder = createView(hostActivity, null);
        }
        return null;
    }

    /**
     * Builds the view in the parent's context; like createWebView, it returns null on success and
     * never replaces an existing holder.
     */
    public AdError2.AssetErrorType createWebViewIn(ViewGroup parent) {
        if (webViewHolder == null) {
            if (parent == null || parent.getContext() == null) {
                return AdError2.AssetErrorType.ERROR_CREATING_VIEW;
            }
            webViewHolder = createView(parent.getContext(), null);
        }

        return null;
    }

    public void readScreenSize(Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * Before display, the failure goes to the impression; after display, or with no impression,
     * the ad is closed through finish.
     */
    public final void dispatchError(AdError2.AssetErrorType errorType) {
        if (this.impressionDisplayed) {
            finish();
        } else if (this.impression != null) {
            this.impression.onShowFailed(errorType);
        } else {
            finish();
        }
    }

    /**
     * Only banner impressions are removed, by posting a VC_REMOVE_IMPRESSION message to the
     * handler.
     */
    public final void removeImpression(Impression imp) {
        if (imp != null && imp.adUnit.adType == AdType.BANNER) {
            UiManager.Message msg = this.hostProvider.new Message(ImpressionCommand.VC_REMOVE_IMPRESSION);
            msg.impression = imp;
            this.handler.post(msg);
        }
    }
    /**
     * Maps creative strings to ActivityInfo constants; any other value, including "none", yields
     * UNSPECIFIED.
     */
    public int parseOrientation(String orientationStr) {
        if (orientationStr.equals("portrait")) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (orientationStr.equals("landscape")) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
    }

    /**
     * A forced orientation wins. Otherwise UNSPECIFIED lets the device rotate, and when changes
     * are disallowed the Activity is locked to its current configuration; for example, a landscape
     * configuration with allowOrientationChange false gives SCREEN_ORIENTATION_LANDSCAPE.
     */
    public void applyOrientation() {
        Activity activity = this.hostProvider.getActivity();

        if (activity == null || AppUtils.isWindowUnusable(activity)) {
            return;
        }
        int orientation;
        switch (forceOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            default:
                if (allowOrientationChange) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                } else {
                    // Any configuration other than portrait, including undefined, locks to
                    // landscape.
                    orientation = activity.getResources().getConfiguration().orientation !=
                            Configuration.ORIENTATION_PORTRAIT
                            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
        }
        activity.setRequestedOrientation(orientation);
    }

    /**
     * Sends a GET with NORMAL priority through eventSender; a null or empty URL or a missing
     * sender is only logged.
     */
    public final void sendVastTracking(String url) {
        if (url != null && !url.isEmpty() && this.eventSender != null) {
            Request request = new Request<>("GET", url, Priority2.NORMAL, null);
            this.eventSender.execute(request);
            AdLog2.logVerbose("CBViewProtocol", "###### Sending VAST Tracking Event: " + url);
        } else {
            AdLog2.logVerbose("CBViewProtocol", "###### Sending VAST Tracking Event Failed: " + url);
        }
    }

    /**
     * Returns the impression's map from event name to URL list, or null when the impression or its
     * adData is absent.
     */
    public final Map<String, List<String>> getTrackingEvents() {
        Impression currentImp = impression;
        if (currentImp != null && currentImp.adData != null) {
            return currentImp.adData.trackingEvents;
        }
        return null;
    }

    /**
     * Sends one request per URL listed for the event; unknown names or missing tracking data send
     * nothing.
     */
    public void fireTrackingEvent(String eventName) {
        Map<String, List<String>> vastEvents = getTrackingEvents();
        if (vastEvents != null && !TextUtils.isEmpty(eventName)) {
            List<String> urls = vastEvents.get(eventName);
            if (urls != null) {
                for (String url : urls) {
                    sendVastTracking(url);
                }
            }
        }
    }
    /**
     * Runs once per instance. Without a displayed impression it reports an INTERNAL show failure,
     * otherwise a dismissal; it then calls onAttached on the impression and restores the host
     * orientation.
     */
    public void finish(){
        if (finished) {
            return;
        }
        finished = true;
        if (!impressionDisplayed) {
            impression.onShowFailed(AdError2.AssetErrorType.INTERNAL);
        } else {
            impression.notifyDismissed();
        }
        impression.onAttached();
        restoreOrientation();
    }

    /**
     * Pending callbacks and the load timeout are removed first so none fires on a destroyed view;
     * then the web view is destroyed and the holder's references cleared, and releaseWebView
     * cleans up and drops the holder.
     */
    public void destroy() {
        synchronized (this.pendingRunnables) {
            Iterator runnerator = this.pendingRunnables.values().iterator();

            while (runnerator.hasNext()) {
                Runnable r = (Runnable)runnerator.next();
                this.handler.removeCallbacks(r);
            }

            this.pendingRunnables.clear();
        }

        this.handler.removeCallbacks(this.loadTimeoutRunnable);

        BaseAdView2 wvh = this.getWebViewHolder();
        if (wvh != null) {
            ContentWebView wv = wvh.webView;
            if (wv != null) {
                AdLog2.logVerbose("CBViewProtocol", "Destroying the webview object and cleaning up the references");
                wv.destroy();
                wvh.webView = null;
            }
            if (wvh.rootLayout != null) {
                wvh.rootLayout = null;
            }

            if (wvh.webChromeClient != null) {
                wvh.webChromeClient = null;
            }
        }

        this.releaseWebView();
    }

    public void setState(PlaybackState newState) {
        this.state = newState;
    }
    public void setVolume(float newVolume) {
        this.volume = newVolume;
    }

    /**
     * Calls cleanup only when a holder exists, then drops the reference; a second call only sets
     * null again.
     */
    public void releaseWebView() {
        if(webViewHolder !=null)
            webViewHolder.cleanup();
        webViewHolder = null;
    }

    /**
     * Messages that DownloadRequest marks invalid are replaced with a fixed text before logging.
     */
    public void logWarning(String warn) {
        if (DownloadRequest.instance().isInvalid(warn)) {
            warn = "Unknown Webview warning message";
        }
        AdLog2.logDebug("CBViewProtocol", "Webview warning occurred closing the webview" + warn);
    }

    /**
     * Reads the impression from the active view through getImpression, not from the impression
     * field, and returns an empty string when none is available.
     */
    public String getAdTypeName() {
        String typeName = "";
        Impression currentImp = this.getImpression();
        if (currentImp != null && currentImp.adUnit != null) {
            typeName = currentImp.adUnit.adType.getDisplayName();
        }
        return typeName;
    }

    /**
     * Refreshes bounds first; the width and height entries carry visibleRight and visibleBottom,
     * that is x + width and y + height.
     */
    public String getVisibleBoundsJson() {
        updateViewBounds();
        return JsonBuilder.object(
                JsonBuilder.entry("x", visibleX),
                JsonBuilder.entry("y", visibleY),
                JsonBuilder.entry("width", visibleRight),
                JsonBuilder.entry("height", visibleBottom)
        ).toString();
    }


    /**
     * Same shape as getVisibleBoundsJson, built from the last* fields.
     */
    public String getLayoutBoundsJson() {
        updateViewBounds();
        return JsonBuilder.object(
                JsonBuilder.entry("x", lastX),
                JsonBuilder.entry("y", lastY),
                JsonBuilder.entry("width", lastRight),
                JsonBuilder.entry("height", lastBottom)
        ).toString();
    }

    /**
     * forceOrientation is written by name, e.g. SCREEN_ORIENTATION_PORTRAIT as "portrait", which
     * parseOrientation reads back.
     */
    public String getOrientationJson() {
        return JsonBuilder.object(
                JsonBuilder.entry("allowOrientationChange", allowOrientationChange),
                JsonBuilder.entry("forceOrientation", orientationName(forceOrientation))
        ).toString();
    }

    /**
     * Returns the active impression's location, or an empty string.
     */
    public String getCreativeId() {
        Impression currentImp = getImpression();
        return currentImp != null ? currentImp.location : "";
    }

    /**
     * Null when there is no provider or no active view.
     */
    public final Impression getImpression() {
        Impression currentImp = null;
        if (impressionProvider != null) {
            d4 activeView = impressionProvider.getActiveView();
            if (activeView != null) {
                currentImp = activeView.getImpression();
            }
        }
        return currentImp;
    }


    /**
     * Measures only Activity contexts. Window width comes from the visible display frame, and
     * height is the screen height minus the status bar, e.g. 2000 - 80 = 1920.
     */
    public void updateWindowMetrics(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity a = (Activity)context;
        Window w = a.getWindow();
        Rect r = new Rect();
        w.getDecorView().getWindowVisibleDisplayFrame(r);
        this.statusBarHeight = getStatusBarHeight(w);
        if (this.screenWidth == 0 || this.screenHeight == 0) {
            this.readScreenSize(context);
        }
        int w1 = r.width();
        int h = this.screenHeight - this.statusBarHeight;
        if (w1 != this.windowWidth || h != this.windowHeight) {
            this.windowWidth = w1;
            this.windowHeight = h;
        }
    }

    /**
     * Uses the top of the content view within the window as the status bar height.
     */
    public int getStatusBarHeight(Window window) {
        View v = window.findViewById(android.R.id.content);
        return v.getTop();
    }

    /**
     * Missing keys keep their current values: the default for forceOrientation is its own name,
     * which parseOrientation maps back to the same constant. The result is applied to the Activity
     * at once.
     */
    public void applyOrientationSettings(JSONObject obj) {
        this.allowOrientationChange = obj.optBoolean("allowOrientationChange", this.allowOrientationChange);
        this.forceOrientation = this.parseOrientation(obj.optString("forceOrientation", this.orientationName(this.forceOrientation)));
        this.applyOrientation();
    }

    /**
     * Measures only when a holder exists and the page is loaded. Example: a window location of (0,
     * 180), statusBarHeight 80 and a 1080x600 holder give lastX 0, lastY 100, lastRight 1080,
     * lastBottom 700; otherwise the previous last* values are copied unchanged.
     */
    public void updateViewBounds() {
        BaseAdView2 holder = this.getWebViewHolder();
        if (holder != null && this.pageLoaded) {
            int[] location = new int[2];
            holder.getLocationInWindow(location);
            int x = location[0];
            int y = location[1] - this.statusBarHeight;
            int w = holder.getWidth();
            int h = holder.getHeight();
            this.lastX = x;
            this.lastY = y;
            this.lastRight = x + w;
            this.lastBottom = y + h;
            this.visibleX = this.lastX;
            this.visibleY = this.lastY;
            this.visibleRight = this.lastRight;
            this.visibleBottom = this.lastBottom;
        } else {
            this.visibleX = this.lastX;
            this.visibleY = this.lastY;
            this.visibleRight = this.lastRight;
            this.visibleBottom = this.lastBottom;
        }
    }

    public float getVolume() {
        return this.volume;
    }

    public void setPageScale(float scale) {
        this.pageScale = scale;
    }

    public BaseAdView2 getWebViewHolder() {
        return this.webViewHolder;
    }

    /**
     * Both event forwards go to the impression field, not to getImpression.
     */
    public void sendEvent(String type, JSONObject args, Boolean skippable) {
        this.impression.handleUriClick(type, args, skippable);
    }

    public boolean sendJsonEvent(JSONObject args, Boolean skippable) {
        return this.impression.handleClick(args, skippable);
    }

    /**
     * Returns true in both branches. During rewarded-video playback, back is consumed without
     * closing; otherwise the view is destroyed, then finish reports dismissal or failure.
     */
    public boolean onBackPressed() {
        boolean back = false;
        if (this.state == PlaybackState.PLAYING && impression.adUnit.adType == AdType.REWARDED_VIDEO) {
            back = true;
        } else {
            this.destroy();
            this.finish();
            back = true;
        }
        return back;
    }

    public float getPageScale() {
        return this.pageScale;
    }

    /**
     * Inverse of parseOrientation for the ActivityInfo values 0, 1 and -1; any other value gives
     * "error", which parseOrientation treats as UNSPECIFIED.
     */
    public String orientationName(int orientation) {
        switch (orientation) {
            case 0:
                return "landscape";
            case 1:
                return "portrait";
            case -1:
                return "none";
            default:
                return "error";
        }
    }

    public void logWebViewEvent(String event) {
        AdLog2.logVerbose("CBWebViewProtocol sendWebViewEvents", this.impression.getAdId() + " message: " + event);
    }

    /**
     * Reinitializes the impression's view.
     */
    public void clearViews() {
        this.impression.reinitializeView();
    }
    /**
     * Delegates to clearViews; the pendingRunnables map is cleared in destroy and in
     * onDetachedFromWindow.
     */
    public void clearPendingRunnables() {
        this.clearViews();
    }

    /**
     * Window size from updateWindowMetrics; getContentSizeJson below reports the full screen size
     * instead.
     */
    public String getWindowSizeJson() {
        return JsonBuilder.object(
                JsonBuilder.entry("width", this.windowWidth),
                JsonBuilder.entry("height", this.windowHeight)).toString();
    }

    public String getContentSizeJson() {
        return JsonBuilder.object(
                JsonBuilder.entry("width", this.screenWidth),
                JsonBuilder.entry("height", this.screenHeight)).toString();
    }

    /**
     * Sends the video-completed notification once, guarded by rewardCalls.
     */
    public void notifyRewardShown() {
        if (rewardCalls <= 1) {
            impression.notifyVideoCompleted();
            rewardCalls++;
        }
    }

    /**
     * Only a displayed rewarded-video impression triggers the reward notification.
     */
    public void onRewardedVideoComplete() {
        if (impressionDisplayed && impression != null && impression.adUnit != null) {
            if(impression.adUnit.adType == AdType.REWARDED_VIDEO) {
                notifyRewardShown();
            }
        }
    }

    /**
     * Sends the completion event once, guarded by finishCalls, which showView and onViewShown
     * share.
     */
    public final void notifyImpressionShown() {
        if (finishCalls <= 1) {
            impression.sendVideoCompleteEvent();
            finishCalls++;
        }
    }
}
