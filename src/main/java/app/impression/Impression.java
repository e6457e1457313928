/*
 * Holds the state of one ad impression and drives it from loading through display, click and
 * teardown. loadAndPrepare derives the impression type from the ad unit, builds a view protocol
 * for it and asks that protocol to prepare its HTML; tryCreatingView then builds the view, inside
 * a container for banners. Clicks pass through handleClick and showImpression, which attach
 * tracking data to a click request and hand the URI to the click handler. Lifecycle events are
 * reported through ImpressionCallback. Flags such as state, clickPending, closing and viewStarted
 * are shared between these methods and decide which calls take effect.
 */
package app.impression;

import app.core.AppContext;

import app.ads.AdUnit;
import app.ads.AdEndpoints;
import app.ads.AdLog2;
import app.ads.AdRequester;
import app.ads.AdType;
import app.ads.AdType2;
import app.ads.Analytics;
import app.ads.ClickHandler;
import app.ads.ConfigProvider;
import app.ads.ErrorEvent;
import ads.DownloadRequest;
import app.ads.FileCache;
import app.ads.HtmlViewProtocol;
import app.ads.ImpressionState;
import app.ads.NetworkRequest;
import app.ads.NetworkRequestService;
import app.ads.Priority2;
import app.ads.TransitionCallback;
import app.ads.VideoActivityView;
import app.ads.TemplateProxy;
import app.ads.UiManager;
import app.ads.VideoRepository;
import app.ads.ViewProtocol;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.dravodex.sdk.impl.d4;
import com.dravodex.sdk.impl.BaseAdView2;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

/**
 * This class handle all tasks linked to the lifecycle of an impression.
 *
 * These impressions can be banner, interstitial, or rewarded type.
 * Setup, display, tracking and analytics for these impressions find logic here.
 */
public class Impression {

    /**
     * Starts as LOADING in the constructor and is set to LOADING again by loadAndPrepare;
     * handleClick and dismissDisplayedImpression act only when it is DISPLAYED.
     */
    public ImpressionState state;

    public boolean viewCreated;
    /**
     * Set by handleClick to refuse a second click while one is in progress; cleared again by
     * resumeView or resetClickPending.
     */
    public boolean clickPending;
    /**
     * Stays null until handleClick checks whether the ad's package is installed; while null, no
     * retarget_reinstall value is added to tracking requests.
     */
    public Boolean retargetReinstall;
    /**
     * Starts as NONE and is derived from the ad unit's type by updateImpressionType.
     */
    public AdType2 type;
    /**
     * Overwritten by any non-null argument to handleClick or showImpression; when true,
     * showImpression dismisses the displayed impression before opening the URI.
     */
    public boolean clickEnabled = false;
    public boolean completed = false;
    /**
     * Set by markClosing and cleared by runPendingAction; while true, handleClick ignores clicks.
     */
    public boolean closing = false;

    public final AdUnit adData;

    /**
     * Holds the last click request built by showImpression; stays null until a click with an
     * allowed URI happens.
     */
    public NetworkRequest request;
    public final String location;
    public final String adIdentifier;
    public final AdEndpoints adUnit;
    /**
     * True only when the ad unit's type is BANNER; decides whether tryCreatingView builds the view
     * inside the given container.
     */
    public final Boolean banner;
    public final AppContext parentImpression;
    public final SharedPreferences preferences;
    public final ImpressionCallback callback;
    public final FileCache fileCache;
    public final Handler handler;
    public final UiManager impressionManager;
    public final ClickHandler clickHandler;
    public final TransitionCallback displayManager;
    /**
     * Null until createViewProtocol runs, and set back to null by destroyViewAndData, so most
     * methods check it before use.
     */
    public ViewProtocol viewProtocol;
    public final AdRequester adRequester;
    /**
     * Held weakly so this impression does not keep the container alive; getContainer returns null
     * once it has been collected.
     */
    public final WeakReference<ViewGroup> containerRef;
    public final TemplateProxy viewFactory;
    public final ConfigProvider configProvider;
    public final Context context;
    public final NetworkRequestService networkService;
    public VideoRepository videoCache;

