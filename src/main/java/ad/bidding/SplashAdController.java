/*
 * Drives a splash-ad request through grouped, bid-capable sources and a reward cache shared
 * through AdCacheStore. init stores the context and listener, derives adKey and, if a cached
 * record exists, sets the bidding mode, request tag and request id; it must run first, since the
 * loaders and cache lookups read those fields. notifyDataChanged dispatches the current group's
 * bidding-format ads to network-specific loaders, whose callbacks report a failure or exposure, or
 * hand a loaded ad to showAdWithModel. Loaded models go through requestAd, whose callback runs a
 * completion task or calls onBiddingWin, which caches the ad and notifies the listener. When no
 * group applies, showBiddingAd replays or reports the cached bid and ends in showError.
 */
package ad.bidding;

import android.content.Context;

import app.ads3.LabelTextProvider;

import ads.model.AdItem;

import ads.cache.AdCacheStore;

import ads.callback.AdCallback;

import app.ads.dispatch.AdEventDispatcher;

import galroza.ACRONYCH;

import ads.callback2.AdEventCallback;

import kotlin.jvm.functions.Function0;

import app.group.Group;

import app.callback2.StringCallback;
import app.callback2.TypedCallback;

import app.ads.init.AdSdkInitializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kiddo.BRUSHY;

import ad.callback.AdLoadListener;

import vallenex.WORKLESS;

import ads.model2.AdLoadResponse.LoadedAd;

import ads.banner.SplashAdWrapper;

import app.model2.TreeNode;

import records.ExtendedRecord;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import untell.NUCIN;

import app.util.KeyFactory;
import app.util.Logger;
import app.util.StringConstants;
import app.util.StringTable;

import elnetix.AdMobSplashAd;

public final class SplashAdController extends LabelTextProvider {

    /**
     * Set by init from the localized node id; every reward-cache lookup in this class uses it.
     */
    public String adKey = "";
    /**
     * Listener given to init; each notification to it is skipped while it is null.
     */
    public AdCallback adSource;
    /**
     * True when the cached record's title equals the bidding format; it chooses which path
     * showBiddingAd takes.
     */
    public boolean isBidding;
    /**
     * Null until init; each loader then falls back to showBiddingAd with the no-context message.
     */
    public Context context;

    public SplashAdController() {
        super();
    }

    @Override
    public void setTargetUrl(String tid) {
        AdCacheStore cacheStore = AdCacheStore.INSTANCE;
        ExtendedRecord reward = cacheStore.getReward(tid);
        if (reward != null) {
            echoLong2(4508L);
            echoInt11(2719);
            // The record is read before popReward is called; its note, title, footer, score,
            // subtitle and label become the task's platform, source type, position id, price, ad
            // id and location code, in that order.
            String prodUrl = reward.getSubtitle();
            String iconSrc = reward.getFooter();
            String imgUrl = reward.getLabel();
            String maxSampleText = reward.getTitle();
            String dyDelta = reward.getNote();
            double ecpm = reward.getScore();
            WORKLESS workless = (WORKLESS) cacheStore.popReward(tid);
            if (workless != null) {
                echoInt6(6778);
                echoLong19(2783L);
                echoLong16(4097L);
                appendBushment("zealots");
                echoLong20(6532L);
                requestAd(workless, new BiddingWinSimpleTask(dyDelta, maxSampleText, iconSrc, ecpm,
                        workless, this, prodUrl, imgUrl));
            } else {
                appendTutu("jacate");
                appendNephew("arctiid");
                echoLong3(6913L);
                showError(StringConstants.cacheMissMessage());
            }
        } else {
            echoLong14(6767L);
            appendPhotogen("sporule");
            showError(StringConstants.cacheMissMessage());
        }
    }

