/*
 * Loads ads for one feed-native placement and reports each ready ad to adListener as an
 * AdCacheStore key. init sets context, adListener, posId and any cached bid values, then starts a
 * request whose failure goes to loadAdWithFallback. notifyDataChanged walks the response groups,
 * and dispatchFeedAds sends each FEED_NATIVE item to a loader picked by its network. The loaders'
 * outcomes meet in showAdModel, reportLoadError and reportShowError, which use handleCachedAd and
 * loadNextAd to move on. Loaded ads pass through loadAdModel and onAdLoaded, and cached bid wins
 * are completed by BiddingWinRawTask or BiddingWinTask. The running target in getState and the
 * inherited flag and counters are shared by all these paths.
 */
package ad.bidding;

import android.content.Context;

import ad.callback.AdLoadListener;

import mt.DM;

import ads.cache.AdCacheStore;

import ads.callback2.AdEventCallback;

import ads.model.AdItem;

import ads.model2.AdLoadResponse;
import ads.model2.AdLoadResponse.LoadedAd;

import app.ads.dispatch.AdEventDispatcher;

import app.ads.init.AdSdkInitializer;

import app.ads3.IndexedTextProvider;

import app.ads7.AdEventListener;

import app.callback2.StringCallback;
import app.callback2.TypedCallback;

import app.group.Group;

import app.model2.TreeNode;

import app.util.KeyFactory;
import app.util.Logger;
import app.util.StringConstants;
import app.util.StringTable;


import galroza.ACRONYCH;

import talnedex.AdInteractionBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import records.ExtendedRecord;

import elnetix.DEEPLIER;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告管理器 - 处理单个信息流广告位的加载和展示
 */
public final class FeedNativeAdPresenter extends IndexedTextProvider {
    
    /**
     * Placement key. init replaces the empty default with localizeText of the tree node key. Every
     * AdCacheStore lookup here that is not keyed by a url uses it.
     */
    public String posId = "";
    /**
     * Set in init only when a cached record exists for posId, by comparing the record's title with
     * a table string. It decides which branch loadAdWithFallback takes.
     */
    public boolean isBidding;
    public Context context;
    
    public AdEventListener adListener;

    /**
     * Treats url as a cache key. The record under it supplies the bid values, and the ad taken by
     * popReward is cast to AdInteractionBase, so a stored object of another type throws
     * ClassCastException. The ad goes to loadAdModel with a BiddingWinRawTask. A missing record or
     * ad ends in notifyAdError, which reaches the listener through the same loader round trip.
     */
    @Override
    public void setTargetUrl(String url) {
        passLong10(35L);
        decorate18("bikinis");
        decorate4("umbrette");
        passLong5(4778L);
        passInt26(2216);
        AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
        ExtendedRecord adCache = adCacheStore.getReward(url);
        if (adCache != null) {
            String sdkType = adCache.getSubtitle();
            String extendInfo = adCache.getFooter();
            String platformId = adCache.getLabel();
            String platform = adCache.getTitle();
            String sdkVersion = adCache.getNote();
            double winnerPrice = adCache.getScore();
            AdInteractionBase adModel = (AdInteractionBase) adCacheStore.popReward(url);
            if (adModel != null) {
                loadAdModel(adModel, new BiddingWinRawTask(sdkVersion, platform, extendInfo, winnerPrice, adModel, this, sdkType, platformId));
            } else {
                notifyAdError(StringConstants.decodedString47());
            }
        } else {
            notifyAdError(StringConstants.decodedString47());
        }
    }