    public d4 adView;
    /**
     * Runs at most once per assignment, because runPendingAction clears it right after running it.
     */
    public Runnable pendingAction;
    public boolean active = false;
    /**
     * Pairs startViewPlayback with resumeView so that each forwards to the view protocol only once
     * per cycle.
     */
    public boolean viewStarted = false;
    public boolean showPending = false;

    public Impression(
            Context context,
            AdUnit adData,
            ImpressionCallback callback,
            FileCache fileCache,
            NetworkRequestService networkService,
            ConfigProvider configProvider,
            SharedPreferences preferences,
            Handler handler,
            UiManager impressionManager,
            ClickHandler clickHandler,
            TransitionCallback displayManager,
            AdRequester adRequester,
            AdEndpoints adUnit, String location, String adIdentifier,
            ViewGroup container, VideoRepository videoCache, TemplateProxy viewFactory, AppContext parentImpression
    ) {
        this.context = context;
        this.adData = adData;
        this.adUnit = adUnit;
        this.fileCache = fileCache;
        this.networkService = networkService;
        this.configProvider = configProvider;
        this.handler = handler;
        this.impressionManager = impressionManager;
        this.clickHandler = clickHandler;
        this.displayManager = displayManager;
        this.adRequester = adRequester;
        this.callback = callback;
        // Only the weak reference is kept; the container argument itself is not stored in a field.
        this.containerRef = new WeakReference<>(container);

        // Computed once here and final, so it reflects the ad unit's type at construction time.
        this.banner = adUnit.adType == AdType.BANNER;
        this.state = ImpressionState.LOADING;
        this.viewCreated = false;
        this.clickPending = false;
        this.retargetReinstall = null;
        // A new impression counts as active; handleClick clears this and onAttached sets it again.
        this.active = true;
        this.type = AdType2.NONE;

        this.location = location;
        this.adIdentifier = adIdentifier;
        this.clickEnabled = false;
        this.preferences = preferences;
        this.videoCache = videoCache;
        this.viewFactory = viewFactory;

        this.parentImpression = parentImpression;
    }

    /**
     * Adds the ad's tracking fields to the given request and returns that same object. Each of
     * ad_id, to, cgn and creative is added only when non-empty, video interstitials also get
     * timing fields, and location is always added.
     */
    public final NetworkRequest addTrackingParams(NetworkRequest request, JSONObject clickCoordinates) {
        if (!this.adData.adId.isEmpty()) {
            request.put("ad_id", this.adData.adId);
        }

        if (!this.adData.to.isEmpty()) {
            request.put("to", this.adData.to);
        }

        if (!this.adData.cgn.isEmpty()) {
            request.put("cgn", this.adData.cgn);
        }

        if (!this.adData.creative.isEmpty()) {
            request.put("creative", this.adData.creative);
        }

        // Timing is read only when a view holder exists. Example: 30000 from getPageScale becomes
        // total_time 30.0; if getVolume gave 0, playback_time is also 30.0, while 12000 gives
        // playback_time 12.0.
        if (this.type == AdType2.INTERSTITIAL_VIDEO || this.type == AdType2.INTERSTITIAL_REWARD_VIDEO) {
            ViewProtocol wv = null;
            if (this.getView() != null) {
                wv = this.getViewProtocol();
            }
            if (wv != null) {
                float timeElapsed = wv.getVolume();
                float duration = wv.getPageScale();

                AdLog2.logVerbose(
                        this.getClass().getSimpleName(),
                        String.format(Locale.US, "TotalDuration: %f PlaybackTime: %f", duration, timeElapsed)
                );

                duration /= 1000;

                request.put("total_time", duration);
                if (timeElapsed <= 0) {
                    // Playback never started: report the total time as playback time
                    request.put("playback_time", duration);
                } else {
                    timeElapsed /= 1000;
                    request.put("playback_time", timeElapsed);
                }
            }
        } else if (this.type == AdType2.BANNER) {
            // For banners creative is overwritten with an empty string, even if it was set from
            // adData above.
            request.put("creative", "");
        }

        if (clickCoordinates != null) {
            request.put("click_coordinates", clickCoordinates);
        }

        request.put("location", this.location);

        // The guard keeps getRetargetReinstall from unboxing a null Boolean.
        if (this.hasRetargetInfo()) {
            request.put("retarget_reinstall", this.getRetargetReinstall());
        }

        return request;
    }