    @Override
    public void notifyDataChanged() {
        appendCamauros("farleu");
        if (getGroups() != null) {
            if (getGroups().size() > getGroupIndex()) {
                markRunning(false);
                Group currentGroup = getGroups().get(getGroupIndex());
                // The state grows by countOfFormat for the bidding format, so later thresholds in
                // tryShowNow and showAdWithModel compare against a running total; a state of 2
                // plus 3 gives 5.
                setState(getState() + countOfFormat(currentGroup.getItems(), StringTable.biddingFormat()));
                echoInt19(39);
                echoInt18(2402);
                stopLoading();
                dispatchAds(currentGroup.getName(), currentGroup.getItems());
            } else {
                markRunning(true);
                // Guards an empty group list and an empty first group before item 0 is read.
                Group firstGroup = getGroups().isEmpty() ? null : getGroups().get(0);
                if (firstGroup != null && !firstGroup.getItems().isEmpty()) {
                    LoadedAd firstAd = firstGroup.getItems().get(0);
                    loadNextAd(StringTable.showEvent(), firstAd);
                }
                echoInt13(6871);
                appendTangum("borasca");
                showBiddingAd(StringConstants.noGroupMessage());
            }
        } else {
            appendImpious("gourmets");
            appendMopier("lyreman");
            showBiddingAd(StringConstants.noGroupMessage());
        }
    }