    /**
     * Moves through the response groups by getGroupIndex. While the index is in range, it
     * dispatches that group's items. Once the index runs past the end, it marks the run finished
     * and restarts loadNextAd from the first item of group 0. With a null group list only the
     * trailing calls run.
     */
    @Override
    public void notifyDataChanged() {
        passInt13(5703);
        passInt9(4016);
        if (getGroups() != null) {
            if (getGroups().size() > getGroupIndex()) {
                markRunning(false);
                Group cacheItem = getGroups().get(getGroupIndex());
                // The request count accumulates across groups, counting only the FEED_NATIVE items
                // dispatchFeedAds loads: groups of 3 and 2 such items give 3, then 5. Loaders
                // compare their pending counts against this running total.
                setState(getState() + countOfFormat(cacheItem.getItems(), "FEED_NATIVE"));
                stopLoading();
                dispatchFeedAds(cacheItem.getName(), cacheItem.getItems());
                decorate7("depend");
                passInt11(6958);
                passLong16(9360L);
                passLong17(7278L);
            } else {
                markRunning(true);
                // For example, with two groups and an index of 2, the first item of group 0 goes
                // to loadNextAd. An empty group 0 passes nothing.
                Group topItem = getGroups().get(0);
                if (!topItem.getItems().isEmpty()) {
                    AdLoadResponse.LoadedAd fbAd = topItem.getItems().get(0);
                    loadNextAd(StringTable.decodedText36(), fbAd);
                }
                passLong2(507L);
            }
        }
        passLong8(1418L);
        decorate11("anisidin");
        passLong15(1569L);
    }

    /**
     * Logs an impression for a non-null ad, then loads it through AdLoader2 under getAdUnitKey.
     * The callback runs only from notifyResult. If the loader calls notifyError instead, the model
     * it returns goes to onAdLoaded, which caches it and tells adListener, and the callback is
     * skipped. A null adModel skips the impression log, which is how notifyAdError uses this
     * method.
     */
    public final void loadAdModel(ACRONYCH adModel, Function0<Unit> callback) {
        if (adModel != null) {
            this.trackAdImpression(adModel);
        }
        new AdLoader2().load(this.context, adModel, this, String.valueOf(getAdUnitKey()),
                new AdEventCallback() {
                    @Override
                    public void notifyResult(AdLoadResponse.LoadedAd ad, int count, String orderId) {
                        if (ad != null) {
                            String adId = String.valueOf(ad.getExtras().hashCode());
                            decorate12("kurumaya");
                            passLong11(8267L);
                            decorate13("islet");
                            // The log id is the hash of the result's extras. orderId is appended
                            // after an underscore, so order 42 yields the table string followed by
                            // "_42".
                            addReportLogToMap(adId, ad, StringTable.decodedText4(), count, StringConstants.decodedString19() +"_"+ orderId, "0");
                        }
                        callback.invoke();
                    }

                    @Override
                    public void notifyError(ACRONYCH adModel) {
                        delegateOnAdLoaded(FeedNativeAdPresenter.this, adModel);
                    }
                });
    }