    public final boolean hasRetargetInfo() {
        return this.retargetReinstall != null;
    }

    /**
     * Maps the ad unit's type to an AdType2 value; any other ad type leaves type unchanged.
     */
    public final void updateImpressionType() {
        switch (this.adUnit.adType) {
            case INTERSTITIAL:
                this.setInterstitialType();
                break;
            case REWARDED_VIDEO:
                this.setRewardedVideoType();
                break;
            case BANNER:
                this.type = AdType2.BANNER;
                break;
            default:
                break;
        }
    }

    /**
     * A creativeType of exactly "video" selects INTERSTITIAL_VIDEO and turns clicks off; any other
     * value gives plain INTERSTITIAL with clickEnabled left as it was.
     */
    public final void setInterstitialType() {
        if (adData.creativeType.equals("video")) {
            this.type = AdType2.INTERSTITIAL_VIDEO;
            this.clickEnabled = false;
        } else {
            this.type = AdType2.INTERSTITIAL;
        }
    }

    /**
     * Rewarded ads are always treated as reward video and have clicks turned off.
     */
    public final void setRewardedVideoType() {
        this.type = AdType2.INTERSTITIAL_REWARD_VIDEO;
        this.clickEnabled = false;
    }

    /**
     * A non-null, non-empty htmlData selects a VideoActivityView built with the video repository
     * and file name; otherwise an HtmlViewProtocol built with the network service is used. Both
     * branches assign viewProtocol, which loadAndPrepare relies on.
     */
    public final void createViewProtocol() {
        if (adData.htmlData != null && adData.htmlData.length() > 0) {
            this.viewProtocol = new VideoActivityView(
                    this.context,
                    this,
                    this.handler,
                    this.impressionManager,
                    this.displayManager,
                    this.fileCache,
                    this.viewFactory,
                    this.videoCache,
                    adData.videoFilename,
                    this.parentImpression
            );
        } else {
            this.viewProtocol = new HtmlViewProtocol(
                    this.context,
                    this,
                    this.fileCache,
                    this.networkService,
                    this.handler,
                    this.impressionManager,
                    this.displayManager,
                    viewFactory,
                    this.parentImpression
            );
        }
    }

    /**
     * Builds and queues a video-complete request carrying the reward amount, currency name, ad id
     * and a force_close of false. cgn is added only when non-empty, and the timing fields follow
     * the same rules as in addTrackingParams, so they are left out when no view holder exists.
     */
    public void sendVideoCompleteEvent() {
        NetworkRequest request = new NetworkRequest(
                ads.loader.AppBootstrap.instance.buildProcessTag(),
                "/api/video-complete",
                configProvider.getConfig(),
                Priority2.NORMAL,
                null
        );

        request.put("location", this.location);
        request.put("reward", adData.rewardAmount);
        request.put("currency-name", adData.currencyName);
        request.put("ad_id", getAdId());
        request.put("force_close", Boolean.FALSE);

        if (!adData.cgn.isEmpty()) {
            request.put("cgn", adData.cgn);
        }

        ViewProtocol wv = null;
        if (this.getView() != null) {
            wv = this.getViewProtocol();
        }
        if (wv != null) {
            float timeElapsed = wv.getVolume();
            float duration = wv.getPageScale();

            AdLog2.logVerbose(
                    this.getClass().getSimpleName(),
                    String.format(Locale.US, "TotalDuration: %f PlaybackTime: %f", duration, timeElapsed)
            );

            duration /= 1000;

            request.put("total_time", duration);
            if (timeElapsed <= 0) {
                // Playback never started: report the total time as playback time
                request.put("playback_time", duration);
            } else {
                timeElapsed /= 1000;
                request.put("playback_time", timeElapsed);
            }
        }

        this.networkService.execute(request);
    }

