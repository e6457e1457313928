/*
 * Coordinates ad requests per placement location. Each location has at most one live request
 * record in adUnitsByLocation, and that record moves through PlaybackStep states: asked,
 * requesting, downloading, READY, shown to the UI, and finally DONE. cacheAd and requestShow
 * create or update a record and queue it; processQueues then promotes the first eligible record,
 * show queue before cache queue, into a single network load at a time, guarded by loadState. Load
 * results return through onRequestSuccess or onRequestFailure, asset downloads through onAdResult,
 * and display outcomes through onImpressionShown, onImpressionError and onShowCanceled, with
 * ImpressionTask running such events under the object's lock. Each failure sets a per-location
 * exponential retry time, and scheduleUpdate arms a timer that runs processQueues again once that
 * time passes.
 */
package app.ads;

import app.core.AppContext;

import app.impression.AdError2;
import app.impression.Impression;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.dravodex.sdk.impl.BaseAdView2;
import com.dravodex.sdk.impl.b1;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Acts as both listeners handed to impressionHandler in dispatchImpression, so asset-download and
 * display results come back through onAdShown, onAdError and onAdResult.
 */
public class AdSession implements AdShowListener, AdResultListener {

    /**
     * Runnable that replays one session event under the session's lock, so events run from the
     * scheduler or another thread are serialized with the synchronized public methods. Only the
     * fields the chosen action reads need values; scheduleUpdate passes null for all of them with
     * UPDATE.
     */
    public class ImpressionTask implements Runnable {

        public ImpressionTask(AppRequestEvent action, String location, AdListPayload adUnit, Impression impressionRef, AdError2.AssetErrorType failure) {
            this.action = action;
            this.location = location;
            this.adUnit = adUnit;
            this.impressionRef = impressionRef;
            this.failure = failure;
        }