    /**
     * Runs when a normal load fails or yields nothing; with getSkipCache false it reports the
     * error at once. In bidding mode it completes the win with the ad cached for posId through
     * BiddingWinTask. Otherwise it consumes any cached record for posId by sending it a bid
     * result, logging it and calling loadNextAd, and then reports adUnitId as an error.
     */
    public final void loadAdWithFallback(String adUnitId) {
        passLong6(8292L);
        passLong1(1744L);
        decorate5("syrette");
        if (getSkipCache()) {
            passLong13(9136L);
            if (isBidding) {
                AdCacheStore adCacheStore = AdCacheStore.INSTANCE;

                ExtendedRecord adCache = adCacheStore.getReward(posId);
                String sdkType = null;
                String extendInfo = null;
                String platformId = null;
                String platform = null;
                String sdkVersion = null;
                // These defaults apply when no record exists. popReward is still called below and
                // decides the branch on its own.
                double winnerPrice = 1.0;
                if (adCache != null) {
                    sdkType = adCache.getSubtitle();
                    extendInfo = adCache.getFooter();
                    platformId = adCache.getLabel();
                    platform = adCache.getTitle();
                    sdkVersion = adCache.getNote();
                    winnerPrice = adCache.getScore();
                }
                AdInteractionBase adModel = (AdInteractionBase) adCacheStore.popReward(posId);
                if (adModel != null) {
                    loadAdModel(adModel, new BiddingWinTask(sdkVersion, platform, extendInfo, winnerPrice, adModel, this, sdkType, platformId));
                } else {
                    notifyAdError(adUnitId);
                }
            } else {
                AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
                if (adCacheStore.hasReward(posId)) {
                    ExtendedRecord arAd = adCacheStore.getReward(posId);
                    if (arAd != null) {
                        // The price sent with the bid result is the decimal bid price times 100,
                        // rounded, so "2.5" gives 250. An empty, null or non-numeric bid price
                        // leaves 1. Only values up to 21474836 scale without int overflow.
                        int winPrice = 1;
                        try {
                            // init sets this tag from the formatted score of the record for posId.
                            if (getRequestTag() != null && !getRequestTag().isEmpty()) {
                                winPrice = (int) Math.round(Double.parseDouble(getRequestTag()) * 100);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        AdItem monitor = new AdItem(String.valueOf(getRequestId()), winPrice, 102, "applovin");
                        arAd.getAcronym().ruts(monitor);
                        addReportLogToMap(String.valueOf(arAd.getAcronym().getAdBean().getExtras().hashCode()), arAd.getAcronym().getAdBean(), StringTable.decodedText4(), 0,
                                StringConstants.decodedString60(), KeyFactory.INSTANCE.formatDouble(arAd.getScore()));

                        loadNextAd(StringTable.decodedText1(), arAd.getAcronym().getAdBean());
                        adCacheStore.removeReward(posId);
                    }
                }
                // Reached whether or not the block above found a record, so the non-bidding path
                // always ends in onAdError once the loader reports.
                notifyAdError(adUnitId);
            }
            passInt17(764);
        } else {
            notifyAdError(adUnitId);
        }
        passInt20(1859);
        passInt24(622);
    }

    /**
     * posId, isBidding, the request tag and the request id are set before startAdRequest, because
     * its error callback calls loadAdWithFallback, which reads them. Without a cached record for
     * posId, isBidding, the tag and the id keep whatever they held before.
     */
    public void init(Context context, TreeNode treeNode, AdEventListener loadListener) {
        this.context = context;
        adListener = loadListener;
        AdEventDispatcher headerInfoHelper = AdEventDispatcher.INSTANCE;
        posId = headerInfoHelper.localizeText(String.valueOf(treeNode.getKey()));
        AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
        if (adCacheStore.hasReward(posId)) {
            ExtendedRecord adCache = adCacheStore.getReward(posId);
            if (adCache != null) {
                isBidding = Intrinsics.areEqual(StringTable.decodedText39(), adCache.getTitle());
                setRequestTag(KeyFactory.INSTANCE.formatDouble(adCache.getScore()));
                setRequestId(adCache.getNote());
            }
        }
        startAdRequest(treeNode, new StringCallback() {
            @Override
            public void onError(String adUnitId) {
                delegateLoadAd(FeedNativeAdPresenter.this, String.valueOf(adUnitId));
            }
        });
    }

    /**
     * Keeps only FEED_NATIVE items; an empty result goes to loadAdWithFallback and nothing is
     * logged. Each kept item is logged with price 0, then routed by its network string to one
     * loader. Every loader gets getState() as its expected count, the total notifyDataChanged
     * raised before this call, so all items of one group share the same target.
     */
    public final void dispatchFeedAds(String adUnitId, List<AdLoadResponse.LoadedAd> loadedAds) {
        List<AdLoadResponse.LoadedAd> adInfoList = new ArrayList<>();
        for (AdLoadResponse.LoadedAd adInfo : loadedAds) {
            if (Intrinsics.areEqual(adInfo.getFormat(), "FEED_NATIVE")) {
                adInfoList.add(adInfo);
            }
        }

        if (adInfoList.isEmpty()) {
            loadAdWithFallback(StringConstants.decodedString02());
            return;
        }

        for (LoadedAd adInfo : adInfoList) {
            int paidNetworkPrice = 0;
            FeedNativeAdPresenter.this.addReportLogToMap( String.valueOf(adInfo.getExtras().hashCode()), adInfo, StringTable.decodedText63(), paidNetworkPrice, StringConstants.decodedString73(), null);

            String type = adInfo.getNetwork();
            if (Intrinsics.areEqual(type, StringTable.decodedText65())) {
                loadFeedNativeAd(adUnitId, getState(), adInfo);
            } else if (Intrinsics.areEqual(type, StringTable.decodedText17())) {
                loadFeedNativeAdFallback(adUnitId, getState(), adInfo);
            } else if (Intrinsics.areEqual(type, StringTable.decodedText27())) {
                loadNativeFeedAd(adUnitId, getState(), adInfo);
            } else if (Intrinsics.areEqual(type, StringTable.decodedText71())) {
                loadInFeedNativeAd(adUnitId, getState(), adInfo);
            } else if (Intrinsics.areEqual(type, StringTable.decodedText37())) {
                handleCachedAd(adInfo, adUnitId, getState());
            } else {
                // An unmatched network counts as a failed load with code 0, so the group can still
                // reach its expected count.
                reportLoadError(adInfo, 0, StringConstants.decodedString76() + adInfo.getNetwork(), adUnitId, getState());
            }
        }
    }

    /**
     * The loader only runs if the network's SDK is ready and context is set. Its timeout goes to
     * reportShowError, its failure to reportLoadError and its success to showAdModel. A null
     * context falls back to loadAdWithFallback. An SDK that is not ready is logged and reported as
     * a load error with code 0. The other three loaders below follow the same shape.
     */
    public final void loadInFeedNativeAd(String adUnitId, int expectedCount, LoadedAd adInfo) {
        if (AdSdkInitializer.isAdmobReady()) {
            Unit unitResult = null;
            if (context != null) {
                new DEEPLIER().loadFeedNativeAd(context, adInfo, new TypedCallback<DEEPLIER>() {
                    @Override
                    public void onTimeout() {
                        delegateShowError(FeedNativeAdPresenter.this, adInfo, adUnitId, expectedCount);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        delegateReportLoadError(FeedNativeAdPresenter.this, adInfo, code, message, adUnitId, expectedCount);
                    }

                    @Override
                    public void onLoaded(DEEPLIER adModel) {
                        delegateShowAdModel(FeedNativeAdPresenter.this, adModel, adInfo, adUnitId, expectedCount);
                    }
                });
                unitResult = Unit.INSTANCE;
            }
            // unitResult stays null only when context is null; this is how that case is detected
            // after the branch.
            if (unitResult == null) {
                loadAdWithFallback(StringConstants.decodedString05());
            }
            passInt10(9330);
            passLong7(6999L);
            passInt4(5469);
            decorate14("helpful");
            passInt22(6503);
        } else {
            String errorMsg = adInfo.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(errorMsg);
            passInt5(7938);
            passInt23(8107);
            decorate10("strings");
            reportLoadError(adInfo, 0, errorMsg, adUnitId, expectedCount);
        }
        passInt21(7329);
        passInt1(5866);
        decorate1("shaved");
    }

    public final void loadNativeFeedAd(String adUnitId, int expectedCount, LoadedAd adInfo) {
        if (AdSdkInitializer.isAudienceReady()) {
            Unit unitResult = null;
            if (context != null) {
                // sollerex.FeedNativeAdPresenter is a separate class that shares this class's
                // simple name, hence the fully qualified name.
                new sollerex.FeedNativeAdPresenter().loadFeedNativeAd(context, adInfo, new TypedCallback<sollerex.FeedNativeAdPresenter>() {
                    @Override
                    public void onTimeout() {
                        delegateShowError(FeedNativeAdPresenter.this, adInfo, adUnitId, expectedCount);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        delegateReportLoadError(FeedNativeAdPresenter.this, adInfo, code, message, adUnitId, expectedCount);
                    }

                    @Override
                    public void onLoaded(sollerex.FeedNativeAdPresenter adModel) {
                        delegateShowAdModel(FeedNativeAdPresenter.this, adModel, adInfo, adUnitId, expectedCount);
                    }
                });
                unitResult = Unit.INSTANCE;
            }
            if (unitResult == null) {
                loadAdWithFallback(StringConstants.decodedString05());
            }
            decorate15("waldhorn");
            passInt16(1999);
            decorate2("dressier");
        } else {
            String errorMsg = adInfo.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(errorMsg);
            passLong3(489L);
            reportLoadError(adInfo, 0, errorMsg, adUnitId, expectedCount);
        }
        passInt3(4304);
        passInt25(1747);
    }

    /**
     * Uses the same DM class as loadFeedNativeAdFallback, but is gated on isPangleReady
     * instead of isAtReady.
     */
    public final void loadFeedNativeAd(String adUnitId, int expectedCount, LoadedAd adInfo) {
        if (AdSdkInitializer.isPangleReady()) {
            Unit unitResult = null;
            if (context != null) {
                // The callbacks are wired as in loadInFeedNativeAd, with DM as the loaded model.
                new DM().loadFeedNativeAd(context, adInfo, new TypedCallback<DM>() {
                    @Override
                    public void onTimeout() {
                        delegateShowError(FeedNativeAdPresenter.this, adInfo, adUnitId, expectedCount);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        delegateReportLoadError(FeedNativeAdPresenter.this, adInfo, code, message, adUnitId, expectedCount);
                    }

                    @Override
                    public void onLoaded(DM adModel) {
                        delegateShowAdModel(FeedNativeAdPresenter.this, adModel, adInfo, adUnitId, expectedCount);
                    }
                });
                unitResult = Unit.INSTANCE;
            }
            if (unitResult == null) {
                loadAdWithFallback(StringConstants.decodedString05());
            }
            decorate16("talliers");
            decorate6("foggy");
            passLong9(9381L);
            decorate3("gentrice");
            passLong4(8958L);
        } else {
            String errorMsg = adInfo.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(errorMsg);
            reportLoadError(adInfo, 0, errorMsg, adUnitId, expectedCount);
        }
        passInt19(7948);
        passLong14(1732L);
        passInt8(7661);
    }

    /**
     * Uses the same DM class as loadFeedNativeAd, but is gated on isAtReady instead of
     * isPangleReady.
     */
    public final void loadFeedNativeAdFallback(String adUnitId, int expectedCount, AdLoadResponse.LoadedAd adInfo) {
        if (AdSdkInitializer.isAtReady()) {
            Unit unitResult = null;
            if (context != null) {
                new DM().loadFeedNativeAd(context, adInfo, new TypedCallback<DM>() {
                    @Override
                    public void onTimeout() {
                        delegateShowError(FeedNativeAdPresenter.this, adInfo, adUnitId, expectedCount);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        delegateReportLoadError(FeedNativeAdPresenter.this, adInfo, code, message, adUnitId, expectedCount);
                    }

                    @Override
                    public void onLoaded(DM adModel) {
                        delegateShowAdModel(FeedNativeAdPresenter.this, adModel, adInfo, adUnitId, expectedCount);
                    }
                });
                unitResult = Unit.INSTANCE;
            }
            if (unitResult == null) {
                loadAdWithFallback(StringConstants.decodedString05());
            }
        } else {
            String errorMsg = adInfo.getNetwork() + StringConstants.decodedString44();
            Logger.logDebug(errorMsg);
            passInt6(2090);
            passInt12(6009);
            reportLoadError(adInfo, 0, errorMsg, adUnitId, expectedCount);
        }
        passLong12(1532L);
        decorate19("rousing");
    }

    /**
     * Sends a bid result to the ad cached for posId, logs it and removes the record.
     * loadAdWithFallback sends the tag price times 100 as an int, whereas this passes the record's
     * score unscaled, so a score of 2.5 goes in as 2.5.
     */
    public final void showApplovinAd(int adEcpmThreshold, int expectedCount, int errorCode) {
        passInt2(4198);
        AdCacheStore adCacheStore = AdCacheStore.INSTANCE;
        if (adCacheStore.hasReward(posId)) {
            ExtendedRecord arAd = adCacheStore.getReward(posId);
            if (arAd != null) {
                AdItem monitor = new AdItem(String.valueOf(getRequestId()), arAd.getScore(), 102, "applovin");
                arAd.getAcronym().ruts(monitor);
                passInt7(expectedCount);
                addReportLogToMap(String.valueOf(arAd.getAcronym().getAdBean().getExtras().hashCode()), arAd.getAcronym().getAdBean(), StringTable.decodedText4(), 0,
                        StringConstants.decodedString60() + ": ", KeyFactory.INSTANCE.formatDouble(arAd.getScore()));
                adCacheStore.removeReward(posId);
            }
        }
        decorate17("creeping");
    }

    /**
     * Reads getNextRequestId and compares it with the group's target. With the flag clear, the
     * next group opens only on an exact match: with a target of 5, a count of 5 opens it and a
     * count of 6 does not. With the flag set, any count at or past the target restarts loadNextAd
     * with this item.
     */
    public final void handleCachedAd(AdLoadResponse.LoadedAd adInfo, String adUnitId, int expectedCount) {
        int loadedCount = getNextRequestId();
        if (!get_flag().get()) {
            if (loadedCount == expectedCount) {
                openNextGroup();
            }
        } else {
            if (loadedCount >= expectedCount) {
                loadNextAd(StringTable.decodedText36(), adInfo);
            }
        }
    }

    /**
     * Caches the ad under a key built from getAdUnitKey and the bean's placement, and tells
     * adListener that key. It then logs an impression again, sends the pending bid result for
     * posId through showApplovinAd and moves on with loadNextAd. It is reached from a successful
     * load in showAdModel and from the loader's notifyError.
     */
    public final void onAdLoaded(ACRONYCH adModel) {
        AdLoadResponse.LoadedAd adInfo = adModel.getAdBean();
        String adId = String.valueOf(adInfo.getExtras().hashCode());
        String cachedKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(getAdUnitKey()), adInfo.getPlacement());
        AdCacheStore.INSTANCE.cacheAd(cachedKey, adModel, adInfo, adModel.getBiddingEcpmLevel());
        AdLoadListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded(cachedKey);
        }
        trackAdImpression(adModel);
        showApplovinAd(349619, 625869, 516294);
        loadNextAd(StringTable.decodedText1(), adInfo);
        passInt15(8281);
        passInt14(63);
        decorate8("conjunct");
        decorate9("unhurt");
    }