    /**
     * Clears the protocol's pending runnables and returns true only when a view protocol exists
     * and still has a view holder; every other case logs and returns false.
     */
    public boolean reinitializeView() {
        if (this.viewProtocol != null) {
            // Clear any pending runnables of the view protocol
            this.viewProtocol.clearPendingRunnables();

            // Check if we have a non-null container with a holder or not
            if (this.viewProtocol.getWebViewHolder() != null) {
                return true;
            }
        } else {
            AdLog2.logInfo("CBImpression", "reinitializing -- no view protocol exists!!");
        }
        AdLog2.logWarn("CBImpression", "reinitializing -- view not yet created");
        return false;
    }

    /**
     * Builds a click request at normal priority and fills it through addTrackingParams, so it
     * carries the same tracking fields as the other requests.
     */
    public final NetworkRequest createClickRequest(JSONObject clickCoordinates) {
        return addTrackingParams(new NetworkRequest(
                ads.loader.AppBootstrap.instance.buildProcessTag(),
                "/api/click",
                configProvider.getConfig(),
                Priority2.NORMAL,
                null
        ), clickCoordinates);
    }

    /**
     * Banners build their view inside the container, other types build it without one. A null view
     * protocol and any exception thrown while creating the view both yield ERROR_CREATING_VIEW.
     */
    public AdError2.AssetErrorType tryCreatingView(ViewGroup container) {
        try {
            if (viewProtocol != null) {
                if (getBannerFlag()) {
                    return this.viewProtocol.createWebViewIn(container);
                } else {
                    return this.viewProtocol.createWebView();
                }
            }
        } catch (Exception e) {
            AdLog2.logInfo("CBImpression", "tryCreatingView: " + e.toString());
        }
        return AdError2.AssetErrorType.ERROR_CREATING_VIEW;
    }

    public String getAdId() {
        return this.adData.adId;
    }

    /**
     * Reports the click by impression id; with no callback the success is only logged.
     */
    public void notifyClickSuccess() {
        if (this.callback != null) {
            this.callback.onClickSuccess(this.adData.impressionId);
            return;
        }
        AdLog2.logInfo("CBImpression", "Impression callback is null on at click success");
    }

    /**
     * Sets impressionDisplayed on the protocol before the failure is passed to the callback.
     */
    public void onShowFailed(AdError2.AssetErrorType error) {
        if (this.viewProtocol != null) {
            this.viewProtocol.impressionDisplayed = true;
        }
        // Notify the callback
        this.callback.onShowFailed(this, error);
    }

    public void notifyClickFailed(String location, DownloadError.ErrorType reason) {
        if (this.callback != null) {
            this.callback.onClickFailed(this.adData.impressionId, location, reason);
        } else {
            AdLog2.logInfo("CBImpression", "Impression callback is null on at click failure");
        }
    }

    /**
     * Applies a non-null clickEnabled override, then opens the URI, first dismissing the displayed
     * impression when clicks are enabled. A URI that DownloadRequest blocks is reported as
     * URI_INVALID and no click request is built.
     */
    public void showImpression(
            String uri,
            JSONObject clickCoordinates,
            Boolean clickEnabled
    ) {
        if (clickEnabled != null) {
            this.clickEnabled = clickEnabled;
        }

        if (this.getClickEnabled()) {
            this.dismissDisplayedImpression();
        }

        // Command the Platform to open the Uri
        if (this.isUriAllowed(uri)) {
            // The click request is stored before openUri runs, so it is already in place when the
            // click handler is called.
            this.request = this.createClickRequest(clickCoordinates);
            this.clickHandler.openUri(this.context, this, uri);
        } else {
            this.clickHandler.reportUriResult(this, false, uri, DownloadError.ErrorType.URI_INVALID);
        }
    }

    /**
     * Forwards all arguments to showImpression unchanged.
     */
    public void handleUriClick(String uri, JSONObject clickCoordinates, Boolean clickEnabled) {
        this.showImpression(uri, clickCoordinates, clickEnabled);
    }