        @Override
        public void run() {
            try {
                // Holding the outer instance's monitor makes these handlers mutually exclusive
                // with requestShow, cacheAd, getAdUnit and failAdRequest.
                synchronized (AdSession.this) {
                    switch (action) {
                        case UPDATE:
                            // Clearing the reference first makes scheduleUpdate treat no update as
                            // pending and schedule a fresh one, instead of comparing against this
                            // future whose delay has already run out.
                            refreshFuture = null;
                            processQueues();
                            break;

                        case IMPRESSION_SHOWN_FULLY:
                            onImpressionShown(adUnit, impressionRef);
                            break;

                        case IMPRESSION_ERROR:
                            onImpressionError(adUnit, failure);
                            break;

                        case SHOW_CANCELED:
                            onShowCanceled(adUnit);
                            break;

                        case DISCARD_READY_APP_REQUEST:
                            discardReadyAd(location);
                            break;

                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // A failing handler is only logged; the exception does not reach the thread
                // running the task.
                AdLog2.logDebug("AdUnitManager", e.toString());
            }
        }


        /**
         * Selects the handler run() invokes; UPDATE reads none of the other fields.
         */
        @VisibleForTesting
        public final AppRequestEvent action;
        /**
         * Read only by DISCARD_READY_APP_REQUEST.
         */
        public final String location;
        /**
         * Record used by the shown, error and cancel actions.
         */
        public final AdListPayload adUnit;
        /**
         * Read only by IMPRESSION_SHOWN_FULLY.
         */
        public final Impression impressionRef;
        /**
         * Read only by IMPRESSION_ERROR.
         */
        public final AdError2.AssetErrorType failure;
    }

    /**
     * Outcome of prepareImpression, which fills exactly one field: the impression when every check
     * passes, otherwise the first failing check's error, or INTERNAL on an exception.
     */
    public static class ShowResult {
        public Impression impression;
        public AdError2.AssetErrorType error;

        public ShowResult(Impression impression, AdError2.AssetErrorType error) {
            this.impression = impression;
            this.error = error;
        }
    }

    /**
     * Stores the collaborators, registers itself as callback on the video presenter when one is
     * given, and starts with empty queues and maps, loadState IDLE and ids from 1. The closing
     * processQueues call therefore has nothing to promote and no retry time to wait for, so it
     * schedules no update.
     */
    public AdSession(Context context, AdEndpoints adTypeTraits,
                     ScheduledExecutorService scheduler, FileCache assetStore,
                     NetworkRequestService requestSender, b1 connectivityChecker,
                     ConfigProvider sessionInfo, AtomicReference<AdState> configRef,
                     SharedPreferences preferences, Clock clock, Handler mainHandler,
                     UiManager messageFactory, ClickHandler reporter,
                     TransitionCallback assetCache, AdRequester detachBanner,
                     VideoAdPresenter impressionTracker, TemplateProxy viewFactory,
                     AppRequestCallback impressionHandler, LoadRequestHandler requestHandler,
                     AppContext appContext, BidCacheHandler asyncRunner) {
        this.context = context;
        this.scheduler = scheduler;
        this.assetStore = assetStore;
        this.requestSender = requestSender;
        this.connectivityChecker = connectivityChecker;
        this.sessionInfo = sessionInfo;
        this.configRef = configRef;
        this.preferences = preferences;
        this.clock = clock;
        this.mainHandler = mainHandler;
        this.messageFactory = messageFactory;
        this.reporter = reporter;
        this.assetCache = assetCache;
        this.detachBanner = detachBanner;
        this.adTypeTraits = adTypeTraits;
        this.appContext = appContext;
        this.impressionTracker = impressionTracker;
        if (impressionTracker != null) {
            impressionTracker.setCallback(this);
        }

        this.viewFactory = viewFactory;
        this.impressionHandler = impressionHandler;
        // Ids are taken with nextId++ in requestShow and cacheAd, so each new record gets a
        // distinct increasing id.
        nextId = 1;
        adUnitsByLocation = new HashMap<>();
        showQueue = new TreeSet<>();
        cacheQueue = new TreeSet<>();
        retryAfterNanos = new HashMap<>();
        failureCounts = new HashMap<>();
        updating = false;
        loadState = LoadState.IDLE;
        this.requestHandler = requestHandler;
        this.asyncRunner = asyncRunner;
        processQueues();
    }

    /**
     * Asks for an ad to be displayed at a location, reusing that location's record or creating one
     * in ASKED_TO_SHOW on the show queue. Clearing isCaching routes failures through
     * onAdShowFailed until the next cacheAd.
     */
    public synchronized void requestShow(String location) {
        isCaching = false;
        AdListPayload appRequest = adUnitsByLocation.get(location);
        if (appRequest == null) {
            Analytics.track(new FinishEvent("cache_start", "", adTypeTraits.adType.getDisplayName(), location, appContext));
            appRequest = new AdListPayload(nextId++, location, PlaybackStep.ASKED_TO_SHOW);
            adUnitsByLocation.put(location, appRequest);
            showQueue.add(appRequest);
        }

        // When offline, the record stays registered and queued and only the failure is reported,
        // so a later call can resume it.
        if (!connectivityChecker.OooO0o()) {
            reportShowError(appRequest, AdError2.AssetErrorType.INTERNET_UNAVAILABLE_AT_SHOW);
            return;
        }

        // show_start is tracked once per record, however many times a show is requested.
        if (!appRequest.showStarted) {
            appRequest.showStarted = true;
            Analytics.track(new FinishEvent("show_start", "", adTypeTraits.adType.getDisplayName(), location));
        }

        // The earliest request time is kept so onImpressionShown measures latency from it;
        // onShowCanceled and onImpressionError reset it.
        if (appRequest.showRequestedAt == null) {
            appRequest.showRequestedAt = clock.nanoTime();
        }

        // Each in-progress state is moved to its show counterpart so the pending load or download
        // ends in display. ASKED_TO_SHOW, REQUESTING_TO_SHOW, ASKING_UI_TO_SHOW_AD and DONE have
        // no case and are left unchanged.
        switch (appRequest.state) {
            case ASKED_TO_CACHE:
                // Moving the record into the show queue gives it priority, because processQueues
                // tries the show queue first with HIGH priority.
                cacheQueue.remove(appRequest);
                showQueue.add(appRequest);
                appRequest.state = PlaybackStep.ASKED_TO_SHOW;
                break;

            case REQUESTING_TO_CACHE:
                // The load is already in flight; markDownloaded will now choose
                // DOWNLOADING_TO_SHOW for it.
                appRequest.state = PlaybackStep.REQUESTING_TO_SHOW;
                break;

            case READY:
                // When the video presenter accepts this ad unit, it takes over the display;
                // otherwise the ad is rendered here through showReady.
                if (impressionTracker != null && impressionTracker.hasValidAdUnit(appRequest.adUnit)) {
                    impressionTracker.handleLoadResult(appRequest);
                    break;
                }
                showReady(appRequest);
                break;

            case DOWNLOADING_TO_CACHE:
                // Assets are still downloading; the record is handed to the request callback
                // again, now marked for showing.
                appRequest.state = PlaybackStep.DOWNLOADING_TO_SHOW;
                dispatchImpression(appRequest);
                break;

            case DOWNLOADING_TO_SHOW:
                break;
        }

        processQueues();
    }

    /**
     * Called through the listener passed in dispatchImpression once an ad can be displayed; it
     * goes straight to showReady.
     */
    @Override
    public void onAdShown(@NonNull AdListPayload adUnit) {
        showReady(adUnit);
    }

    /**
     * An asset download failure ends the record: the failure is reported, the record is removed
     * and the location gets a retry delay. loadState is left alone because markDownloaded already
     * set it to IDLE before the download was dispatched.
     */
    public void onAssetsDownloadFailed(@NonNull AdListPayload adUnit) {
        AdError2.AssetErrorType error = AdError2.AssetErrorType.ASSETS_DOWNLOAD_FAILURE;
        reportFinishFailure(adUnit, error);
        reportAdError(adUnit, error);
        removeAdUnit(adUnit);
        computeBackoff(adUnit);
    }

    /**
     * Forwards to onImpressionError, which reports the error but changes only records waiting on
     * the UI.
     */
    @Override
    public void onAdError(AdListPayload adUnit, @NonNull AdError2.AssetErrorType error) {
        onImpressionError(adUnit, error);
    }

    /**
     * Tells the listener the ad is loaded by calling onAdLoaded with the ad unit id.
     * onRequestSuccess calls it when a record becomes READY, and cacheAd calls it for a record
     * already READY or being shown.
     */
    @Override
    public void onAdClosed(AdListPayload adUnit) {
        if (listener != null) {
            listener.onAdLoaded(getAdId(adUnit));
        }
    }

    /**
     * Renders the record's ad and posts it to the UI, or reports why it cannot. For banners the
     * impression is kept in bannerImpression so detachBanner can tear it down later.
     */
    public final void showReady(AdListPayload adUnit) {
        if (!connectivityChecker.OooO0o()) {
            reportShowError(adUnit, AdError2.AssetErrorType.INTERNET_UNAVAILABLE_AT_SHOW);
            return;
        }
        listener.onAdExpired(getAdId(adUnit));
        ShowResult show = prepareImpression(adUnit);
        if (adTypeTraits.adType == AdType.BANNER) {
            bannerImpression = show.impression;
        }

        startImpression(adUnit, show.impression, show.error);
    }

    /**
     * Acts only while the record waits on the UI, so a shown event that arrives after cancellation
     * or removal is ignored.
     */
    public void onImpressionShown(AdListPayload adUnit, Impression impressionRef) {
        if (adUnit.state == PlaybackStep.ASKING_UI_TO_SHOW_AD) {
            // Latency is set once, from the first show request to now; for example, a request at
            // 2,000,000,000 ns that is shown at 2,350,000,000 ns gives 350 ms.
            if (adUnit.showRequestedAt != null && adUnit.showLatencyMillis == null) {
                adUnit.showLatencyMillis = (int) TimeUnit.NANOSECONDS.toMillis(this.clock.nanoTime() - adUnit.showRequestedAt);
            }

            // A successful display resets the backoff exponent for the location, so its next
            // failure starts again at the base delay.
            failureCounts.remove(adUnit.location);
            String adId = getAdId(adUnit);
            listener.onAdImpression(adId);
            listener.onAdStarted(adId);
            // The report must go out before removeAdUnit, which clears the record's ad unit that
            // sendImpressionReport reads.
            sendImpressionReport(adUnit, impressionRef);
            removeAdUnit(adUnit);
            processQueues();
        }
    }

    /**
     * A canceled show returns the record to READY with its timing cleared, so a later requestShow
     * can show the same ad without a new load.
     */
    public void onShowCanceled(AdListPayload appRequest) {
        if (appRequest.state == PlaybackStep.ASKING_UI_TO_SHOW_AD) {
            appRequest.state = PlaybackStep.READY;
            appRequest.askedToShowAt = null;
            appRequest.showRequestedAt = null;
            appRequest.showLatencyMillis = null;
            Analytics.track(new FinishEvent("show_finish_failure", AdError2.AssetErrorType.USER_CANCELLATION.name(), appRequest.adUnit.impressionId, appRequest.location, appContext));
        }
    }

    /**
     * Only a READY ad is dropped; a record that is still loading or on screen is kept. Removing it
     * frees the location for a fresh request.
     */
    public void discardReadyAd(String location) {
        AdListPayload adUnit = adUnitsByLocation.get(location);
        if (adUnit != null && adUnit.state == PlaybackStep.READY) {
            removeAdUnit(adUnit);
            processQueues();
        }
    }

    /**
     * reportAdError runs on every call, including null records and records not waiting on the UI;
     * only the state handling below depends on ASKING_UI_TO_SHOW_AD.
     */
    public void onImpressionError(AdListPayload appRequest, AdError2.AssetErrorType error) {
        reportAdError(appRequest, error);
        if (appRequest == null || appRequest.state != PlaybackStep.ASKING_UI_TO_SHOW_AD) {
            return;
        }

        // IMPRESSION_ALREADY_VISIBLE sends the record back to READY so it can be shown again; any
        // other error ends the record with a retry delay.
        if (error == AdError2.AssetErrorType.IMPRESSION_ALREADY_VISIBLE) {
            appRequest.state = PlaybackStep.READY;
            appRequest.askedToShowAt = null;
            appRequest.showRequestedAt = null;
            appRequest.showLatencyMillis = null;
        } else {
            computeBackoff(appRequest);
            removeAdUnit(appRequest);
            processQueues();
        }
    }

    /**
     * With no error, posts a SHOW_IMPRESSION_FOR_AD_UNIT message to the main handler. The state is
     * set before the post so the UI's shown, error or cancel events, which all check for
     * ASKING_UI_TO_SHOW_AD, find it. With an error, the record is reported and removed without a
     * retry delay.
     */
    public final void startImpression(AdListPayload adUnit, Impression impression, AdError2.AssetErrorType error) {
        if (error == null) {
            final UiManager.Message message = messageFactory.new Message(ImpressionCommand.SHOW_IMPRESSION_FOR_AD_UNIT);
            message.impression = impression;
            adUnit.askedToShowAt = this.clock.nanoTime();
            adUnit.state = PlaybackStep.ASKING_UI_TO_SHOW_AD;
            mainHandler.post(message);
        } else {
            reportAdError(adUnit, error);
            removeAdUnit(adUnit);
        }
    }

    /**
     * Runs the checks in order (ad unit present, assets on disk, template rendered) and stops at
     * the first error; any exception becomes INTERNAL.
     */
    public final ShowResult prepareImpression(AdListPayload adUnit) {
        AdError2.AssetErrorType error;
        Impression impression = null;
        try {
            AdUnit view = adUnit.adUnit;
            // The cache directory is read before the null check, so an exception here also ends as
            // INTERNAL.
            File directory = assetStore.getCacheLocation().directory;
            error = null;

            if (view == null) {
                AdLog2.logDebug("AdUnitManager","AdUnit not found");
                error = AdError2.AssetErrorType.PENDING_IMPRESSION_ERROR;
            }

            if (error == null) {
                error = checkAssets(view, directory, adUnit.location);
            }

            String templateHtml = null;
            if (error == null) {
                templateHtml = renderTemplate(view, directory, adUnit.location);
                error = mapErrorReason(templateHtml);
            }

            if (error == null) {
                impression = createImpression(adUnit, templateHtml);
            }
        } catch (Exception e) {
            AdLog2.logDebug("AdUnitManager","showReady exception: " + e);
            error = AdError2.AssetErrorType.INTERNAL;
        }

        return new ShowResult(impression, error);
    }

    /**
     * Returns the ad unit only for a READY record or one being shown; records still loading, and
     * unknown locations, give null.
     */
    public synchronized AdUnit getAdUnit(String location) {
        AdListPayload appRequest = adUnitsByLocation.get(location);
        if (appRequest != null && (appRequest.state == PlaybackStep.READY || appRequest.state == PlaybackStep.ASKING_UI_TO_SHOW_AD)) {
            return appRequest.adUnit;
        }

        return null;
    }

    public final String renderTemplate(AdUnit adUnit, File location, String exceptionCauseIn) {
        return loadTemplateHtml(adUnit, location, exceptionCauseIn);
    }

    /**
     * The video repository is passed only when a video presenter exists, otherwise null.
     * bannerContainer is whatever showBanner last stored, or null if it never ran.
     */
    public final Impression createImpression(AdListPayload adUnit, String html) {
        VideoRepository repo = null;
        if (impressionTracker != null) {
            repo = impressionTracker.getVideoRepository();
        }
        return new Impression(context, adUnit.adUnit, new ImpressionCallback(this, adUnit, mainHandler),
                assetStore, requestSender, sessionInfo, preferences, mainHandler, messageFactory,
                reporter, assetCache, detachBanner, adTypeTraits, adUnit.location, html, bannerContainer, repo, viewFactory, appContext);
    }

    /**
     * A null template from loadTemplateHtml, whether from a missing template or a render
     * exception, becomes ERROR_LOADING_WEB_VIEW.
     */
    public final AdError2.AssetErrorType mapErrorReason(String templateHtml) {
        return templateHtml == null ? AdError2.AssetErrorType.ERROR_LOADING_WEB_VIEW : null;
    }

    /**
     * Checks every asset rather than stopping at the first gap, so each missing file is logged and
     * tracked. The result is ASSET_MISSING if any file is missing, else null; an empty asset map
     * passes.
     */
    public final AdError2.AssetErrorType checkAssets(AdUnit view, File directory, String location) {
        AdError2.AssetErrorType error = null;

        for (AssetInfo assetInfo : view.assets.values()) {
            File asset = assetInfo.resolve(directory);
            if (asset == null || !asset.exists()) {
                AdLog2.logDebug("AdUnitManager","Asset does not exist: " + assetInfo.name);
                error = AdError2.AssetErrorType.ASSET_MISSING;
                Analytics.track(new ErrorEvent("show_unavailable_asset_error", assetInfo.name, adTypeTraits.adType.getDisplayName(), location, appContext));
            }
        }

        return error;
    }

    /**
     * FAILURE ends the record, READY_TO_SHOW displays it, and any other status only triggers
     * another queue pass.
     */
    @Override
    public void onAdResult(AdListPayload adUnit, CacheStatus cacheStatus) {
        switch (cacheStatus) {
            case FAILURE:
                onAssetsDownloadFailed(adUnit);
                break;

            case READY_TO_SHOW:
                showReady(adUnit);
                break;

            default:
                break;
        }

        processQueues();
    }

    /**
     * Finds the earliest retry time among locations that still have a live record, clamped to at
     * least one second, and keeps one scheduled UPDATE for it. Retry times of locations without a
     * record are ignored, so a failed and removed request sets no timer until its location is
     * requested again. While a load is in flight no delay is computed, and any pending update is
     * cancelled.
     */
    public final void scheduleUpdate() {
        Long delay = null;
        if (loadState == LoadState.IDLE) {
            long nowNs = this.clock.nanoTime();
            for (Map.Entry<String, Long> entry : retryAfterNanos.entrySet()) {
                String location = entry.getKey();
                AdListPayload adUnit = adUnitsByLocation.get(location);
                if (adUnit == null) {
                    continue;
                }

                long retryAfterNs = entry.getValue();
                long deltaNs = retryAfterNs - nowNs;
                // For example, a retry due in 300 ms, or one already past, is scheduled in one
                // second, while one due in 5 s stays at 5 s.
                deltaNs = Math.max(oneSecondNanos, deltaNs);
                if (delay == null || deltaNs < delay) {
                    delay = deltaNs;
                }
            }
        }

        // Keep the pending update if it fires close enough to the wanted time
        if (delay != null && refreshFuture != null && Math.abs(delay - refreshFuture.getDelay(TimeUnit.NANOSECONDS)) <= oneSecondNanos) {
            return;
        }

        if (refreshFuture != null) {
            // cancel(false) lets a run that has already started finish.
            refreshFuture.cancel(false);
            refreshFuture = null;
        }

        if (delay != null) {
            refreshFuture = scheduler.schedule(new ImpressionTask(AppRequestEvent.UPDATE, null, null, null, null), delay, TimeUnit.NANOSECONDS);
        }
    }

    /**
     * updating guards against reentry: a call made while a pass is running, such as failAdRequest
     * from inside sendAdRequest, returns at once and leaves the outer pass to finish scheduling.
     */
    public void processQueues() {
        if (updating) {
            return;
        }

        try {
            updating = true;
            // Expired retry times are dropped first, so promotion below skips only locations still
            // backing off.
            pruneExpired();

            if (loadState == LoadState.IDLE) {
                // At most one record is promoted per pass, and only while no load is in flight.
                // The cache queue is tried only when nothing in the show queue could be sent.
                if (!promoteFirstQueued(showQueue, PlaybackStep.ASKED_TO_SHOW, PlaybackStep.REQUESTING_TO_SHOW, Priority2.HIGH)) {
                    promoteFirstQueued(cacheQueue, PlaybackStep.ASKED_TO_CACHE, PlaybackStep.REQUESTING_TO_CACHE, Priority2.NORMAL);
                }
            }

            scheduleUpdate();
        } finally {
            updating = false;
        }
    }

    /**
     * Walks the set in sorted order. Records no longer in the expected state, or already holding
     * an ad unit, are dropped from the queue, which clears out DONE and READY records. The first
     * eligible record that is not backing off gets the new state, leaves the queue and is sent,
     * and the method returns true; it returns false when no record qualifies.
     */
    public final boolean promoteFirstQueued(SortedSet<AdListPayload> queue, PlaybackStep from, PlaybackStep to, Priority2 priority) {
        for (Iterator<AdListPayload> it = queue.iterator(); it.hasNext(); ) {
            AdListPayload adUnit = it.next();
            if (adUnit.state != from || adUnit.adUnit != null) {
                it.remove();
                continue;
            }

            // Locations still waiting for their retry time stay queued
            if (hasAdUnit(adUnit.location)) {
                continue;
            }

            adUnit.state = to;
            it.remove();
            sendAdRequest(adUnit, priority);
            return true;
        }

        return false;
    }

    /**
     * Removes every retry time at or before now; for example, with now at 10 s, a time of 10 s is
     * dropped and 10.5 s is kept.
     */
    public final void pruneExpired() {
        long nowNs = this.clock.nanoTime();

        for (Iterator<Long> it = retryAfterNanos.values().iterator(); it.hasNext(); ) {
            long retryAfterNs = it.next();
            long deltaNs =  nowNs - retryAfterNs;
            if (deltaNs >= 0) {
                it.remove();
            }
        }
    }

    /**
     * Forwards to the listener's onAdClicked and does nothing while no listener has been set
     * through cacheAd.
     */
    public void onRetryDelay(String message) {
        if (listener == null) {
            return;
        }

        listener.onAdClicked(message);
    }

    /**
     * Forwards to the listener's onAdClosed, with the same null check.
     */
    public void onRetry(String message) {
        if (listener == null) {
            return;
        }

        listener.onAdClosed(message);
    }

    /**
     * Forwards the message and number to the listener's onAdProgress, with the same null check.
     */
    public void onAdProgress(String message, int num) {
        if (listener == null) {
            return;
        }
        listener.onAdProgress(message, num);
    }

    /**
     * Gives null for a missing record or one without an ad unit, as after removeAdUnit.
     */
    public final String getAdId(AdListPayload adUnit) {
        return (adUnit != null && adUnit.adUnit != null) ? adUnit.adUnit.adUnitId : null;
    }

    /**
     * The container and size must be stored before cacheAd, because sendAdRequest reads
     * bannerWidth and bannerHeight and createImpression reads bannerContainer; until this runs
     * they are zero and null.
     */
    public void showBanner(String placement, ViewGroup container, int width, int height, AdCallback callback, String geid) {
        this.bannerContainer = container;
        this.bannerWidth = width;
        this.bannerHeight = height;
        cacheAd(placement, geid, callback);
    }

    /**
     * Starts or refreshes loading for a location and makes the given callback the listener; this
     * is the only place the listener is assigned. Setting isCaching routes failures to
     * onAdLoadFailed.
     */
    public synchronized void cacheAd(String adUnitName, String bidResponse, AdCallback listener) {
        isCaching = true;
        this.listener = listener;
        AdListPayload appRequest = adUnitsByLocation.get(adUnitName);
        if (appRequest != null) {
            // A READY record whose files are gone from the cache is dropped and replaced by a
            // fresh ASKED_TO_CACHE record, so the ad is loaded again.
            if (appRequest.state == PlaybackStep.READY && !assetsExist(appRequest.adUnit)) {
                adUnitsByLocation.remove(adUnitName);
                reportAdClosed(appRequest);
                appRequest = null;
            }
        }

        if (appRequest == null) {
            appRequest = new AdListPayload(nextId++, adUnitName, PlaybackStep.ASKED_TO_CACHE, bidResponse);
            adUnitsByLocation.put(adUnitName, appRequest);
            cacheQueue.add(appRequest);
        }

        // When offline, the record stays registered and queued and only the cache failure is
        // reported.
        if (!connectivityChecker.OooO0o()) {
            reportShowError(appRequest, AdError2.AssetErrorType.INTERNET_UNAVAILABLE_AT_CACHE);
            return;
        }

        if (!appRequest.cacheStarted) {
            appRequest.cacheStarted = true;
            Analytics.track(new FinishEvent("cache_start", "", adTypeTraits.adType.getDisplayName(), adUnitName, appContext));
        }

        // cacheRequested marks the record as explicitly cached, and reportFinishFailure skips its
        // cache_on_show event for such records.
        appRequest.cacheRequested = true;
        if (appRequest.cacheRequestedAt == null) {
            appRequest.cacheRequestedAt = this.clock.nanoTime();
        }

        // An ad that is already loaded or on screen is reported loaded at once; records still in
        // progress need nothing here.
        switch (appRequest.state) {
            case READY:
            case ASKING_UI_TO_SHOW_AD:
                onAdClosed(appRequest);
                break;
            case ASKED_TO_CACHE:
            case REQUESTING_TO_CACHE:
            case REQUESTING_TO_SHOW:
            case DOWNLOADING_TO_CACHE:
            case DOWNLOADING_TO_SHOW:
                break;
        }

        processQueues();
    }

    /**
     * Returns false when the cache, the ad unit, its asset map, the cache location or any asset
     * entry is null, or when any asset file is missing. An empty asset map returns true.
     */
    public final boolean assetsExist(AdUnit adUnit) {
        FileCache assetStore = this.assetStore;
        if (assetStore == null || adUnit == null) {
            return false;
        }

        Map<String, AssetInfo> assets = adUnit.assets;
        CacheLocation cacheLocation = assetStore.getCacheLocation();
        if (cacheLocation == null || assets == null) {
            return false;
        }

        File directory = cacheLocation.directory;
        for (AssetInfo assetInfo : assets.values()) {
            if (assetInfo == null) {
                return false;
            }

            File asset = assetInfo.resolve(directory);
            if (asset == null || !asset.exists()) {
                AdLog2.logDebug("AdUnitManager","Asset does not exist: " + assetInfo.name);
                return false;
            }
        }

        return true;
    }

    /**
     * Ends a record: unregisters its location, tracks the finish and marks it DONE with no ad
     * unit. The record may still sit in a queue, where promoteFirstQueued drops it because of its
     * DONE state.
     */
    public void removeAdUnit(AdListPayload appRequest) {
        adUnitsByLocation.remove(appRequest.location);
        reportAdClosed(appRequest);
        appRequest.state = PlaybackStep.DONE;
        appRequest.adUnit = null;
    }

    /**
     * Tracks the finish with the record's location and ad unit id, using empty strings for either
     * when the record or its ad unit is null.
     */
    public final void reportAdClosed(AdListPayload appRequest) {
        String impressionId = "";
        String location = "";
        if (appRequest != null) {
            location = appRequest.location;
            impressionId = appRequest.adUnit != null ? appRequest.adUnit.adUnitId : impressionId;
        }

        Analytics.trackAdFinish(impressionId, location);
    }

    /**
     * Ends every record like removeAdUnit, but clears the map after the loop, because removing
     * entries while iterating its values would throw ConcurrentModificationException.
     */
    public void clearAdUnits() {
        for (AdListPayload appRequest : adUnitsByLocation.values()) {
            reportAdClosed(appRequest);
            appRequest.state = PlaybackStep.DONE;
            appRequest.adUnit = null;
        }

        adUnitsByLocation.clear();
    }

    /**
     * Starts the single allowed load. LOAD_REQUEST_IN_FLIGHT blocks further promotions until
     * markDownloaded or failAdRequest sets IDLE. Records with a bid response load through
     * asyncRunner and finish in onRequestSuccess; others load through requestHandler and finish in
     * onRequestFailure.
     */
    public final void sendAdRequest(AdListPayload appRequest, Priority2 priority) {
        try {
            final long requestStartedAt = this.clock.nanoTime();
            // True when the record was promoted from the cache queue into REQUESTING_TO_CACHE.
            final boolean cacheOnShow = appRequest.state == PlaybackStep.REQUESTING_TO_CACHE;
            loadState = LoadState.LOAD_REQUEST_IN_FLIGHT;
            LoadParams params = new LoadParams(appRequest, cacheOnShow, bannerHeight, bannerWidth);

            if (appRequest.bidResponse != null) {
                asyncRunner.requestLoad(params, result -> onRequestSuccess(appRequest, requestStartedAt, result));
            } else {
                requestHandler.requestLoad(params, result -> onRequestFailure(appRequest, requestStartedAt, result));
            }
        } catch (Exception e) {
            // If sending throws, the record fails as MISCELLANEOUS, which also frees loadState,
            // removes the record and sets a retry delay.
            AdLog2.logDebug("AdUnitManager","sendAdGetRequest: " + e.toString());
            final AdError2.ErrorReason errorReason = AdError2.ErrorReason.MISCELLANEOUS;
            failAdRequest(appRequest, new AdError2(errorReason, "error sending ad-get request"));
        }
    }

    /**
     * On success the record becomes READY directly, overwriting the DOWNLOADING state that
     * markDownloaded sets. It is then re-registered, added to the cache queue and reported loaded.
     * The null return satisfies the Kotlin Unit callback type.
     */
    private Unit onRequestSuccess(AdListPayload appRequest, long requestStartedAt, LoadResult r) {
        if (r.getError() == null) {
            appRequest.adUnit = r.getAdUnit();
            releaseImpression(appRequest);
            markDownloaded(appRequest, requestStartedAt, r);
            appRequest.state = PlaybackStep.READY;
            adUnitsByLocation.put(appRequest.location, appRequest);
            cacheQueue.add(appRequest);
            onAdClosed(appRequest);
            processQueues();
        } else {
            reportRequestFailure(appRequest, r);
        }

        return null;
    }

    /**
     * On success this path does not mark the ad ready. It records the timings and hands the record
     * to impressionHandler, whose download result comes back through onAdResult. Errors are
     * tracked as cache_request_error before the request fails.
     */
    private Unit onRequestFailure(AdListPayload appRequest, long requestStartedAt, LoadResult r) {
        if (r.getError() == null) {
            markDownloaded(appRequest, requestStartedAt, r);
            dispatchAndProcess(appRequest);
        } else {
            Analytics.track(new FailureEvent("cache_request_error", r.getError().getMessage(), adTypeTraits.adType.getDisplayName(), appRequest.location, appContext));
            reportRequestFailure(appRequest, r);
        }

        return null;
    }

    /**
     * Converts nanosecond spans to whole milliseconds, truncating; for example, a start at
     * 1,000,000,000 ns and now at 1,250,400,000 ns give 250 ms. It also frees loadState, and a
     * record moved to REQUESTING_TO_SHOW by requestShow continues as DOWNLOADING_TO_SHOW.
     */
    public final void markDownloaded(AdListPayload appRequest, long requestStartedAt, LoadResult r) {
        appRequest.requestElapsedMillis = (int) TimeUnit.NANOSECONDS.toMillis(this.clock.nanoTime() - requestStartedAt);
        appRequest.requestResponseMillis = (int) TimeUnit.NANOSECONDS.toMillis(r.getRequestResponseCodeNs());
        appRequest.readDataMillis = (int) TimeUnit.NANOSECONDS.toMillis(r.getReadDataNs());
        sendAdUnitEvent(appRequest.location, r.getAdUnit());
        loadState = LoadState.IDLE;
        appRequest.state = appRequest.state == PlaybackStep.REQUESTING_TO_CACHE ? PlaybackStep.DOWNLOADING_TO_CACHE : PlaybackStep.DOWNLOADING_TO_SHOW;
        appRequest.adUnit = r.getAdUnit();
    }

    public final void dispatchAndProcess(AdListPayload appRequest) {
        dispatchImpression(appRequest);
        processQueues();
    }

    /**
     * Passes this session as both listeners, so the handler's results return through onAdShown,
     * onAdError and onAdResult.
     */
    public final void dispatchImpression(AdListPayload adUnit) {
        impressionHandler.onRequest(adUnit, adTypeTraits.adType.getDisplayName(), this, this);
    }

    /**
     * Does nothing while loadState is INITIAL. Otherwise it frees the load slot and ends the
     * record, setting the retry time before processQueues so any later request for the same
     * location stays queued until that time passes.
     */
    public synchronized void failAdRequest(AdListPayload appRequest, AdError2 error) {
        if (loadState == LoadState.INITIAL) {
            return;
        }
        loadState = LoadState.IDLE;
        AdError2.AssetErrorType reason = getErrorReason(error);
        reportFinishFailure(appRequest, reason);
        reportAdError(appRequest, reason);
        removeAdUnit(appRequest);
        computeBackoff(appRequest);
        processQueues();
    }

    /**
     * Reports an empty ad unit event for the location before failing with the result's error.
     */
    public final void reportRequestFailure(AdListPayload appRequest, LoadResult r) {
        sendAdUnitEvent(appRequest.location, null);
        failAdRequest(appRequest, r.getError());
    }

    /**
     * Fields of a missing ad unit are sent as empty strings.
     */
    public void sendAdUnitEvent(String location, AdUnit unit) {
        String impressionId = "";
        String creativeId = "";
        String creativeType = "";
        if (unit != null) {
            impressionId = unit.adUnitId;
            creativeId = unit.creativeId;
            creativeType = unit.creativeType;
        }

        TrackAdData event = new TrackAdData(location, adTypeTraits.adType.getDisplayName(), impressionId, creativeId, creativeType);
        Analytics.trackAdUnit(event);
    }

    /**
     * Tracks cache_on_show_finish_failure only for records never flagged by cacheAd; a null reason
     * is described as "Unknown impression error".
     */
    public final void reportFinishFailure(AdListPayload adUnit, AdError2.AssetErrorType reason) {
        if (adUnit != null) {
            if (!adUnit.cacheRequested) {
                String description = reason != null ? reason.name() : "Unknown impression error";
                Analytics.track(new FinishEvent("cache_on_show_finish_failure", description, adTypeTraits.adType.getDisplayName(), adUnit.location, appContext));
            }
        }
    }

    /**
     * Forwards to the listener's onAdError and does nothing when no listener is set.
     */
    public void notifyLoadProgress(String appLocation, String domain, AdError2.AssetErrorType instance) {
        if (this.listener == null) {
            return;
        }

        listener.onAdError(appLocation, domain, instance);
    }

    /**
     * Always notifies the listener through reportShowError first; the rest only builds a debug log
     * line, which is skipped for NO_AD_FOUND and for a null record. The phase is "cache" for the
     * three cache states and "show" for all others.
     */
    public final void reportAdError(AdListPayload appRequest, AdError2.AssetErrorType error) {
        reportShowError(appRequest, error);
        String impressionId = null;
        String nativeLocation = null;
        String format = null;
        PlaybackStep nativeState = null;
        String nativeStateName;
        AdType adType;

        if (appRequest != null) {
            nativeLocation = appRequest.location;
            if (appRequest.adUnit != null) {
                impressionId = appRequest.adUnit.adId;
            }

            nativeState = appRequest.state;
        }

        if (error == AdError2.AssetErrorType.NO_AD_FOUND) {
            return;
        }

        if (appRequest == null) {
            return;
        }

        format = "show";
        if (nativeState == PlaybackStep.REQUESTING_TO_CACHE || nativeState == PlaybackStep.ASKED_TO_CACHE || nativeState == PlaybackStep.DOWNLOADING_TO_CACHE) {
            format = "cache";
        }

        nativeStateName = PlaybackStep.Companion.fromCode(nativeState.getCode());
        String adTypeName = "";
        if (adTypeTraits != null && (adType = adTypeTraits.adType) != null) {
            adTypeName = adType.getDisplayName();
        }

        AdLog2.logDebug("AdUnitManager","reportError: adTypeTraits.adType.getEncodedName(): " + adTypeName + " reason: " + format + " format: web error: " + error + " adId: " + impressionId + " appRequest.location: " + nativeLocation + " stateName: " + nativeStateName);
    }

    /**
     * isCaching, set by the latest cacheAd or cleared by the latest requestShow, decides whether
     * the listener hears a load failure or a show failure; the ad id may be null.
     */
    public final void reportShowError(AdListPayload appRequest, @NonNull AdError2.AssetErrorType error) {
        String impressionId = getAdId(appRequest);
        if (listener == null) {
            return;
        }

        if (isCaching) {
            listener.onAdLoadFailed(impressionId, error);
        } else {
            listener.onAdShowFailed(impressionId, error);
        }
    }

    /**
     * True while the location has a retry time recorded, meaning it is backing off; pruneExpired
     * removes the entry once that time passes.
     */
    public final boolean hasAdUnit(String location) {
        return retryAfterNanos.containsKey(location);
    }

    // Exponential backoff: the base delay is doubled per failure, up to the configured shift
    public final void computeBackoff(AdListPayload appRequest) {
        // Example with a base of 1000 ms and a maximum shift of 3: successive failures wait 1000,
        // 2000, 4000 and 8000 ms, then stay at 8000 because the shift is min(count, 3) and the
        // stored count stops at 4. onImpressionShown clears the count.
        AdState adUnitConfig = configRef.get();
        long baseBackoffMs = adUnitConfig.getBaseBackoffMillis();
        int maxBackoffShift = adUnitConfig.getMaxBackoffShift();
        Integer failureCount = this.failureCounts.get(appRequest.location);
        int currentFailureCount = failureCount != null ? failureCount : 0;
        int failureShift = Math.min(currentFailureCount, maxBackoffShift);
        // Storing the shift plus one, rather than the count plus one, keeps the stored value
        // bounded at the maximum shift plus one.
        failureCounts.put(appRequest.location, failureShift + 1);
        long backoffDurationNs = TimeUnit.MILLISECONDS.toNanos(baseBackoffMs << failureShift);
        long retryAfterNs = this.clock.nanoTime() + backoffDurationNs;
        retryAfterNanos.put(appRequest.location, retryAfterNs);
    }

    /**
     * Returns null, which mapErrorReason turns into ERROR_LOADING_WEB_VIEW, when there is no
     * template or rendering throws.
     */
    public final String loadTemplateHtml(AdUnit adUnit, File cacheLocation, String nativeLocation) {
        AssetInfo template = adUnit.template;
        if (template == null) {
            AdLog2.logDebug("AdUnitManager","AdUnit does not have a template body");
            return null;
        }

        File templateFile = template.resolve(cacheLocation);
        // The template parameters are copied so the additions below leave the ad unit's own map
        // unchanged.
        Map<String, String> m = new HashMap<>(adUnit.templateParams);

        // Tell the template whether the ad unit has a native video
        if (!TextUtils.isEmpty(adUnit.videoUrl) && !TextUtils.isEmpty(adUnit.videoId)) {
            m.put("{% native_video_player %}", "true");
        } else {
            m.put("{% native_video_player %}", "false");
        }

        // Each asset key maps to its asset file name; these entries are written after the video
        // flag, so an asset using the same key would replace it.
        for (Map.Entry<String, AssetInfo> entry : adUnit.assets.entrySet()) {
            String name = entry.getKey();
            AssetInfo assetInfo = entry.getValue();
            m.put(name, assetInfo.name);
        }

        try {
            return TemplateRenderer.render(templateFile, m, adTypeTraits.getTypeName(), nativeLocation);
        } catch (Exception e) {
            AdLog2.logDebug("AdUnitManager","loadTemplateHtml: " + e.toString());
            return null;
        }
    }

    /**
     * Tears down the current banner: ends every record, empties and redraws the container,
     * destroys the web view and view protocol, then the impression itself. Without a banner
     * impression it does nothing. Any exception is only logged and leaves bannerImpression set.
     */
    public void detachBanner() {
        try {
            if (bannerImpression == null) {
                return;
            }

            clearAdUnits();
            ViewGroup container = bannerImpression.getContainer();
            if (container != null) {
                container.removeAllViews();
                container.invalidate();
            }

            BaseAdView2 view = bannerImpression.getView();
            if (view != null && view.webView != null) {
                view.webView.destroy();
                view.cleanup();
            }

            ViewProtocol viewProtocol = bannerImpression.getViewProtocol();
            if (viewProtocol != null) {
                viewProtocol.destroy();
            }

            bannerImpression.destroyView();
            bannerImpression.destroyViewAndData();

            bannerImpression = null;
        } catch (Exception e) {
            AdLog2.logDebug("AdUnitManager","detachBannerImpression error: " + e);
        }
    }

    /**
     * The nine playback state names as plain strings.
     */
    public final String[] stateNames = {
            "ASKED_TO_CACHE",
            "ASKED_TO_SHOW",
            "REQUESTING_TO_CACHE",
            "REQUESTING_TO_SHOW",
            "DOWNLOADING_TO_CACHE",
            "DOWNLOADING_TO_SHOW",
            "READY" ,
            "ASKING_UI_TO_SHOW_AD",
            "DONE"};

    /**
     * A missing error, or an error with no type, becomes INTERNAL.
     */
    public final AdError2.AssetErrorType getErrorReason(AdError2 error) {
        AdError2.AssetErrorType reason = AdError2.AssetErrorType.INTERNAL;
        if (error != null && error.getErrorType() != null) {
            reason = error.getErrorType();
        }
        return reason;
    }

    /**
     * Gives the video duration when the impression's view is a VideoActivityView, otherwise -1,
     * including for a null impression.
     */
    public final int getImpressionValue(Impression impression) {
        int value = -1;
        if (impression != null) {
            ViewProtocol viewProtocol = impression.getViewProtocol();
            if (viewProtocol instanceof VideoActivityView) {
                value = ((VideoActivityView)viewProtocol).getVideoDuration();
            }
        }
        return value;
    }

    /**
     * Sends the show report to the ad type's show endpoint with the ad id, location and video
     * duration (-1 for non-video ads); errors come back to a ShowErrorListener for this location.
     * It reads the record's ad unit, so it must run before removeAdUnit.
     */
    public final void sendImpressionReport(AdListPayload adUnit, Impression impressionRef) {
        AdUnit adUnitDetails = adUnit.adUnit;
        String adUnitId = adUnitDetails.adId;
        String adUnitName = adUnit.location;
        int value = getImpressionValue(impressionRef);
        ShowErrorListener callback = new ShowErrorListener(this, adUnitName);
        NameValue nv = new NameValue(adUnitId, adUnitName, value);
        EndpointRequest request = new EndpointRequest(adTypeTraits.showEndpoint, sessionInfo.getConfig(), nv, callback);
        this.requestSender.execute(request);
    }

    /**
     * Lets the video presenter cache the ad when it accepts the ad unit; a null record or a
     * missing presenter does nothing.
     */
    public void releaseImpression(AdListPayload impression) {
        if (impression == null) {
            return;
        }
        if (impressionTracker != null && impressionTracker.hasValidAdUnit(impression.adUnit)) {
            impressionTracker.cacheAdOnly(impression);
        }
    }

    public AppContext getAppContext() {
        return appContext;
    }

    public final Context context;

    /**
     * One second in nanoseconds: the shortest update delay, and the tolerance for keeping an
     * already scheduled update.
     */
    public final long oneSecondNanos = TimeUnit.SECONDS.toNanos(1L);
    public final ScheduledExecutorService scheduler;
    public final FileCache assetStore;
    public final NetworkRequestService requestSender;
    public final TemplateProxy viewFactory;
    public final VideoAdPresenter impressionTracker;
    public final ConfigProvider sessionInfo;
    public final b1 connectivityChecker;
    public final AtomicReference<AdState> configRef;
    public final AppRequestCallback impressionHandler;
    public final LoadRequestHandler requestHandler;

    public final SharedPreferences preferences;
    public final Clock clock;
    public final Handler mainHandler;
    public final UiManager messageFactory;
    public final ClickHandler reporter;
    public final TransitionCallback assetCache;
    public final BidCacheHandler asyncRunner;
    
    public final AdRequester detachBanner;
    /**
     * Live records by location, at most one per location; removed records are marked DONE.
     */
    public final Map<String, AdListPayload> adUnitsByLocation;
    /**
     * Records waiting for a load; processQueues tries this set before cacheQueue.
     */
    public final SortedSet<AdListPayload> showQueue;
    public final SortedSet<AdListPayload> cacheQueue;
    /**
     * Maps a location to the clock time, in nanoseconds, before which no new load is sent for it.
     */
    public final Map<String, Long> retryAfterNanos;
    /**
     * Maps a location to its next backoff exponent, capped by computeBackoff and cleared when an
     * impression is shown.
     */
    public final Map<String, Integer> failureCounts;
    /**
     * True after cacheAd and false after requestShow; selects load or show failure callbacks.
     */
    public boolean isCaching = true;
    public boolean updating;
    /**
     * IDLE allows one load to be promoted; LOAD_REQUEST_IN_FLIGHT blocks promotion until the load
     * finishes or fails.
     */
    public LoadState loadState;
    public int nextId;
    
    // banner specific.
    public ViewGroup bannerContainer = null;
    public int bannerWidth = 0;
    public int bannerHeight = 0;
    public Impression bannerImpression = null;
    /**
     * Set only by cacheAd; the forwarding methods check it for null.
     */
    public AdCallback listener;
    public final AdEndpoints adTypeTraits;
    /**
     * The pending UPDATE task, or null; ImpressionTask clears it before running its pass.
     */
    public ScheduledFuture<?> refreshFuture;
    public AppContext appContext;

}
