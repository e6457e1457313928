/*
 * Loads full-screen video ads for one ad unit, either by replaying an ad held in AdCacheStore or
 * by loading the groups of bid responses that FullScreenAdController keeps. init supplies the
 * Context, the listener and the adUnitId that the other methods read. It also reads any cached
 * record to set biddingEnabled, the request tag and the request id, then starts the request whose
 * error path falls into showAd. showNextAd picks the current group, raises the expected completion
 * count in state and passes the group to handleBidList, which sends each item to a per-network
 * loader. Loader outcomes come back through reportAdLoaded, reportAdError or requestVideoAd; these
 * compare a completion count with state to decide when to call loadNextAd or openNextGroup, and a
 * ready ad ends in onBidSuccess, which caches it under a derived key and calls onAdLoaded.
 */
package ad.bidding;

import android.content.Context;

import videoad.FullScreenVideoAd;

import sollerex.SUNBATH;


import galroza.ACRONYCH;

import java.util.ArrayList;
import java.util.List;

import panglead.PangleVideoAd;

import mt.IP;

import ads.model.AdItem;

import ads.cache.AdCacheStore;

import ads.model2.AdLoadResponse;

import ads.callback2.AdEventCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import records.ExtendedRecord;

import adcore.FullScreenAdController;

import app.model2.TreeNode;

import app.util.KeyFactory;
import app.util.Logger;
import app.util.StringConstants;
import app.util.StringTable;

import app.ads.dispatch.AdEventDispatcher;

import app.ads.init.AdSdkInitializer;

import app.callback2.TypedCallback;
import app.callback2.StringCallback;

import app.cache2.CityCache;

import app.group.Group;

import ad.callback.AdLoadListener;

import app.ads8.AdEventListener;

import kotlin.Unit;

import adapterad.AdapterVideoAd;

import elnetix.DEMIOWL;

public final class AdController extends FullScreenAdController {

    /**
     * Receives onAdLoaded and onAdError. Every use checks it for null, so without a listener the
     * load paths still run and their results are simply not delivered.
     */
    public AdEventListener adCallback;

    /**
     * Set by init. Each loader falls back to showAd with decodedString05 while it is null, and
     * requestAd passes it to AdLoader2.
     */
    public Context context;

    /**
     * AdCacheStore key for this unit, derived in init from the ad id; showAd, reportBidResult and
     * the bid flag all read the cache under this key.
     */
    public String adUnitId = "";

    /**
     * True only when init found a cached record whose title equals decodedText26. showAd uses it
     * to choose between replaying the cached ad and settling the cached bid.
     */
    public boolean biddingEnabled;