    public final boolean isUriAllowed(String uri) {
        return !DownloadRequest.instance().isBlocked(uri);
    }

    /**
     * Returns false without acting unless the impression is DISPLAYED and not closing, or when a
     * click is already pending. For an ad with a package name, an installed package becomes the
     * target and sets retargetReinstall to TRUE; otherwise it becomes FALSE. This check runs
     * before the pending test, so a refused duplicate click can still update retargetReinstall.
     */
    public boolean handleClick(
            JSONObject clickCoordinates,
            Boolean clickEnabled
    ) {
        if (clickEnabled != null) {
            this.clickEnabled = clickEnabled;
        }
        if (this.state != ImpressionState.DISPLAYED || this.closing) {
            return false;
        }

        String uri = this.adData.uri;

        String packageName = this.adData.packageName;

        // Track the install event if applicable, and determine what we should tell the platform to open
        if (!packageName.isEmpty()) {
            try {
                boolean installed = this.clickHandler.isInstalled(this.context, packageName);

                if (installed) {
                    this.retargetReinstall = Boolean.TRUE;
                    uri = packageName;
                } else {
                    this.retargetReinstall = Boolean.FALSE;
                }
            } catch (Exception e) {
                // If the install check throws, retargetReinstall and the URI keep their earlier
                // values and the click still goes on.
                AdLog2.logInfo("CBImpression onClick", e.toString());
            }
        }

        if (this.clickPending) {
            return false;
        }
        // Setting the flag before showImpression blocks re-entry until resumeView or
        // resetClickPending clears it.
        this.clickPending = true;
        this.active = false;

        this.showImpression(uri, clickCoordinates, this.clickEnabled);
        return true;
    }

    public void notifyDismissed() {
        ImpressionCallback mgr = this.callback;

        if (mgr != null) {
            mgr.onDismiss(this.adData.impressionId);
        } else {
            AdLog2.logInfo("CBImpression", "Impression callback is null on ad dismiss");
        }
    }

    /**
     * Calls OooO00o on the ad view, detaches the protocol's view holder from it when the holder
     * has a parent, and drops the ad view reference. Errors while removing the view are logged,
     * not thrown. A banner's view protocol is left alive; other types have it destroyed.
     */
    public void destroyView() {
        // dispose of the ad view and its contents
        if (this.adView != null) {
            this.adView.OooO00o();
            try {
                if (this.viewProtocol != null && this.viewProtocol.getWebViewHolder() != null &&
                        this.viewProtocol.getWebViewHolder().getParent() != null) {
                    this.adView.removeView(this.viewProtocol.getWebViewHolder());
                }
            } catch (Exception e) {
                AdLog2.logError("CBImpression", "Exception raised while cleaning up views", e);
            }

            this.adView = null;
        }

        // Finish the view protocol unless this is a banner
        if (this.viewProtocol != null && this.type != AdType2.BANNER) {
            this.viewProtocol.destroy();
        }
        AdLog2.logWarn("CBImpression", "Destroying the view");
    }

    /**
     * The protocol reference is dropped only when viewCreated is true; otherwise it stays set
     * after destroyView.
     */
    public void destroyViewAndData() {
        this.destroyView();

        if (!this.viewCreated) {
            return;
        }

        this.viewProtocol = null;

        AdLog2.logWarn("CBImpression", "Destroying the view and view data");
    }

    /**
     * Acts only on a DISPLAYED impression that has a display manager; the dismiss callback is sent
     * before the manager dismisses the view.
     */
    public final void dismissDisplayedImpression() {
        if (this.state == ImpressionState.DISPLAYED) {
            TransitionCallback manager = this.impressionManager.getDisplayManager();

            if (manager != null) {
                this.notifyDismissed();
                manager.dismiss(this);
            }
        }
    }

    public BaseAdView2 getView() {
        if (this.viewProtocol != null) {
            return this.viewProtocol.getWebViewHolder();
        }

        return null;
    }