    /**
     * Only writes a report entry keyed by the hash of the bean's extras. An ad that goes through
     * loadAdModel and then onAdLoaded is logged twice.
     */
    public final void trackAdImpression(ACRONYCH adModel) {
        AdLoadResponse.LoadedAd adInfo = adModel.getAdBean();
        String adId = String.valueOf(adInfo.getExtras().hashCode());
        passInt18(2865);
        passLong18(1340L);
        FeedNativeAdPresenter.this.addReportLogToMap( adId, adInfo, StringTable.decodedText46(), 0, StringConstants.decodedString42(), null);
    }

    /**
     * With the flag clear, the ad is loaded and on success handed to onAdLoaded; with the flag
     * set, it is only logged.
     */
    public final <T extends AdInteractionBase> void showAdModel(T adModel, AdLoadResponse.LoadedAd adInfo, String adUnitId, int expectedCount) {
        String adId = String.valueOf(adInfo.getExtras().hashCode());
        if (!get_flag().get()) {
            startLoading(adInfo.getNetwork());
            loadAdModel(adModel, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    delegateOnAdLoaded(FeedNativeAdPresenter.this, adModel);
                    return Unit.INSTANCE;
                }
            });

        } else {
            FeedNativeAdPresenter.this.addReportLogToMap( adId, adInfo, StringTable.decodedText46(), 0, StringConstants.decodedString09(), null);
        }
        // isShown is read before markShown below. So the first outcome for an item compares
        // getNextRequestId, and any later one for the same item compares getRequestCount.
        int needSize = adInfo.isShown() ? getRequestCount() : getNextRequestId();
        if (needSize >= expectedCount) {
            loadNextAd(StringTable.decodedText36(), adInfo);
        }
        markShown(adInfo);
    }

    /**
     * An item counts toward handleCachedAd only on its first outcome. markShown after the check
     * keeps a second failure or timeout for the same item from counting again.
     */
    public final void reportLoadError(AdLoadResponse.LoadedAd adInfo, int errorCode, String errorMsg, String adUnitId, int expectedCount) {
        FeedNativeAdPresenter.this.addReportLogToMap( String.valueOf(adInfo.getExtras().hashCode()), adInfo, StringTable.decodedText4(), errorCode, StringConstants.decodedString62() + ": [" + errorMsg + "]", null);
        if (!adInfo.isShown())
            handleCachedAd(adInfo, adUnitId, expectedCount);
        markShown(adInfo);
    }

    /**
     * Works like reportLoadError but logs a different table string with code 0. Timeouts from the
     * loaders arrive here.
     */
    public final void reportShowError(LoadedAd adInfo, String adUnitId, int expectedCount) {
        FeedNativeAdPresenter.this.addReportLogToMap( String.valueOf(adInfo.getExtras().hashCode()), adInfo, StringTable.decodedText13(), 0, StringConstants.decodedString58(), null);
        if (!adInfo.isShown())
            handleCachedAd(adInfo, adUnitId, expectedCount);
        markShown(adInfo);
    }

    /**
     * The error reaches adListener only through the loader round trip. loadAdModel is called with
     * no ad, and onAdError fires when AdLoader2 calls notifyResult. A null listener drops the
     * message.
     */
    public final void notifyAdError(final String errMsg) {
        loadAdModel(null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AdLoadListener listener = adListener;
                if (listener != null) {
                    listener.onAdError(errMsg);
                }
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * These static forwarders let the anonymous callbacks and the bid-win tasks reach this
     * instance. Each passes its arguments unchanged to one instance method.
     */
    public static final void delegateLoadAd(FeedNativeAdPresenter feedNativeAdPresenter, String str) {
        feedNativeAdPresenter.loadAdWithFallback(str);
    }

    /**
     * Returns adListener, which stays null until init sets it.
     */
    public static final AdEventListener getAdListener(FeedNativeAdPresenter feedNativeAdPresenter) {
        return feedNativeAdPresenter.adListener;
    }

    public static final void delegateReportLoadError(FeedNativeAdPresenter feedNativeAdPresenter, LoadedAd loadedAd, int i, String str, String str2, int i2) {
        feedNativeAdPresenter.reportLoadError(loadedAd, i, str, str2, i2);
    }

    public static final void delegateOnAdLoaded(FeedNativeAdPresenter feedNativeAdPresenter, ACRONYCH adModel) {
        feedNativeAdPresenter.onAdLoaded(adModel);
    }

    public static final void delegateShowAdModel(FeedNativeAdPresenter feedNativeAdPresenter, AdInteractionBase adInteractionBase, LoadedAd loadedAd, String str, int i) {
        feedNativeAdPresenter.showAdModel(adInteractionBase, loadedAd, str, i);
    }

    public static final void delegateShowError(FeedNativeAdPresenter feedNativeAdPresenter, LoadedAd loadedAd, String str, int i) {
        feedNativeAdPresenter.reportShowError(loadedAd, str, i);
    }

    /**
     * Calls loadNextAd, not trackAdImpression; the bid-win tasks use it on the feed path.
     */
    public static final void delegateTrackAd(FeedNativeAdPresenter feedNativeAdPresenter, String str, LoadedAd loadedAd) {
        feedNativeAdPresenter.loadNextAd(str, loadedAd);
    }

    /**
     * This and the following passInt, passLong and decorate methods touch no field. The numeric
     * ones return their argument, and the decorate ones return it with a fixed suffix, so calls
     * that discard the result change nothing.
     */
    public final int passInt1(int value) {
        return value;
    }
    public final String decorate1(String value) {
        return value + "quitely";
    }
    public final int passInt2(int value) {
        return value;
    }
    public final int passInt3(int value) {
        return value;
    }
    public final int passInt4(int value) {
        return value;
    }
    public final long passLong1(long value) {
        return value;
    }
    public final long passLong2(long value) {
        return value;
    }
    public final int passInt5(int value) {
        return value;
    }
    public final int passInt6(int value) {
        return value;
    }
    public final long passLong3(long value) {
        return value;
    }
    public final int passInt7(int value) {
        return value;
    }
    public final long passLong4(long value) {
        return value;
    }
    public final long passLong5(long value) {
        return value;
    }
    public final String decorate2(String value) {
        return value + "byrri";
    }
    public final long passLong6(long value) {
        return value;
    }
    public final int passInt8(int value) {
        return value;
    }
    public final String decorate3(String value) {
        return value + "innest";
    }
    public final String decorate4(String value) {
        return value + "specimen";
    }
    public final int passInt9(int value) {
        return value;
    }
    public final int passInt10(int value) {
        return value;
    }
    public final String decorate5(String value) {
        return value + "vermeil";
    }
    public final int passInt11(int value) {
        return value;
    }
    public final long passLong7(long value) {
        return value;
    }
    public final long passLong8(long value) {
        return value;
    }
    public final int passInt12(int value) {
        return value;
    }
    public final String decorate6(String value) {
        return value + "hayraker";
    }
    public final int passInt13(int value) {
        return value;
    }
    public final long passLong9(long value) {
        return value;
    }
    public final int passInt14(int value) {
        return value;
    }
    public final int passInt15(int value) {
        return value;
    }
    public final long passLong10(long value) {
        return value;
    }
    public final String decorate7(String value) {
        return value + "poldavis";
    }
    public final int passInt16(int value) {
        return value;
    }
    public final String decorate8(String value) {
        return value + "poaching";
    }
    public final int passInt17(int value) {
        return value;
    }
    public final int passInt18(int value) {
        return value;
    }
    public final String decorate9(String value) {
        return value + "affeeble";
    }
    public final long passLong11(long value) {
        return value;
    }
    public final String decorate10(String value) {
        return value + "herdess";
    }
    public final int passInt19(int value) {
        return value;
    }
    public final String decorate11(String value) {
        return value + "grailer";
    }
    public final int passInt20(int value) {
        return value;
    }
    public final int passInt21(int value) {
        return value;
    }
    public final int passInt22(int value) {
        return value;
    }
    public final String decorate12(String value) {
        return value + "acidific";
    }
    public final long passLong12(long value) {
        return value;
    }
    public final long passLong13(long value) {
        return value;
    }
    public final int passInt23(int value) {
        return value;
    }
    public final String decorate13(String value) {
        return value + "underact";
    }
    public final long passLong14(long value) {
        return value;
    }
    public final int passInt24(int value) {
        return value;
    }
    public final String decorate14(String value) {
        return value + "sensibly";
    }
    public final String decorate15(String value) {
        return value + "prove";
    }
    public final String decorate16(String value) {
        return value + "mealmen";
    }
    public final String decorate17(String value) {
        return value + "yolkier";
    }
    public final long passLong15(long value) {
        return value;
    }
    public final int passInt25(int value) {
        return value;
    }
    public final long passLong16(long value) {
        return value;
    }
    public final int passInt26(int value) {
        return value;
    }
    public final long passLong17(long value) {
        return value;
    }
    public final String decorate18(String value) {
        return value + "decking";
    }
    public final String decorate19(String value) {
        return value + "thereat";
    }
    public final long passLong18(long value) {
        return value;
    }
}