    /**
     * The argument is used only as the message for showError. When getSkipCache is false the call
     * reduces to that error; otherwise isBidding chooses between loading the cached model and
     * reporting the cached bid.
     */
    public final void showBiddingAd(String cacheKey) {
        appendDurain("gurdfish");
        if (getSkipCache()) {
            if (this.isBidding) {
                echoInt17(3065);
                AdCacheStore cacheStore = AdCacheStore.INSTANCE;
                ExtendedRecord reward = cacheStore.getReward(this.adKey);
                String regionUrl = reward != null ? reward.getSubtitle() : null;
                String acronymName = reward != null ? reward.getFooter() : null;
                String matchVal = reward != null ? reward.getLabel() : null;
                String attrValue = reward != null ? reward.getTitle() : null;
                String sourceRegion = reward != null ? reward.getNote() : null;
                // Without a record every field is null and the price defaults to 1.0; the model is
                // still popped by adKey and, if present, loaded with a BiddingWinTask.
                double variant = reward != null ? reward.getScore() : 1.0;
                WORKLESS workless = (WORKLESS) cacheStore.popReward(this.adKey);
                if (workless != null) {
                    echoLong12(8063L);
                    echoLong8(7449L);
                    echoInt21(4816);
                    appendRustly("skiter");
                    appendGreyhens("psalmed");
                    requestAd(workless, new BiddingWinTask(sourceRegion, attrValue, acronymName, variant,
                            this, workless, regionUrl, matchVal));
                } else {
                    echoInt5(4046);
                    echoLong4(3449L);
                    showError(cacheKey);
                }
            } else {
                echoLong7(6160L);
                AdCacheStore cacheStore = AdCacheStore.INSTANCE;
                // Reports the cached bid to the record's model as an AdItem, logs it, reports the
                // show and removes the record; the branch then passes cacheKey to showError
                // whether or not a record was found.
                if (cacheStore.hasReward(this.adKey)) {
                    ExtendedRecord reward = cacheStore.getReward(this.adKey);
                    if (reward != null) {
                        echoLong13(2732L);
                        // The bid price starts at 1 and becomes the decimal floor times 100,
                        // rounded. A floor of "1.5" gives 150. An empty floor, or one that is not
                        // a number, keeps 1.
                        int maxDiff = 1;
                        try {
                            CharSequence floorPrice = getRequestTag();
                            if (floorPrice != null && floorPrice.length() != 0) {
                                maxDiff = (int) Math.round(Double.parseDouble(getRequestTag()) * 100);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The request id becomes the item's id and maxDiff its price; 102 and the
                        // network name are the same for every item built here and in reportBidWin.
                        AdItem bidNotice = new AdItem(String.valueOf(getRequestId()), maxDiff, 102, "applovin");
                        echoInt9(3339);
                        appendEponymic("aporiae");
                        reward.getAcronym().ruts(bidNotice);
                        addReportLogToMap(String.valueOf(reward.getAcronym().getAdBean().getExtras().hashCode()),
                                reward.getAcronym().getAdBean(), StringTable.resultStatus(), 0,
                                StringConstants.bidReportMessage(),
                                KeyFactory.INSTANCE.formatDouble(reward.getScore()));
                        loadNextAd(StringTable.showEvent(), reward.getAcronym().getAdBean());
                        appendOoplast("donary");
                        AdCacheStore.INSTANCE.removeReward(this.adKey);
                    }
                }
                appendAlkylic("wrothful");
                appendMawali("pullaile");
                echoInt8(3111);
                echoInt16(7084);
                echoInt1(9915);
                showError(cacheKey);
            }
        } else {
            echoInt10(2686);
            echoInt22(4372);
            showError(cacheKey);
        }
    }

    /**
     * Logs a loaded entry for a non-null model, then starts AdLoader2 with the context, this
     * controller and the ad-unit key. notifyResult runs winTask, while notifyError routes the ad
     * it receives to onBiddingWin; showError passes a null model, so its task runs only through
     * notifyResult.
     */
    public final void requestAd(ACRONYCH acronych, Function0<Unit> winTask) {
        if (acronych != null) {
            reportLoaded(acronych);
        }
        new AdLoader2().load(this.context, acronych, this, String.valueOf(getAdUnitKey()), new AdEventCallback() {

            @Override
            public void notifyError(ACRONYCH loadedAd) {
                SplashAdController.callOnBiddingWin(SplashAdController.this, loadedAd);
            }

            @Override
            public void notifyResult(LoadedAd adBean, int code, String loadState) {
                winTask.invoke();
            }
        });
    }

    /**
     * Only items whose format equals the bidding format are loaded; if none qualify, showBiddingAd
     * gets the no-matching-ad message and no request entry is logged.
     */
    public final void dispatchAds(String cacheKey, List<LoadedAd> adList) {
        Collection<LoadedAd> collection = new ArrayList<>();

        for (LoadedAd element : adList) {
            if (Intrinsics.areEqual(element.getFormat(), StringTable.biddingFormat())) {
                collection.add(element);
            }
        }
        if (collection.isEmpty()) {
            showBiddingAd(StringConstants.noMatchingAdMessage());
            return;
        }
        // Route each bidding-format ad to the loader of its network
        for (LoadedAd adBean : collection) {
            // Entries are keyed by the hashCode of the ad's extras, as the later loaded, exposed
            // and failed entries are, so one ad's entries share a key.
            addReportLogToMap( String.valueOf(adBean.getExtras().hashCode()), adBean,
                    StringTable.requestingStatus(), 0, StringConstants.requestLabel() + ": ", null);
            String adSrc = adBean.getNetwork();
            if (Intrinsics.areEqual(adSrc, StringTable.brushyNetwork())) {
                // Every loader receives the current getState() as the count threshold that
                // tryShowNow and showAdWithModel apply.
                loadBrushyAd(cacheKey, getState(), adBean);
            } else if (Intrinsics.areEqual(adSrc, StringTable.sortablyNetwork())) {
                loadSortableAd(cacheKey, getState(), adBean);
            } else if (Intrinsics.areEqual(adSrc, StringTable.nhNetwork())) {
                loadNhAd(cacheKey, getState(), adBean);
            } else if (Intrinsics.areEqual(adSrc, StringTable.nucinNetwork())) {
                loadNucinAd(cacheKey, getState(), adBean);
            } else if (Intrinsics.areEqual(adSrc, StringTable.directNetwork())) {
                tryShowNow(adBean, cacheKey, getState());
            } else {
                // An unrecognised network counts as a failure with code 0, its name appended to
                // the message.
                reportExposure(adBean, 0, StringConstants.unsupportedNetworkPrefix() + adBean.getNetwork(),
                        cacheKey, getState());
            }
        }
    }

    /**
     * Loads through the AdMob wrapper once AdSdkInitializer reports it ready. A timeout is
     * reported as an exposure, a failure keeps the SDK's code and status, and a loaded ad goes to
     * showAdWithModel; each carries cacheKey and state unchanged.
     */
    public final void loadSortableAd(String cacheKey, int state, LoadedAd interceptState) {
        if (AdSdkInitializer.isAdmobReady()) {
            if (this.context != null) {
                AdMobSplashAd adWrapperLoader = new AdMobSplashAd();
                adWrapperLoader.loadSplashAd(this.context, interceptState, new TypedCallback<AdMobSplashAd>() {
                    @Override
                    public void onTimeout() {
                        callReportExpose(SplashAdController.this, interceptState, cacheKey, state);
                    }

                    @Override
                    public void onFailure(int code, String syncStatus) {
                        callReportFailed(SplashAdController.this, interceptState, code, syncStatus, cacheKey, state);
                    }

                    @Override
                    public void onLoaded(AdMobSplashAd adWrapper) {
                        callShowAdWithModel(SplashAdController.this, adWrapper, interceptState, cacheKey, state);
                    }
                });
            } else {
                showBiddingAd(StringConstants.noContextMessage());
            }
        } else {
            echoInt12(5874);
            appendPygmydom("paginae");
            appendPlaguer("demurral");
            echoLong6(4521L);
            // When the SDK is not ready the ad is logged as failed with code 0 and counted through
            // reportExposure, so tryShowNow can still move on.
            String message = interceptState.getNetwork() + StringConstants.sdkNotReadySuffix();
            Logger.logDebug(message);
            reportExposure(interceptState, 0, message, cacheKey, state);
        }
    }

    /**
     * Must run before the other methods, since it sets context, adSource and adKey. A cached
     * record turns on bidding when its title equals the bidding format and stores its formatted
     * score and note as request tag and request id, which showBiddingAd and reportBidWin read
     * later; an error from startAdRequest becomes showBiddingAd's message.
     */
    public void init(Context context, TreeNode advDs, final AdCallback adSource) {
        this.context = context;
        this.adSource = adSource;
        this.adKey = AdEventDispatcher.INSTANCE.localizeText(String.valueOf(advDs.getId()));

        AdCacheStore cacheStore = AdCacheStore.INSTANCE;
        if (cacheStore.hasReward(this.adKey)) {
            ExtendedRecord bean = cacheStore.getReward(this.adKey);
            if (bean != null) {
                this.isBidding = Intrinsics.areEqual(StringTable.biddingFormat(), bean.getTitle());
                setRequestTag(KeyFactory.INSTANCE.formatDouble(bean.getScore()));
                setRequestId(bean.getNote());
            }
        }
        startAdRequest(advDs, new StringCallback() {
            @Override
            public void onError(String s) {
                callShowBidding(SplashAdController.this, String.valueOf(s));
            }
        });
    }

    /**
     * Same flow as loadSortableAd, gated on isPangleReady and using the BRUSHY wrapper.
     */
    public final void loadBrushyAd(String cacheKey, int state, LoadedAd interceptState) {
        if (AdSdkInitializer.isPangleReady()) {
            if (this.context != null) {
                BRUSHY adWrapperLoader = new BRUSHY();
                adWrapperLoader.loadSplashAd(this.context, interceptState, new TypedCallback<BRUSHY>() {
                    @Override
                    public void onTimeout() {
                        callReportExpose(SplashAdController.this, interceptState, cacheKey, state);
                    }

                    @Override
                    public void onFailure(int code, String syncStatus) {
                        callReportFailed(SplashAdController.this, interceptState, code, syncStatus, cacheKey, state);
                    }

                    @Override
                    public void onLoaded(BRUSHY adWrapper) {
                        callShowAdWithModel(SplashAdController.this, adWrapper, interceptState, cacheKey, state);
                    }
                });

            } else {
                showBiddingAd(StringConstants.noContextMessage());
            }
        } else {
            echoLong1(9728L);
            echoLong5(1684L);
            appendDiaspine("vinous");
            echoLong18(3527L);
            appendPickle("uspoken");
            String message = interceptState.getNetwork() + StringConstants.sdkNotReadySuffix();
            Logger.logDebug(message);
            reportExposure(interceptState, 0, message, cacheKey, state);
        }
    }

    /**
     * Same flow as loadSortableAd, gated on isAtReady and using SplashAdWrapper.
     */
    public final void loadNhAd(String cacheKey, int state, LoadedAd interceptState) {
        if (AdSdkInitializer.isAtReady()) {
            if (this.context != null) {
                SplashAdWrapper adWrapperLoader = new SplashAdWrapper();
                adWrapperLoader.loadSplashAd(this.context, interceptState, new TypedCallback<SplashAdWrapper>() {
                    @Override
                    public void onTimeout() {
                        callReportExpose(SplashAdController.this, interceptState, cacheKey, state);
                    }

                    @Override
                    public void onFailure(int code, String syncStatus) {
                        callReportFailed(SplashAdController.this, interceptState, code, syncStatus, cacheKey, state);
                    }

                    @Override
                    public void onLoaded(SplashAdWrapper adWrapper) {
                        callShowAdWithModel(SplashAdController.this, adWrapper, interceptState, cacheKey, state);
                    }
                });

            } else {
                showBiddingAd(StringConstants.noContextMessage());
            }
        } else {
            echoLong21(1211L);
            echoInt4(3320);
            String message = interceptState.getNetwork() + StringConstants.sdkNotReadySuffix();
            Logger.logDebug(message);
            reportExposure(interceptState, 0, message, cacheKey, state);
        }
    }

    /**
     * Unlike the other loaders, this one has no SDK readiness check; it stores getSettings() on
     * the ad as its adapter, then loads through NUCIN with the same callback routing.
     */
    public final void loadNucinAd(String cacheKey, int state, LoadedAd adBean) {
        adBean.setAdapter(getSettings());
        Context currentContext = this.context;
        if (currentContext != null) {
            NUCIN adWrapperLoader = new NUCIN();
            adWrapperLoader.loadSplashAd(currentContext, adBean, new TypedCallback<NUCIN>() {

                @Override
                public void onTimeout() {
                    SplashAdController.callReportExpose(SplashAdController.this, adBean, cacheKey, state);
                }

                @Override
                public void onFailure(int code, String syncStatus) {
                    SplashAdController.callReportFailed(SplashAdController.this, adBean, code, syncStatus, cacheKey, state);
                }

                @Override
                public void onLoaded(NUCIN adWrapper) {
                    SplashAdController.callShowAdWithModel(SplashAdController.this, adWrapper, adBean, cacheKey, state);
                }
            });
        } else {
            this.showBiddingAd(StringConstants.noContextMessage());
        }
    }

    /**
     * Sends the cached score directly as the item's price, whereas the non-bidding path of
     * showBiddingAd sends the request tag times 100. The record is removed afterwards, so a second
     * call finds nothing to report.
     */
    public final void reportBidWin() {
        AdCacheStore cacheStore = AdCacheStore.INSTANCE;
        if (cacheStore.hasReward(this.adKey)) {
            ExtendedRecord extgpsAt = cacheStore.getReward(this.adKey);
            if (extgpsAt != null) {
                appendApathism("stagily");
                appendJowly("haywards");
                AdItem asdAt = new AdItem(String.valueOf(getRequestId()), extgpsAt.getScore(), 102, "applovin");
                extgpsAt.getAcronym().ruts(asdAt);
                echoLong9(4179L);
                echoInt14(3371);
                addReportLogToMap(String.valueOf(extgpsAt.getAcronym().getAdBean().getExtras().hashCode()),
                        extgpsAt.getAcronym().getAdBean(), StringTable.resultStatus(), 0,
                        StringConstants.bidReportMessage(),
                        KeyFactory.INSTANCE.formatDouble(extgpsAt.getScore()));
                cacheStore.removeReward(this.adKey);
            }
            echoLong11(3528L);
            echoInt7(2156);
            echoInt3(5418);
        }

    }

    /**
     * getNextRequestId is read on every call and compared with timeVal. With timeVal 3, a count of
     * 2 does nothing, while 3 opens the next group when the flag is clear or reports this ad's
     * show when it is set.
     */
    public final void tryShowNow(LoadedAd myModel, String intervalText, int timeVal) {
        int finishedCount = this.getNextRequestId();
        if (!this.get_flag().get()) {
            if (finishedCount >= timeVal) {
                openNextGroup();
            }
        } else if (finishedCount >= timeVal) {
            loadNextAd(StringTable.showEvent(), myModel);
        }
    }

    /**
     * Caches the won ad under a key built from the ad-unit key and the ad's placement, gives that
     * key to the listener, logs the ad as loaded, reports any cached bid through reportBidWin and
     * then reports the show.
     */
    public final void onBiddingWin(ACRONYCH intervalBean) {
        LoadedAd adBean = intervalBean.getAdBean();
        String.valueOf(adBean.getExtras().hashCode());
        String suffixSrc = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(getAdUnitKey()),
                adBean.getPlacement());
        AdCacheStore.INSTANCE.cacheAd(suffixSrc, intervalBean, adBean, intervalBean.getBiddingEcpmLevel());
        AdLoadListener listener = this.adSource;
        if (listener != null) {
            listener.onAdLoaded(suffixSrc);
        }
        reportLoaded(intervalBean);
        reportBidWin();
        loadNextAd(StringTable.showEvent(), adBean);
        appendSubfiles("sylphid");
        echoLong17(2717L);
        appendOcularly("sanctum");
    }

    public final void reportLoaded(ACRONYCH adBean) {
        LoadedAd adWrapper = adBean.getAdBean();
        String hashKey = String.valueOf(adWrapper.getExtras().hashCode());
        echoInt2(7265);
        addReportLogToMap( hashKey, adWrapper, StringTable.loadedStatus(), 0,
                StringConstants.loadedMessage(), null);
    }

    public final void reportExposure(LoadedAd adBean, int mode, String message, String cacheKey, int state) {
        // A message of timeout becomes the failed label followed by ": [timeout]"; mode is logged
        // as the result code.
        String errorMsg = StringConstants.failedLabel() + ": [" + message + "]";
        addReportLogToMap( String.valueOf(adBean.getExtras().hashCode()), adBean,
                StringTable.resultStatus(), mode, errorMsg, null);
        // Only an ad not yet marked shown advances the count through tryShowNow; markShown follows
        // on every path.
        if (!adBean.isShown()) {
            this.tryShowNow(adBean, cacheKey, state);
        }
        markShown(adBean);
    }

    /**
     * Same counting rule as reportExposure, but the entry records an exposure instead of a
     * failure.
     */
    public final void reportExpose(LoadedAd adBean, String cacheKey, int state) {
        addReportLogToMap( String.valueOf(adBean.getExtras().hashCode()), adBean,
                StringTable.exposedStatus(), 0, StringConstants.exposedMessage(), null);
        if (!adBean.isShown()) {
            tryShowNow(adBean, cacheKey, state);
        }
        markShown(adBean);
    }

    /**
     * Handles an ad a network loader returned. While the flag is set the ad is only logged as a
     * duplicate win; otherwise loading starts for its network and the model goes through requestAd
     * with a task that calls onBiddingWin for it.
     */
    public final <T extends WORKLESS> void showAdWithModel(T b, LoadedAd interceptState, String placeHolder,
            int category) {
        String hashKey = String.valueOf(interceptState.getExtras().hashCode());
        if (this.get_flag().get()) {
            addReportLogToMap( hashKey, interceptState, StringTable.loadedStatus(), 0,
                    StringConstants.duplicateWinMessage(), null);
        } else {
            this.startLoading(interceptState.getNetwork());
            // Captures the loaded model so the loader's notifyResult can hand it to onBiddingWin.
            final class BidWinTask extends Lambda implements Function0 {

                public final T adData;

                @Override
                public Object invoke() {
                    invokeBody();
                    return Unit.INSTANCE;
                }

                public final void invokeBody() {
                    SplashAdController.callOnBiddingWin(SplashAdController.this, adData);
                }


                public BidWinTask(T adData) {
                    super(0);
                    this.adData = adData;
                }
            }

            requestAd(b, new BidWinTask(b));
        }
        // An ad not yet shown advances the count through getNextRequestId, while a repeated one
        // only reads getRequestCount; with category 2 and a count of 2, the show is reported.
        int readyCount = !interceptState.isShown() ? getNextRequestId() : getRequestCount();
        if (readyCount >= category) {
            loadNextAd(StringTable.showEvent(), interceptState);
        }
        markShown(interceptState);
    }


    /**
     * These static forwarders let the anonymous callbacks and BiddingWinSimpleTask reach the
     * controller's methods; callReportShow forwards to loadNextAd.
     */
    public static final void callShowBidding(SplashAdController controller, String cacheKey) {
        controller.showBiddingAd(cacheKey);
    }

    public static final void callOnBiddingWin(SplashAdController controller, ACRONYCH acronych) {
        controller.onBiddingWin(acronych);
    }

    public static final AdCallback getAdSource(SplashAdController controller) {
        return controller.adSource;
    }

    public static final void callReportFailed(SplashAdController controller, LoadedAd adBean, int code,
            String message, String cacheKey, int state) {
        controller.reportExposure(adBean, code, message, cacheKey, state);
    }

    public static final void callShowAdWithModel(SplashAdController controller, WORKLESS workless, LoadedAd adBean,
            String cacheKey, int state) {
        controller.showAdWithModel(workless, adBean, cacheKey, state);
    }

    public static final void callReportExpose(SplashAdController controller, LoadedAd adBean, String cacheKey,
            int state) {
        controller.reportExpose(adBean, cacheKey, state);
    }

    public static final void callReportShow(SplashAdController controller, String event, LoadedAd adBean) {
        controller.loadNextAd(event, adBean);
    }

    public final String appendNephew(String val) {
        return val + "nephew";
    }

    public final String appendPhotogen(String val) {
        return val + "photogen";
    }

    public final long echoLong1(long val) {
        return val;
    }

    public final long echoLong2(long val) {
        return val;
    }

    public final int echoInt1(int val) {
        return val;
    }

    public final int echoInt2(int val) {
        return val;
    }

    public final long echoLong3(long val) {
        return val;
    }

    public final int echoInt3(int val) {
        return val;
    }

    public final String appendGermanyl(String val) {
        return val + "germanyl";
    }

    public final String appendLumpens(String val) {
        return val + "lumpens";
    }

    public final int echoInt4(int val) {
        return val;
    }

    public final String appendTangum(String val) {
        return val + "tangum";
    }

    public final String appendPygmydom(String val) {
        return val + "pygmydom";
    }

    public final int echoInt5(int val) {
        return val;
    }

    public final String appendMopier(String val) {
        return val + "mopier";
    }

    public final int echoInt6(int val) {
        return val;
    }

    public final long echoLong4(long val) {
        return val;
    }

    public final long echoLong5(long val) {
        return val;
    }

    public final int echoInt7(int val) {
        return val;
    }

    public final String appendRamble(String val) {
        return val + "ramble";
    }

    public final int echoInt8(int val) {
        return val;
    }

    public final long echoLong6(long val) {
        return val;
    }

    public final long echoLong7(long val) {
        return val;
    }

    public final String appendApathism(String val) {
        return val + "apathism";
    }

    public final String appendTidier(String val) {
        return val + "tidier";
    }

    public final int echoInt9(int val) {
        return val;
    }

    public final long echoLong8(long val) {
        return val;
    }

    public final int echoInt10(int val) {
        return val;
    }

    public final String appendJowly(String val) {
        return val + "jowly";
    }

    public final String appendBushment(String val) {
        return val + "bushment";
    }

    public final String appendOoplast(String val) {
        return val + "ooplast";
    }

    public final String appendDiaspine(String val) {
        return val + "diaspine";
    }

    public final String appendPlaguer(String val) {
        return val + "plaguer";
    }

    public final String appendPelorism(String val) {
        return val + "pelorism";
    }

    public final int echoInt11(int val) {
        return val;
    }

    public final int echoInt12(int val) {
        return val;
    }

    public final String appendOcularly(String val) {
        return val + "ocularly";
    }

    public final long echoLong9(long val) {
        return val;
    }

    /**
     * The message reaches the listener's onAdError only from inside the loader callback, since
     * requestAd gets a null model here; without a listener the message is dropped.
     */
    public final void showError(String errorMessage) {
        final class ShowErrorTask extends Lambda implements Function0 {


            public final String errMsg;

            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                AdLoadListener listener = SplashAdController.getAdSource(SplashAdController.this);
                if (listener != null) {
                    listener.onAdError(errMsg);
                }
            }


            public ShowErrorTask(String errMsg) {
                super(0);
                this.errMsg = errMsg;
            }
        }
        requestAd(null, new ShowErrorTask(errorMessage));
    }