    /**
     * Always clears clickPending; the protocol's onResume runs only if startViewPlayback ran since
     * the last resume.
     */
    public void resumeView() {
        this.clickPending = false;
        if (this.viewProtocol != null && this.viewStarted) {
            this.viewStarted = false;
            this.viewProtocol.onResume();
        }
    }

    /**
     * closing is cleared whether or not an action was pending.
     */
    public void runPendingAction() {
        if (this.pendingAction != null) {
            this.pendingAction.run();
            this.pendingAction = null;
        }
        this.closing = false;
    }

    /**
     * Only rewarded ads produce a callback, carrying the reward amount; interstitials just log,
     * and other types do nothing.
     */
    public void notifyVideoCompleted() {
        if (this.adUnit != null) {
            AdType adType = this.adUnit.adType;
            if (adType == AdType.INTERSTITIAL) {
                AdLog2.logWarn("CBImpression", "didCompleteInterstitial delegate used to be sent here");
            } else if (adType == AdType.REWARDED_VIDEO) {
                this.callback.onReward(this.adData.impressionId, this.adData.rewardAmount);
            }
        }
    }

    /**
     * Returns false with no protocol; otherwise returns whatever the protocol's onBackPressed
     * returns.
     */
    public boolean isVideoPlaying() {
        return this.viewProtocol != null && this.viewProtocol.onBackPressed();
    }

    /**
     * Marks the impression active and registers it with the UI manager before telling the
     * callback.
     */
    public void onAttached() {
        this.active = true;
        this.impressionManager.attach(this);
        this.callback.onImpressionAttached(this);
    }

    /**
     * GONE hides the holder and frees its layout space; nothing happens without a protocol or
     * holder.
     */
    public void hideView() {
        if (this.viewProtocol != null && this.viewProtocol.getWebViewHolder() != null) {
            this.viewProtocol.getWebViewHolder().setVisibility(View.GONE);
        }
    }

    /**
     * With no callback, the missed ready notice is tracked as an analytics error event naming the
     * ad type and location.
     */
    public void sendShowCallback() {
        if (callback != null) {
            callback.onImpressionReady(this);
        } else {
            Analytics.track(
                    new ErrorEvent(
                            "show_null_callback_mgr_error",
                            "",
                            this.adUnit.adType.getDisplayName(),
                            this.location,
                            parentImpression
                    )
            );
        }
    }

    /**
     * Calls the protocol's onPause once and sets viewStarted; further calls do nothing until
     * resumeView clears the flag.
     */
    public void startViewPlayback() {
        if (this.viewProtocol != null && !this.viewStarted) {
            this.viewStarted = true;
            this.viewProtocol.onPause();
        }
    }

    /**
     * Returns the result of prepareHtml on the newly built protocol.
     */
    public boolean loadAndPrepare() {
        // The type must be set before the protocol is created. createViewProtocol always assigns a
        // protocol, so prepareHtml is called on a non-null object.
        this.state = ImpressionState.LOADING;

        this.updateImpressionType();
        this.createViewProtocol();

        boolean success = this.viewProtocol.prepareHtml();
        return success;
    }

    public boolean getClickEnabled() {
        return this.clickEnabled;
    }

    public void notifyImpressionShown() {
        callback.onShow(this);
    }

    public void setPendingAction(Runnable action) {
        this.pendingAction = action;
    }

    public ViewProtocol getViewProtocol() {
        return this.viewProtocol;
    }

    public Boolean getBannerFlag() {
        return this.banner;
    }

    public ViewGroup getContainer() {
        return containerRef.get();
    }

    public AdEndpoints getAdUnit() {
        return adUnit;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Unboxes retargetReinstall, so callers check hasRetargetInfo first, as addTrackingParams
     * does.
     */
    public final boolean getRetargetReinstall() {
        return this.retargetReinstall;
    }

    public void markCompleted() {
        this.completed = true;
    }

    public void resetClickPending() {
        this.clickPending = false;
    }

    /**
     * Blocks handleClick until runPendingAction clears the flag.
     */
    public void markClosing() {
        this.closing = true;
    }
}