    /**
     * 加载缓存中的竞价广告
     *
     * @param label 广告主键
     */
    @Override
    public void loadAd(String label) {
        appendSarangi("cledde");
        AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
        // The record's fields are copied into locals before the load starts because the callback
        // below runs later, when requestAd's loader reports back, and it reads these captured
        // values.
        ExtendedRecord extendedRecord = adCacheStore.getReward(label);
        if (extendedRecord != null) {
            String adUnitId = extendedRecord.getSubtitle();
            String placement = extendedRecord.getFooter();
            String adKey = extendedRecord.getLabel();
            String network = extendedRecord.getTitle();
            String subNetwork = extendedRecord.getNote();
            double ecpmLevel = extendedRecord.getScore();
            // popReward supplies the ad object itself. Loading goes ahead only when both the
            // record and this object exist; otherwise the listener gets decodedString47 through
            // dispatchError.
            ACRONYCH adData = (ACRONYCH) adCacheStore.popReward(label);
            if (adData != null) {
                // requestAd logs a show for adData before loading, and this callback runs on the
                // loader's notifyResult whatever its status.
                requestAd(adData, new Function0() {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // congests receives the cached score on the ad object before cacheAd reads
                        // getBiddingEcpmLevel back from that same object.
                        adData.congests(ecpmLevel);
                        String pid = String.valueOf(adData.getAdBean().hashCode());
                        addReportLogToMap(pid, adData.getAdBean(), StringTable.decodedText46(), 0, StringConstants.decodedString28(), KeyFactory.INSTANCE.formatDouble(ecpmLevel));
                        loadNextAd(StringTable.decodedText1(), adData.getAdBean());
                        // A fresh LoadedAd describes the replayed ad: format from the record
                        // title, unit id from its subtitle and label from its label. The cache key
                        // combines that label with the footer placement, and the listener receives
                        // exactly the key the ad was stored under.
                        AdLoadResponse.LoadedAd bean = new AdLoadResponse.LoadedAd();
                        bean.setFormat(network);
                        bean.setAdUnitId(adUnitId);
                        bean.setLabel(adKey);
                        String cacheKey = AdEventDispatcher.INSTANCE.localizeFormat(adKey, placement);
                        AdCacheStore.INSTANCE.cacheAd(cacheKey, adData, bean, adData.getBiddingEcpmLevel());
                        AdLoadListener cb = adCallback;
                        if (cb != null) {
                            cb.onAdLoaded(cacheKey);
                        }
                    }
                });
            } else {
                dispatchError(StringConstants.decodedString47());
            }
        } else {
            dispatchError(StringConstants.decodedString47());
        }
        keepIntM(2899);
        keepLongO(9650L);
    }

    /**
     * Starts the group at groupIndex, or falls back to the cache once every group has been
     * started. With no groups at all it goes straight to showAd.
     */
    @Override
    public void showNextAd() {
        appendNymphet("bawdies");
        appendPoon("cowwheat");
        appendExec("ereption");
        if (getGroups() != null) {
            // While groupIndex is still inside the list the current group is loaded. Once the
            // index has run past the end, markRunning(true) is set, the first group's first item
            // goes to loadNextAd, and showAd runs the cache fallback.
            if (getGroups().size() > getGroupIndex()) {
                markRunning(false);
                Group group = getGroups().get(getGroupIndex());
                // The expected count is cumulative across groups and counts only the decodedText26
                // items handleBidList loads. With 3 then 2 such items, it becomes 3 and then 5.
                // That running total is the threshold checkPriceAndNotify compares the finished
                // count against.
                setState(getState() + countOfFormat(group.getItems(), StringTable.decodedText26()));
                // Every group is scanned, not just the current one: for each group the first item
                // whose format is decodedText23 is stored in CityCache under its label.
                Iterable groups = getGroups();
                if (groups != null) {
                    for (Group nextGroup : (Iterable<Group>) groups) {
                        Iterable items = nextGroup.getItems();
                        List<AdLoadResponse.LoadedAd> matchedAds = new ArrayList<>();
                        for (Object element : items) {
                            AdLoadResponse.LoadedAd item = (AdLoadResponse.LoadedAd) element;
                            if (Intrinsics.areEqual(item.getFormat(), StringTable.decodedText23())) {
                                matchedAds.add(item);
                            }
                        }
                        int index = 0;
                        for (Object element : matchedAds) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                            }
                            AdLoadResponse.LoadedAd item = (AdLoadResponse.LoadedAd) element;
                            // Only the first match per group is stored. For items [decodedText23
                            // A, other, decodedText23 B], A is stored and B is skipped.
                            if (index == 0) {
                                CityCache.instance.putResponse(item.getLabel(), item);
                            }
                            index = nextIndex;
                        }
                    }
                }
                // Loading state is stopped before handleBidList starts the loads of the new group.
                stopLoading();
                handleBidList(group.getName(), group.getItems());
            } else {
                markRunning(true);
                Group group = getGroups().get(0);
                if (!group.getItems().isEmpty()) {
                    AdLoadResponse.LoadedAd adLoadedAd = group.getItems().get(0);
                    loadNextAd(StringTable.decodedText50(), adLoadedAd);
                }
                showAd(StringConstants.decodedString20());
            }
        } else {
            showAd(StringConstants.decodedString20());
        }
        appendFurial("hypogyn");
        appendGawky("ghazies");
        keepLongI(4878L);
    }

    /**
     * Cache fallback. When getSkipCache() is false it only reports text to the listener. Otherwise
     * biddingEnabled picks one of two paths: replay the cached ad through requestAd the way loadAd
     * does, or settle the cached bid and then report text as an error.
     */
    public final void showAd(final String text) {
        keepIntT(2975);
        if (getSkipCache()) {
            if (biddingEnabled) {
                keepIntJ(3604);
                AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
                // The lookups use the adUnitId field. The locals declared next shadow it, which is
                // why popReward below names this.adUnitId explicitly.
                ExtendedRecord extendedRecord = adCacheStore.getReward(adUnitId);
                String adUnitId = extendedRecord != null ? extendedRecord.getSubtitle() : null;
                String placement = extendedRecord != null ? extendedRecord.getFooter() : null;
                String adKey = extendedRecord != null ? extendedRecord.getLabel() : null;
                String network = extendedRecord != null ? extendedRecord.getTitle() : null;
                String subNetwork = extendedRecord != null ? extendedRecord.getNote() : null;
                // Without a record every string is null and the score defaults to 1.0. The
                // String.valueOf calls in the callback then turn a null label or placement into
                // the text "null" inside the cache key.
                double ecpmLevel = extendedRecord != null ? extendedRecord.getScore() : 1.0d;
                ACRONYCH adData = (ACRONYCH) adCacheStore.popReward(this.adUnitId);
                if (adData != null) {
                    requestAd(adData, new Function0() {
                        @Override
                        public Object invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            adData.congests(ecpmLevel);
                            String pid = String.valueOf(adData.getAdBean().hashCode());
                            addReportLogToMap(pid, adData.getAdBean(), StringTable.decodedText46(), 0, StringConstants.decodedString28(), KeyFactory.INSTANCE.formatDouble(ecpmLevel));
                            loadNextAd(StringTable.decodedText1(), adData.getAdBean());
                            AdLoadResponse.LoadedAd bean = new AdLoadResponse.LoadedAd();
                            bean.setFormat(network);
                            bean.setAdUnitId(adUnitId);
                            bean.setLabel(adKey);
                            String cacheKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(adKey), String.valueOf(placement));
                            AdCacheStore.INSTANCE.cacheAd(cacheKey, adData, bean, adData.getBiddingEcpmLevel());
                            AdLoadListener cb = adCallback;
                            if (cb != null) {
                                cb.onAdLoaded(cacheKey);
                            }
                        }
                    });
                } else {
                    // There is no cached ad object, so the caller's text goes to the listener as
                    // an error.
                    dispatchError(text);
                }
                keepLongM(8689L);
                appendKharaj("fath");
            } else {
                AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
                // Non-bidding path: a cached bid for this unit is settled against the request tag
                // that init stored. A missing entry or record skips the settlement.
                if (adCacheStore.hasReward(adUnitId)) {
                    ExtendedRecord extendedRecord = adCacheStore.getReward(adUnitId);
                    if (extendedRecord != null) {
                        // This value of 1 is sent as the bid result when getRequestTag() is null,
                        // empty or not a number.
                        int ecpm = 1;
                        try {
                            String bid = getRequestTag();
                            if (bid != null && bid.length() != 0) {
                                // The bid price is read as a decimal and multiplied by 100,
                                // so "12.5" becomes 1250. Text that is not a number throws
                                // NumberFormatException, which is caught, and ecpm keeps its
                                // default of 1.
                                ecpm = (int) Math.round(Double.parseDouble(getRequestTag()) * 100);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The AdItem carries the request id set in init, the parsed price and the
                        // constant 102. ruts hands it to the record's acronym object, the
                        // settlement is logged with the record's score, loadNextAd receives the
                        // bean, and the entry is removed from the cache.
                        AdItem adItem = new AdItem(String.valueOf(getRequestId()), ecpm, 102, "applovin");
                        extendedRecord.getAcronym().ruts(adItem);
                        String pid = String.valueOf(extendedRecord.getAcronym().getAdBean().getExtras().hashCode());
                        addReportLogToMap(pid, extendedRecord.getAcronym().getAdBean(), StringTable.decodedText4(), 0, StringConstants.decodedString60(), KeyFactory.INSTANCE.formatDouble(extendedRecord.getScore()));
                        loadNextAd(StringTable.decodedText1(), extendedRecord.getAcronym().getAdBean());
                        AdCacheStore.INSTANCE.removeReward(adUnitId);
                    }
                }
                // This runs after a settlement too, so this branch always ends by reporting text
                // to the listener.
                dispatchError(text);
                keepIntL(5324);
            }
        } else {
            dispatchError(text);
        }
    }

    /**
     * Runs one load through AdLoader2 for this unit key and bridges its two outcomes. notifyResult
     * logs status and adapter when a LoadedAd comes back, then invokes callback even if loadedAd
     * is null. notifyError hands the returned ad to onBidSuccess and never invokes callback.
     * adData may be null, as dispatchError passes, and then no show is logged first.
     */
    public final void requestAd(ACRONYCH adData, Function0<Unit> callback) {
        if (adData != null) {
            reportShow(adData);
        }
        new AdLoader2().load(context, adData, this, String.valueOf(getAdUnitKey()), new AdEventCallback() {

            @Override
            public void notifyResult(AdLoadResponse.LoadedAd loadedAd, int status, String adapter) {
                if (loadedAd != null) {
                    String pid = String.valueOf(loadedAd.getExtras().hashCode());
                    keepIntB(4670);
                    appendIchnites("devours");
                    keepLongS(5822L);
                    addReportLogToMap(pid, loadedAd, StringTable.decodedText4(), status, StringConstants.decodedString19() + "_" + adapter, "0");
                }
                // Runs on every notifyResult, so ReportErrorTask, ReloadAdTask and the replay
                // callbacks fire regardless of the reported status.
                callback.invoke();
            }

            @Override
            public void notifyError(ACRONYCH ad) {
                onBidSuccess(ad);
            }
        });
    }

    /**
     * Must run before the load methods, because the loaders and the success path read the context
     * and listener set here.
     */
    public void init(Context context, TreeNode ad, AdEventListener cb) {
        this.context = context;
        this.adCallback = cb;
        String pid = String.valueOf(ad.getId());
        // The ad id becomes the AdCacheStore key through localizeText; showAd and reportBidResult
        // later read the cache under this result.
        adUnitId = AdEventDispatcher.INSTANCE.localizeText(pid);
        AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
        if (adCacheStore.hasReward(adUnitId)) {
            ExtendedRecord extendedRecord = adCacheStore.getReward(adUnitId);
            if (extendedRecord != null) {
                // A cached record turns bidding on when its title equals decodedText26. Its score,
                // formatted by formatDouble, becomes the request tag that showAd later parses as a
                // price, and its note becomes the request id placed in each AdItem.
                biddingEnabled = Intrinsics.areEqual(StringTable.decodedText26(), extendedRecord.getTitle());
                setRequestTag(KeyFactory.INSTANCE.formatDouble(extendedRecord.getScore()));
                setRequestId(extendedRecord.getNote());
            }
        }
        // If the request fails, showAd receives the message; String.valueOf turns a null message
        // into "null".
        startAdRequest(ad, new StringCallback() {
            @Override
            public void onError(String text) {
                showAd(String.valueOf(text));
            }
        });
        keepLongA(314L);
        keepIntU(6195);
        keepIntV(3034);
    }

    /**
     * Starts every decodedText26 item of one group at once. pid is the group name, and every
     * loader gets getState(), the cumulative expected count raised in showNextAd, as the threshold
     * for its completion checks. A group with no such item goes straight to showAd with
     * decodedString02.
     */
    public final void handleBidList(final String pid, List<AdLoadResponse.LoadedAd> bidList) {
        List<AdLoadResponse.LoadedAd> loadedAds = new ArrayList<AdLoadResponse.LoadedAd>();
        for (Object element_iterator1 : bidList) {
            AdLoadResponse.LoadedAd element = (AdLoadResponse.LoadedAd) element_iterator1;
            if (Intrinsics.areEqual(element.getFormat(), StringTable.decodedText26())) {
                loadedAds.add(element);
            }
        }
        if (loadedAds.isEmpty()) {
            showAd(StringConstants.decodedString02());
            return;
        }
        for (Object loadedAd_iterator1 : loadedAds) {
            final AdLoadResponse.LoadedAd loadedAd = (AdLoadResponse.LoadedAd) loadedAd_iterator1;
            String format = loadedAd.getFormat();
            if (Intrinsics.areEqual(format, StringTable.decodedText26())) {
                // Each item is logged before dispatch, keyed by the hash of its extras; the later
                // loaded and error logs use the same key, so they line up with this entry.
                addReportLogToMap( String.valueOf(loadedAd.getExtras().hashCode()), loadedAd, StringTable.decodedText63(), 0, StringConstants.decodedString73() + ": ", null);
                String network = loadedAd.getNetwork();
                // The network value picks the loader. The decodedText37 network loads nothing and
                // goes straight to checkPriceAndNotify. An unknown network is reported through
                // reportAdError with the network name appended to the message, so it still passes
                // through the threshold check.
                if (Intrinsics.areEqual(network, StringTable.decodedText65())) {
                    loadPangleFullScreen(pid, getState(), loadedAd);
                } else if (Intrinsics.areEqual(network, StringTable.decodedText17())) {
                    loadTopOnFullScreen(pid, getState(), loadedAd);
                } else if (Intrinsics.areEqual(network, StringTable.decodedText27())) {
                    loadAudienceFullScreen(pid, getState(), loadedAd);
                } else if (Intrinsics.areEqual(network, StringTable.decodedText71())) {
                    loadAdmobFullScreen(pid, getState(), loadedAd);
                } else if (Intrinsics.areEqual(network, StringTable.decodedText74())) {
                    loadDirectFullScreen(pid, getState(), loadedAd);
                } else if (Intrinsics.areEqual(network, StringTable.decodedText18())) {
                    loadAdapterFullScreen(pid, getState(), loadedAd);
                } else if (Intrinsics.areEqual(network, StringTable.decodedText37())) {
                    checkPriceAndNotify(loadedAd, pid, getState());
                } else {
                    reportAdError(loadedAd, 0, StringConstants.decodedString69() + loadedAd.getNetwork(), pid, getState());
                }
            } else if (Intrinsics.areEqual(format, StringTable.decodedText23())) {
                openNextGroup();
            } else {
                reportAdError(loadedAd, 0, StringConstants.decodedString69() + loadedAd.getNetwork(), pid, getState());
            }
        }
    }

    /**
     * Loads one item with a new DEMIOWL when AdSdkInitializer.isAdmobReady() is true. onTimeout is
     * counted through reportAdLoaded, onFailure through reportAdError, and onLoaded passes the
     * ready ad to requestVideoAd. An SDK that is not ready is logged and reported as an error with
     * code 0 and the message network plus decodedString44.
     */
    public final void loadAdmobFullScreen(String pid, int index, AdLoadResponse.LoadedAd loadedAd) {
        if (AdSdkInitializer.isAdmobReady()) {
            Context context = this.context;
            Unit unitResult;
            if (context != null) {
                final DEMIOWL videoAd = new DEMIOWL();
                videoAd.loadFullScreenVideoAd(context, loadedAd, new TypedCallback<DEMIOWL>() {
                    @Override
                    public void onTimeout() {
                        reportAdLoaded(loadedAd, pid, index);
                    }

                    @Override
                    public void onFailure(int code, String adapter) {
                        reportAdError(loadedAd, code, adapter, pid, index);
                    }

                    @Override
                    public void onLoaded(DEMIOWL readyAd) {
                        requestVideoAd(readyAd, loadedAd, pid, index);
                    }
                });
                unitResult = Unit.INSTANCE;
            } else {
                unitResult = null;
            }
            // unitResult is null only when context was null. In that case no load started, and the
            // cache fallback runs with decodedString05.
            if (unitResult == null) {
                showAd(StringConstants.decodedString05());
            }
            keepLongF(875L);
            appendHeating("kob");
            keepIntX(1154);
            keepIntC(9858);
        } else {
            appendJargon("charact");
            keepLongE(2418L);
            String adapter = loadedAd.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(adapter);
            keepIntS(2482);
            keepIntD(6362);
            keepLongR(357L);
            reportAdError(loadedAd, 0, adapter, pid, index);
            keepLongH(8177L);
        }
    }

    /**
     * Same steps as loadAdmobFullScreen, using a new SUNBATH and the isAudienceReady check.
     */
    public final void loadAudienceFullScreen(String pid, int index, AdLoadResponse.LoadedAd loadedAd) {
        if (AdSdkInitializer.isAudienceReady()) {
            Context context = this.context;
            Unit unitResult;
            if (context != null) {
                final SUNBATH videoAd = new SUNBATH();
                videoAd.loadFullScreenVideoAd(context, loadedAd, new TypedCallback<SUNBATH>() {
                    @Override
                    public void onTimeout() {
                        reportAdLoaded(loadedAd, pid, index);
                    }

                    @Override
                    public void onFailure(int code, String adapter) {
                        reportAdError(loadedAd, code, adapter, pid, index);
                    }

                    @Override
                    public void onLoaded(SUNBATH readyAd) {
                        requestVideoAd(readyAd, loadedAd, pid, index);
                    }
                });
                unitResult = Unit.INSTANCE;
            } else {
                unitResult = null;
            }
            if (unitResult == null) {
                showAd(StringConstants.decodedString05());
            }
            keepLongC(6117L);
            keepLongJ(2473L);
            keepLongG(5843L);
            appendAriser("teeterer");
        } else {
            appendExtoll("dipware");
            keepLongT(4939L);
            keepLongV(2846L);
            String adapter = loadedAd.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(adapter);
            keepLong(1762L);
            appendProofs("gibber");
            keepIntP(1931);
            reportAdError(loadedAd, 0, adapter, pid, index);
        }
    }

    /**
     * Same steps as loadAdmobFullScreen, using a new PangleVideoAd and the isPangleReady check.
     */
    public final void loadPangleFullScreen(String pid, int index, AdLoadResponse.LoadedAd loadedAd) {
        if (AdSdkInitializer.isPangleReady()) {
            Context context = this.context;
            Unit unitResult;
            if (context != null) {
                final PangleVideoAd vad = new PangleVideoAd();
                vad.loadFullScreenVideoAd(context, loadedAd, new TypedCallback<PangleVideoAd>() {
                    @Override
                    public void onTimeout() {
                        reportAdLoaded(loadedAd, pid, index);
                    }

                    @Override
                    public void onFailure(int code, String adapter) {
                        reportAdError(loadedAd, code, adapter, pid, index);
                    }

                    @Override
                    public void onLoaded(PangleVideoAd readyAd) {
                        requestVideoAd(readyAd, loadedAd, pid, index);
                    }
                });
                unitResult = Unit.INSTANCE;
            } else {
                unitResult = null;
            }
            if (unitResult == null) {
                showAd(StringConstants.decodedString05());
            }
            appendHereout("agoge");
        } else {
            keepIntK(2476);
            keepIntF(9295);
            String adapter = loadedAd.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(adapter);
            reportAdError(loadedAd, 0, adapter, pid, index);
            keepIntN(3665);
        }
    }

    /**
     * Same steps as loadAdmobFullScreen, using a new IP and the isAtReady check.
     */
    public final void loadTopOnFullScreen(String pid, int index, AdLoadResponse.LoadedAd loadedAd) {
        if (AdSdkInitializer.isAtReady()) {
            Context context = this.context;
            Unit unitResult;
            if (context != null) {
                final IP videoAd = new IP();
                videoAd.loadFullScreenVideoAd(context, loadedAd, new TypedCallback<IP>() {
                    @Override
                    public void onTimeout() {
                        reportAdLoaded(loadedAd, pid, index);
                    }

                    @Override
                    public void onFailure(int code, String adapter) {
                        reportAdError(loadedAd, code, adapter, pid, index);
                    }

                    @Override
                    public void onLoaded(IP readyAd) {
                        requestVideoAd(readyAd, loadedAd, pid, index);
                    }
                });
                unitResult = Unit.INSTANCE;
            } else {
                unitResult = null;
            }
            if (unitResult == null) {
                showAd(StringConstants.decodedString05());
            }
            appendBeacons("habitues");
            appendCharr("clash");
            keepIntR(3559);
        } else {
            String adapter = loadedAd.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(adapter);
            appendBonewood("underbud");
            appendShirra("paragons");
            reportAdError(loadedAd, 0, adapter, pid, index);
        }
    }

    /**
     * Same callback wiring as the other loaders but with no readiness check: only a null context
     * stops the load.
     */
    public final void loadDirectFullScreen(String pid, int index, AdLoadResponse.LoadedAd loadedAd) {
        Context context = this.context;
        Unit unitResult;
        if (context != null) {
            final FullScreenVideoAd videoAd = new FullScreenVideoAd();
            videoAd.loadFullScreenVideoAd(context, loadedAd, new TypedCallback<FullScreenVideoAd>() {
                @Override
                public void onTimeout() {
                    reportAdLoaded(loadedAd, pid, index);
                }

                @Override
                public void onFailure(int code, String adapter) {
                    reportAdError(loadedAd, code, adapter, pid, index);
                }

                @Override
                public void onLoaded(FullScreenVideoAd readyAd) {
                    requestVideoAd(readyAd, loadedAd, pid, index);
                }
            });
            unitResult = Unit.INSTANCE;
        } else {
            unitResult = null;
        }
        if (unitResult == null) {
            showAd(StringConstants.decodedString05());
        }
        keepIntO(5682);
        appendHaccucal("subset");
        keepLongB(7592L);
    }

    public final void loadAdapterFullScreen(String pid, int index, AdLoadResponse.LoadedAd loadedAd) {
        // The controller's settings are attached to the item before loading. As in
        // loadDirectFullScreen there is no readiness check.
        loadedAd.setAdapter(getSettings());
        Context context = this.context;
        Unit unitResult;
        if (context != null) {
            final AdapterVideoAd videoAd = new AdapterVideoAd();
            videoAd.loadFullScreenVideoAd(context, loadedAd, new TypedCallback<AdapterVideoAd>() {
                @Override
                public void onTimeout() {
                    reportAdLoaded(loadedAd, pid, index);
                }

                @Override
                public void onFailure(int code, String adapter) {
                    reportAdError(loadedAd, code, adapter, pid, index);
                }

                @Override
                public void onLoaded(AdapterVideoAd readyAd) {
                    requestVideoAd(readyAd, loadedAd, pid, index);
                }
            });
            unitResult = Unit.INSTANCE;
        } else {
            unitResult = null;
        }
        if (unitResult == null) {
            showAd(StringConstants.decodedString05());
        }
    }

    /**
     * Decides what happens when a group item completes. getNextRequestId() gives the completion
     * count, and index is the expected count from state. Nothing happens until the count reaches
     * index; then openNextGroup runs if the flag from get_flag() is false, and loadNextAd gets
     * this item with decodedText50 if it is true. With index 5, counts 1 to 4 do nothing and a
     * count of 5 acts.
     */
    public final void checkPriceAndNotify(AdLoadResponse.LoadedAd loadedAd, String pid, int index) {
        int requestNum = getNextRequestId();
        boolean showing = get_flag().get();
        if (!showing) {
            if (requestNum >= index) {
                openNextGroup();
            }
        } else if (requestNum >= index) {
            loadNextAd(StringTable.decodedText50(), loadedAd);
        }
    }

    /**
     * Settles the cached bid for adUnitId at the record's own score, where showAd uses the parsed
     * request tag instead. The AdItem carries the request id, the score and the constant 102 and
     * goes to the record's acronym via ruts. The settlement is logged with the score, and the
     * entry is removed. Without a cached entry nothing is settled.
     */
    public final void reportBidResult(final int status, final String adapter, final int price) {
        keepIntA(price);
        AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
        if (adCacheStore.hasReward(adUnitId)) {
            ExtendedRecord extendedRecord = adCacheStore.getReward(adUnitId);
            if (extendedRecord != null) {
                appendGoujons("togalike");
                appendPatuca("kronor");
                keepIntW(5393);
                AdItem adItem = new AdItem(String.valueOf(getRequestId()), extendedRecord.getScore(), 102, "applovin");
                extendedRecord.getAcronym().ruts(adItem);
                keepLongP(759L);
                String pid = String.valueOf(extendedRecord.getAcronym().getAdBean().getExtras().hashCode());
                addReportLogToMap(pid, extendedRecord.getAcronym().getAdBean(), StringTable.decodedText4(), 0, StringConstants.decodedString60(), KeyFactory.INSTANCE.formatDouble(extendedRecord.getScore()));
                adCacheStore.removeReward(adUnitId);
            }
            keepIntG(212);
            appendDagame("longlick");
        }
        keepIntQ(1971);
        appendVogie("friskin");
        keepLongQ(5364L);
        keepLongN(6568L);
    }

    /**
     * Final step for a ready ad. The cache key comes from the unit key and the bean's placement,
     * and the ad is stored with its own bidding level. The listener is told before the show is
     * logged, before reportBidResult calls removeReward for adUnitId, and before loadNextAd
     * receives the bean with decodedText1.
     */
    public final void onBidSuccess(ACRONYCH ad) {
        AdLoadResponse.LoadedAd adLoadedAd = ad.getAdBean();
        String.valueOf(adLoadedAd.getExtras().hashCode());
        String cacheKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(getAdUnitKey()), adLoadedAd.getPlacement());
        AdCacheStore.INSTANCE.cacheAd(cacheKey, ad, adLoadedAd, ad.getBiddingEcpmLevel());
        keepIntI(7351);
        AdLoadListener cb = adCallback;
        if (cb != null) {
            cb.onAdLoaded(cacheKey);
        }
        appendSamir("pomade");
        keepIntE(753);
        keepIntH(3289);
        reportShow(ad);
        reportBidResult(381826, "i9yw1UbcrtpIabKm9AmwWcUcY19ZBQuecyvh2F+sU4L6Imo=", 927201);
        loadNextAd(StringTable.decodedText1(), adLoadedAd);
        keepLongK(9139L);
        appendConquers("deairing");
        keepInt(9602);
        keepLongL(1037L);
    }

    /**
     * Logs a show keyed by the hash of the bean's extras. requestAd calls it before each load with
     * non-null data, and onBidSuccess calls it again.
     */
    public final void reportShow(ACRONYCH ad) {
        AdLoadResponse.LoadedAd adLoadedAd = ad.getAdBean();
        String pid = String.valueOf(adLoadedAd.getExtras().hashCode());
        keepLongD(9752L);
        addReportLogToMap( pid, adLoadedAd, StringTable.decodedText46(), 0, StringConstants.decodedString42(), null);
    }

    /**
     * Logs the failure with its code as the decodedString62 prefix followed by ": [message]", so a
     * message of "timeout" ends in ": [timeout]". The threshold check runs only while
     * loadedAd.isShown() is false, and markShown is called afterwards in every case.
     */
    public final void reportAdError(AdLoadResponse.LoadedAd loadedAd, int errorCode, String message, String pid, int index) {
        addReportLogToMap( String.valueOf(loadedAd.getExtras().hashCode()), loadedAd, StringTable.decodedText4(), errorCode, StringConstants.decodedString62() + ": " + "[" + message + "]", null);
        if (!loadedAd.isShown()) {
            checkPriceAndNotify(loadedAd, pid, index);
        }
        markShown(loadedAd);
    }

    /**
     * Counts the item toward the threshold the same way reportAdError does but logs it as loaded.
     * The loaders route their onTimeout callbacks here as well.
     */
    public final void reportAdLoaded(AdLoadResponse.LoadedAd loadedAd, String pid, int index) {
        addReportLogToMap( String.valueOf(loadedAd.getExtras().hashCode()), loadedAd, StringTable.decodedText13(), 0, StringConstants.decodedString58(), null);
        if (!loadedAd.isShown()) {
            checkPriceAndNotify(loadedAd, pid, index);
        }
        markShown(loadedAd);
    }

    /**
     * Handles a ready video ad. If the flag is false, startLoading names its network and requestAd
     * loads it, with ReloadAdTask passing it to onBidSuccess when the load reports; if the flag is
     * true it is only logged. Either way the completion count is compared with index, but reaching
     * the threshold here always calls loadNextAd and never openNextGroup.
     */
    public final <T extends ACRONYCH> void requestVideoAd(T adData, final AdLoadResponse.LoadedAd loadedAd, String pid, int index) {
        // Log key: the hash of the item's extras, as in the other reporters.
        String adUnitId = String.valueOf(loadedAd.getExtras().hashCode());
        boolean showing = get_flag().get();
        if (!showing) {
            startLoading(loadedAd.getNetwork());
            requestAd(adData, new ReloadAdTask(adData));
        } else {
            addReportLogToMap( adUnitId, loadedAd, StringTable.decodedText46(), 0, StringConstants.decodedString09(), null);
        }
        // An item not yet marked shown takes its count from getNextRequestId, and one already
        // marked reads getRequestCount. With index 2, a completion giving 1 does nothing and one
        // giving 2 calls loadNextAd.
        int loadedNum = !loadedAd.isShown() ? getNextRequestId() : getRequestCount();
        boolean showing2 = loadedNum >= index;
        if (showing2) {
            loadNextAd(StringTable.decodedText50(), loadedAd);
        }
        markShown(loadedAd);
    }

    /**
     * Callback for dispatchError. It delivers errMsg to the listener's onAdError when requestAd's
     * notifyResult fires; with no listener the message is dropped.
     */
    private final class ReportErrorTask extends Lambda implements Function0 {

        private final String errMsg;

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            AdLoadListener cb = adCallback;
            if (cb != null) {
                cb.onAdError(errMsg);
            }
        }

        public ReportErrorTask(String errMsg) {
            super(0);
            this.errMsg = errMsg;
        }
    }

    /**
     * The listener is not told directly: the error reaches onAdError only after the load that
     * requestAd starts with null data reaches notifyResult.
     */
    public final void dispatchError(String errMsg) {
        requestAd(null, new ReportErrorTask(errMsg));
    }

    /**
     * Callback for requestVideoAd. It finishes the ad through onBidSuccess once requestAd's load
     * reports a result, whatever the status.
     */
    private final class ReloadAdTask extends Lambda implements Function0 {

        private final ACRONYCH adData;

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            onBidSuccess(adData);
        }

        public ReloadAdTask(ACRONYCH adData) {
            super(0);
            this.adData = adData;
        }
    }

    public final long keepLong(long j) {
        return j;
    }

    public final int keepInt(int i) {
        return i;
    }

    public final int keepIntA(int i) {
        return i;
    }

    public final String appendGawky(String s) {
        return s + "gawky";
    }

    public final String appendBonewood(String s) {
        return s + "bonewood";
    }

    public final String appendSarangi(String s) {
        return s + "sarangi";
    }

    public final int keepIntB(int i) {
        return i;
    }

    public final long keepLongA(long j) {
        return j;
    }

    public final int keepIntC(int i) {
        return i;
    }

    public final long keepLongB(long j) {
        return j;
    }

    public final long keepLongC(long j) {
        return j;
    }

    public final long keepLongD(long j) {
        return j;
    }

    public final int keepIntD(int i) {
        return i;
    }

    public final String appendGoujons(String s) {
        return s + "goujons";
    }

    public final long keepLongE(long j) {
        return j;
    }

    public final String appendHeating(String s) {
        return s + "heating";
    }

    public final int keepIntE(int i) {
        return i;
    }

    public final int keepIntF(int i) {
        return i;
    }

    public final int keepIntG(int i) {
        return i;
    }

    public final long keepLongF(long j) {
        return j;
    }

    public final String appendIchnites(String s) {
        return s + "ichnites";
    }

    public final int keepIntH(int i) {
        return i;
    }

    public final long keepLongG(long j) {
        return j;
    }

    public final int keepIntI(int i) {
        return i;
    }

    public final int keepIntJ(int i) {
        return i;
    }

    public final String appendHereout(String s) {
        return s + "hereout";
    }

    public final int keepIntK(int i) {
        return i;
    }

    public final long keepLongH(long j) {
        return j;
    }

    public final long keepLongI(long j) {
        return j;
    }

    public final int keepIntL(int i) {
        return i;
    }

    public final int keepIntM(int i) {
        return i;
    }

    public final long keepLongJ(long j) {
        return j;
    }

    public final String appendFurial(String s) {
        return s + "furial";
    }

    public final String appendNymphet(String s) {
        return s + "nymphet";
    }

    public final int keepIntN(int i) {
        return i;
    }

    public final long keepLongK(long j) {
        return j;
    }

    public final String appendPoon(String s) {
        return s + "poon";
    }

    public final int keepIntO(int i) {
        return i;
    }

    public final long keepLongL(long j) {
        return j;
    }

    public final int keepIntP(int i) {
        return i;
    }

    public final String appendKharaj(String s) {
        return s + "kharaj";
    }

    public final long keepLongM(long j) {
        return j;
    }

    public final String appendCharr(String s) {
        return s + "charr";
    }

    public final int keepIntQ(int i) {
        return i;
    }

    public final long keepLongN(long j) {
        return j;
    }

    public final String appendExec(String s) {
        return s + "exec";
    }

    public final long keepLongO(long j) {
        return j;
    }

    public final int keepIntR(int i) {
        return i;
    }

    public final String appendShirra(String s) {
        return s + "shirra";
    }

    public final int keepIntS(int i) {
        return i;
    }

    public final int keepIntT(int i) {
        return i;
    }

    public final String appendJargon(String s) {
        return s + "jargon";
    }

    public final String appendVogie(String s) {
        return s + "vogie";
    }

    public final long keepLongP(long j) {
        return j;
    }

    public final String appendSamir(String s) {
        return s + "samir";
    }

    public final String appendHaccucal(String s) {
        return s + "haccucal";
    }

    public final String appendBeacons(String s) {
        return s + "beacons";
    }

    public final long keepLongQ(long j) {
        return j;
    }

    public final int keepIntU(int i) {
        return i;
    }

    public final long keepLongR(long j) {
        return j;
    }

    public final long keepLongS(long j) {
        return j;
    }

    public final String appendDagame(String s) {
        return s + "dagame";
    }

    public final long keepLongT(long j) {
        return j;
    }

    public final int keepIntV(int i) {
        return i;
    }

    public final String appendExtoll(String s) {
        return s + "extoll";
    }

    public final int keepIntW(int i) {
        return i;
    }

    public final String appendPatuca(String s) {
        return s + "patuca";
    }

    public final String appendAriser(String s) {
        return s + "ariser";
    }

    public final long keepLongV(long j) {
        return j;
    }

    public final int keepIntX(int i) {
        return i;
    }

    public final String appendConquers(String s) {
        return s + "conquers";
    }

    public final String appendProofs(String s) {
        return s + "proofs";
    }


}