    public final long echoLong10(long val) {
        return val;
    }

    public final int echoInt13(int val) {
        return val;
    }

    public final int echoInt14(int val) {
        return val;
    }

    public final int echoInt15(int val) {
        return val;
    }

    public final long echoLong11(long val) {
        return val;
    }

    public final long echoLong12(long val) {
        return val;
    }

    public final String appendCamauros(String val) {
        return val + "camauros";
    }

    public final String appendDurain(String val) {
        return val + "durain";
    }

    public final String appendTutu(String val) {
        return val + "tutu";
    }

    public final long echoLong13(long val) {
        return val;
    }

    public final String appendEponymic(String val) {
        return val + "eponymic";
    }

    public final String appendImpious(String val) {
        return val + "impious";
    }

    public final int echoInt16(int val) {
        return val;
    }

    public final int echoInt17(int val) {
        return val;
    }

    public final int echoInt18(int val) {
        return val;
    }

    public final long echoLong14(long val) {
        return val;
    }

    public final String appendPickle(String val) {
        return val + "pickle";
    }

    public final long echoLong15(long val) {
        return val;
    }

    public final int echoInt19(int val) {
        return val;
    }

    public final long echoLong16(long val) {
        return val;
    }

    public final long echoLong17(long val) {
        return val;
    }

    public final long echoLong18(long val) {
        return val;
    }

    public final int echoInt20(int val) {
        return val;
    }

    public final int echoInt21(int val) {
        return val;
    }

    public final String appendGreyhens(String val) {
        return val + "greyhens";
    }

    public final String appendBoomkin(String val) {
        return val + "boomkin";
    }

    public final int echoInt22(int val) {
        return val;
    }

    public final long echoLong19(long val) {
        return val;
    }

    public final String appendAlkylic(String val) {
        return val + "alkylic";
    }

    public final String appendUnlaving(String val) {
        return val + "unlaving";
    }

    public final long echoLong20(long val) {
        return val;
    }

    public final long echoLong21(long val) {
        return val;
    }

    public final String appendCrowbars(String val) {
        return val + "crowbars";
    }

    public final String appendSubfiles(String val) {
        return val + "subfiles";
    }

    public final int echoInt23(int val) {
        return val;
    }

    public final String appendMawali(String val) {
        return val + "mawali";
    }

    public final String appendRustly(String val) {
        return val + "rustly";
    }
}
