/*
 * Loads banner ads for one ad unit, either through a waterfall of network groups or from a bid
 * kept in AdCacheStore. initialize stores the context, listener and cache key, reads any cached
 * bid record, and starts the request. notifyDataChanged then picks the group at groupIndex, and
 * dispatchAdList sends each item of the chosen format to the loader for its network. Results
 * return through handleAdLoaded, handleAdFailure and loadFromPlatform, which retry, open the next
 * group or deliver a winner through fetchAd and onBidWon. When groups are empty or used up, or a
 * load cannot start, loadBiddingAd falls back to the cached bid or reports an error.
 */
package ad.bidding;

import android.content.Context;

import app.ads3.PlainTextProvider;

import ad.callback.AdLoadListener;

import ads.banner.UNMEEK;
import ads.cache.AdCacheStore;
import ads.callback2.AdEventCallback;
import ads.model.AdItem;
import ads.model2.AdLoadResponse;

import app.ads.dispatch.AdEventDispatcher;
import app.ads.init.AdSdkInitializer;
import app.callback2.StringCallback;
import app.callback2.TypedCallback;
import app.group.Group;
import app.model2.TreeNode;
import app.util.KeyFactory;
import app.util.Logger;
import app.util.StringConstants;
import app.util.StringTable;

import lannodex.WU;

import sollerex.FacebookBannerAd;

import galroza.ACRONYCH;

import kiddo.PangleBannerAdapter;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import records.ExtendedRecord;

import kotlin.Unit;

import configured.ConfiguredBannerAdapter;

import elnetix.AdMobBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner 广告加载器，支持聚合瀑布流和竞价两种模式控制。
 *
 */
public final class MediationBannerAd extends PlainTextProvider {

    /**
     * Set by initialize; every network loader checks it and, when it is null, skips the load and
     * falls back to loadBiddingAd.
     */
    public android.content.Context appContext;
    /**
     * Listener for ready and error events; it may be null, and each call site checks for that
     * before notifying.
     */
    public AdLoadListener adCallback;
    /**
     * Cache key for this unit's bid record, assigned in initialize from the unit id and used by
     * loadBiddingAd and reportImpression.
     */
    public String adUnitKey2 = "";
    /**
     * True only when initialize found a cached record whose title matches decodedText72; it
     * selects which branch loadBiddingAd takes.
     */
    public boolean biddingEnabled = false;


    /**
     * Resumes a cached bid stored under adId. The record's fields are read first, then the winner
     * is popped and loaded with BiddingLossTask as the completion step. Without a record or a
     * winner, the listener gets the error decodedString47.
     */
    @Override
    public void setTargetUrl(String adId) {
        echoInt32(7132);

        echoInt213(1601);

        echoInt163(3446);

        ads.cache.AdCacheStore _stashA = ads.cache.AdCacheStore.INSTANCE;
        ExtendedRecord _adA = _stashA.getReward(adId);

        if (_adA != null) {
            tagSuffix17("unheated");

            echoInt07(9344);

            echoLong03(5087L);


            String _idA = _adA.getSubtitle();
            String _posA = _adA.getFooter();
            String _locA = _adA.getLabel();
            String _typeA = _adA.getTitle();
            String _platformA = _adA.getNote();
            double _ecpmA = _adA.getScore();
            // The fields above come from getReward before popReward runs, so they describe the
            // same record as the popped winner.
            ACRONYCH _winA = (ACRONYCH) _stashA.popReward(adId);

            tagSuffix20("ethionic");

            tagSuffix02("ziggurat");

            echoLong12(3066L);


            if (_winA != null) {
                // BiddingLossTask runs only after AdLoader2 reports a result for this winner
                // through fetchAd.
                fetchAd(_winA, new BiddingLossTask(_platformA, _typeA, _posA, _ecpmA, _winA, this, _idA, _locA));
            } else {
                echoLong04(2047L);

                echoInt01(8509);

                tagSuffix11("billet");

                notifyError(StringConstants.decodedString47());
            }
        } else {
            echoLong103(8473L);

            notifyError(StringConstants.decodedString47());
        }
    }

    @Override
    public void notifyDataChanged() {
        // With no groups there is no waterfall to run, so the cached bid is the only source left.
        if (this.getGroups() == null || this.getGroups().isEmpty()) {
            echoInt243(4012);

            loadBiddingAd(StringConstants.decodedString20());
            return;
        }

        // groupIndex at or past the group count means every group has been tried. The first item
        // of the first group is passed to loadNextAd, and then the cached bid is tried.
        if (this.getGroups().size() <= this.getGroupIndex()) {
            tagSuffix01("tapster");

            echoLong08(7291L);

            echoInt02(2904);

            echoInt103(4045);

            markRunning(true);
            // Assumes at least one group exists; an empty list has already gone to bidding above.
            app.group.Group _lastA = this.getGroups().get(0);

            // An empty first group skips loadNextAd but still falls through to loadBiddingAd.
            if (!_lastA.getItems().isEmpty()) {
                AdLoadResponse.LoadedAd _adA = (AdLoadResponse.LoadedAd)_lastA.getItems().get(0);
                loadNextAd(StringTable.decodedText81(), _adA);
            }

            loadBiddingAd(StringConstants.decodedString20());
            return;
        }


        // State is a running total of the decodedText34 items dispatchAdList loads, used below
        // as the threshold for this group. For example, groups of 3 and 2 such items give
        // thresholds 3, then 5.
        this.markRunning(false);
        app.group.Group _curA = this.getGroups().get(this.getGroupIndex());
        this.setState(this.getState() + countOfFormat(_curA.getItems(), StringTable.decodedText34()));

        echoInt233(8571);

        tagSuffix13("headlong");

        // stopLoading runs before the dispatch so the new group's loads start from a stopped
        // state.
        this.stopLoading();
        this.dispatchAdList(_curA.getName(), _curA.getItems());

        echoInt04(7061);

        echoInt35(6860);
    }

    // ── 内部流程 ─────────────────────────────────────────────

    public final void loadBiddingAd(String msg) {
        // Falls back to a cached bid once the waterfall cannot deliver. With getSkipCache false it
        // reports msg at once. Otherwise bidding mode loads the popped winner, and the other mode
        // reports the cached price and load, removes the record and then reports msg.
        tagSuffix21("glogg");

        // This test comes before any cache access, so with skip-cache off the cache is never read
        // or changed here.
        if (!this.getSkipCache()) {
            tagSuffix33("help");

            echoLong11(6176L);

            tagSuffix22("cobbiest");

            notifyError(msg);
            return;
        }
        if (biddingEnabled) {
            ads.cache.AdCacheStore _stashA = ads.cache.AdCacheStore.INSTANCE;
            ExtendedRecord _adA = _stashA.getReward(adUnitKey2);

            // Each field is null when no record exists; the price then defaults to 1.0, and the
            // winner pop below decides the path.
            String _idA = _adA != null ? _adA.getSubtitle() : null;
            String _posA = _adA != null ? _adA.getFooter() : null;
            String _locA = _adA != null ? _adA.getLabel() : null;
            String _typeA = _adA != null ? _adA.getTitle() : null;
            String _platformA = _adA != null ? _adA.getNote() : null;
            double _ecpmA = _adA != null ? _adA.getScore() : 1.0d;

            echoInt06(6509);

            ACRONYCH _winA = (ACRONYCH) _stashA.popReward(adUnitKey2);

            if (_winA != null) {
                // On success BiddingWinTask is the completion step, and the method returns without
                // reporting msg.
                fetchAd(_winA, new BiddingWinTask(_platformA, _typeA, _posA, _ecpmA, _winA, this, _idA, _locA));
                return;
            } else {
                echoInt03(4125);

                echoInt143(8297);

                // No winner under adUnitKey2, so the caller's message goes to the listener as the
                // error.
                notifyError(msg);
                return;
            }
        } else {
            echoLong14(7435L);

            ads.cache.AdCacheStore _stashB = ads.cache.AdCacheStore.INSTANCE;
            // Non-bidding mode: hasReward is checked before getReward, and a missing record goes
            // straight to the error at the end.
            if (_stashB.hasReward(adUnitKey2)) {
                ExtendedRecord _adB = _stashB.getReward(adUnitKey2);
                if (_adB != null) {
                    // Default price in hundredths, used when the request tag is empty, null or not
                    // a number.
                    int ecpm = 1;
                    tagSuffix28("dyspnoea");

                    echoLong07(6011L);

                    echoInt273(6233);

                    // The placement id holds the price text stored by initialize. The number is
                    // scaled by 100, so "2.5" gives 250. Text that is not a number throws and
                    // leaves ecpm at 1, as does an empty or null id.
                    try {
                        CharSequence placement = this.getRequestTag();
                        if (placement != null && placement.length() != 0) {
                            ecpm = (int) Math.round(Double.parseDouble(this.getRequestTag()) * 100);
                        }
                    } catch (NumberFormatException nex) {
                        nex.printStackTrace();
                    }
                    // The item carries the request id set by initialize and the scaled price; 102
                    // and "applovin" are passed as they stand.
                    AdItem ad = new AdItem(String.valueOf(this.getRequestId()), ecpm, 102, "applovin");
                    tagSuffix12("thonged");

                    // The item goes to the cached record's ACRONYCH before the report entry is
                    // logged with the record's own score.
                    _adB.getAcronym().ruts(ad);
                    addReportLogToMap(String.valueOf(_adB.getAcronym().getAdBean().getExtras().hashCode()),
                            _adB.getAcronym().getAdBean(), StringTable.decodedText4(), 0,
                            StringConstants.decodedString60(),
                            KeyFactory.INSTANCE.formatDouble(_adB.getScore()));
                    tagSuffix30("fouls");

                    loadNextAd(StringTable.decodedText1(), _adB.getAcronym().getAdBean());

                    // The record is removed after use, so a later call finds nothing under
                    // adUnitKey2 and only reports the error.
                    _stashB.removeReward(adUnitKey2);
                }
            }
            // Reached even after a cached record was handled, so the listener always gets an error
            // from this branch.
            notifyError(msg);
            return;
        }
    }

    /**
     * Hands a bid, or null, to AdLoader2 and runs onComplete once the loader reports a result. The
     * bid is logged as requested first, except when it is null, which is how notifyError reuses
     * this path.
     */
    public final void fetchAd(ACRONYCH bid, Function0<Unit> onComplete) {
        if (bid != null) {
            this.reportBidRequest(bid);
        }
        // The ad unit key passes through String.valueOf, so a null key arrives as the text "null".
        new ad.bidding.AdLoader2().load(this.appContext, bid, this, String.valueOf(this.getAdUnitKey()), new AdEventCallback() {
            @Override
            public void notifyResult(AdLoadResponse.LoadedAd adBean, int price, String status) {
                if (adBean != null) {
                    String _adIdA = String.valueOf(adBean.getExtras().hashCode());
                    // The status decodedText13 is kept as the result code; every other status,
                    // including null, is logged as decodedText4.
                    String resultCode = StringTable.decodedText13().equals(status) ? StringTable.decodedText13() : StringTable.decodedText4();
                    addReportLogToMap(_adIdA, adBean, resultCode, price, StringConstants.decodedString19() + "_" + status, "0");
                }
                // onComplete runs on every result, even one with a null adBean that logs nothing.
                onComplete.invoke();
            }

            @Override
            public void notifyError(ACRONYCH adBean) {
                // When the loader reports a bid through this callback, it is treated as a win and
                // cached and delivered by onBidWon.
                invokeBidWon(MediationBannerAd.this, adBean);
            }
        });
    }

    // ── 广告瀑布流逻辑 ────────────────────────────────────────

    public final void dispatchAdList(String type, List<AdLoadResponse.LoadedAd> list) {
        // Only items whose format equals decodedText34 are loaded; this is the same format that
        // notifyDataChanged counts into the state threshold.
        List<AdLoadResponse.LoadedAd> filtered = new ArrayList<>();
        for (AdLoadResponse.LoadedAd item : list) {
            if (Intrinsics.areEqual(item.getFormat(), StringTable.decodedText34())) filtered.add(item);
        }
        // A group with no item of that format goes straight to the cached bid with decodedString02
        // as the error.
        if (filtered.isEmpty()) {
            this.loadBiddingAd(StringConstants.decodedString02());
        } else {
            for (AdLoadResponse.LoadedAd _adA : filtered) {
                // Each item is logged as requested before its loader runs, keyed by the hash of
                // its extras like the later result entries.
                this.addReportLogToMap(String.valueOf(_adA.getExtras().hashCode()), _adA, StringTable.decodedText63(), 0, StringConstants.decodedString73(), null);
                String netName = _adA.getNetwork();
                if (Intrinsics.areEqual(netName, StringTable.decodedText17())) {
                    // Every loader gets the current state as idx, the running threshold that
                    // decides when retryOrFail opens the next group.
                    this.loadAtBanner(type, this.getState(), _adA);
                } else if (Intrinsics.areEqual(netName, StringTable.decodedText65())) {
                    this.loadPangleBanner(type, this.getState(), _adA);
                } else if (Intrinsics.areEqual(netName, StringTable.decodedText27())) {
                    this.loadAudienceBanner(type, this.getState(), _adA);
                } else if (Intrinsics.areEqual(netName, StringTable.decodedText71())) {
                    this.loadAdmobBanner(type, this.getState(), _adA);
                } else if (Intrinsics.areEqual(netName, StringTable.decodedText74())) {
                    this.loadWithAdBannerLoader(type, this.getState(), _adA);
                } else if (Intrinsics.areEqual(netName, StringTable.decodedText18())) {
                    this.loadConfiguredBanner(type, this.getState(), _adA);
                } else if (Intrinsics.areEqual(netName, StringTable.decodedText37())) {
                    // Items for this network start no load; they go straight to retryOrFail as if
                    // they had failed.
                    this.retryOrFail(_adA, type, this.getState());
                } else {
                    // Unknown networks are logged as a platform failure with decodedString68 plus
                    // the network name, then retried.
                    this.loadFromPlatform(_adA, StringConstants.decodedString68() + "_" + _adA.getNetwork(), type, this.getState());
                }
            }
        }
    }

    /**
     * Shared loader pattern: if the network SDK is not ready, the ad fails through
     * loadFromPlatform; if the context is null, the cached bid is tried. Otherwise, timeout goes
     * to handleAdFailure, an SDK error to loadFromPlatform with its message, and a load to
     * handleAdLoaded, each with the same type and idx.
     */
    public final void loadAudienceBanner(String type, int idx, AdLoadResponse.LoadedAd ad) {
        if (AdSdkInitializer.isAudienceReady()) {
            Unit _opt;
            if (this.appContext != null) {
                new FacebookBannerAd().loadBannerAd(this.appContext, ad, new TypedCallback<FacebookBannerAd>() {
                    @Override public void onTimeout() {
                        invokeHandleAdFailure(MediationBannerAd.this, ad, type, idx);
                    }
                    @Override public void onFailure(int code, String msg) {
                        invokeLoadFromPlatform(MediationBannerAd.this, ad, msg, type, idx);
                    }
                    @Override public void onLoaded(FacebookBannerAd result) {
                        invokeHandleAdLoaded(MediationBannerAd.this, result, ad, type, idx);
                    }
                });
                _opt = Unit.INSTANCE;
            } else {
                // _opt is null only when there is no context, which is what triggers the
                // decodedString05 fallback below.
                _opt = null;
            }

            if (_opt == null) {
                this.loadBiddingAd(StringConstants.decodedString05());
            }
        } else {
            echoLong20(5433L);

            echoInt203(3814);

            echoInt33(774);

            // The error code joins decodedString44 with the network name, e.g.
            // "<decodedString44>_" followed by the network, so the log shows which SDK was not
            // ready.
            final String errCode = StringConstants.decodedString44() + "_" + ad.getNetwork();
            Logger.logDebug(errCode);
            this.loadFromPlatform(ad, errCode, type, idx);
        }

        tagSuffix25("chambray");
    }

    /**
     * Same flow as loadAudienceBanner, gated on isAdmobReady and loading through AdMobBannerAd.
     */
    public final void loadAdmobBanner(String type, int idx, AdLoadResponse.LoadedAd ad) {
        if (AdSdkInitializer.isAdmobReady()) {
            Unit _opt;
            if (this.appContext != null) {
                new AdMobBannerAd().loadBannerAd(this.appContext, ad, new TypedCallback<AdMobBannerAd>() {
                    @Override public void onTimeout() {
                        invokeHandleAdFailure(MediationBannerAd.this, ad, type, idx);
                    }
                    @Override public void onFailure(int code, String msg) {
                        invokeLoadFromPlatform(MediationBannerAd.this, ad, msg, type, idx);
                    }
                    @Override public void onLoaded(AdMobBannerAd result) {
                        invokeHandleAdLoaded(MediationBannerAd.this, result, ad, type, idx);
                    }
                });
                _opt = Unit.INSTANCE;
            } else {
                _opt = null;
            }

            if (_opt == null) {
                this.loadBiddingAd(StringConstants.decodedString05());
            }
        } else {
            echoInt08(4318);

            tagSuffix16("millier");

            echoInt223(2242);

            echoLong15(8170L);

            final String errCode = StringConstants.decodedString44() + "_" + ad.getNetwork();
            Logger.logDebug(errCode);
            this.loadFromPlatform(ad, errCode, type, idx);
        }

        echoLong05(4069L);

        echoLong09(952L);

        echoInt34(2538);
    }

    /**
     * Same flow as loadAudienceBanner, gated on isPangleReady and loading through
     * PangleBannerAdapter.
     */
    public final void loadPangleBanner(String type, int idx, AdLoadResponse.LoadedAd ad) {
        if (AdSdkInitializer.isPangleReady()) {
            Unit _opt;
            if (this.appContext != null) {
                new PangleBannerAdapter().loadBannerAd(this.appContext, ad, new TypedCallback<PangleBannerAdapter>() {
                    @Override public void onTimeout() {
                        invokeHandleAdFailure(MediationBannerAd.this, ad, type, idx);
                    }
                    @Override public void onFailure(int code, String msg) {
                        invokeLoadFromPlatform(MediationBannerAd.this, ad, msg, type, idx);
                    }
                    @Override public void onLoaded(PangleBannerAdapter result) {
                        invokeHandleAdLoaded(MediationBannerAd.this, result, ad, type, idx);
                    }
                });
                _opt = Unit.INSTANCE;
            } else {
                _opt = null;
            }

            if (_opt == null) {
                this.loadBiddingAd(StringConstants.decodedString05());
            }
        } else {
            tagSuffix24("upswings");

            echoInt283(3283);

            tagSuffix31("raftlike");

            final String errCode = StringConstants.decodedString44() + "_" + ad.getNetwork();
            Logger.logDebug(errCode);
            this.loadFromPlatform(ad, errCode, type, idx);
        }

        echoInt05(7260);

    }

    /**
     * Unlike the other loaders, this one has no SDK readiness check; only a null context stops the
     * load.
     */
    public final void loadConfiguredBanner(String type, int idx, AdLoadResponse.LoadedAd ad) {

        // The adapter comes from getSettings and is set on the ad before ConfiguredBannerAdapter
        // reads it.
        ad.setAdapter(this.getSettings());
        Unit _opt;
        if (this.appContext != null) {
            new ConfiguredBannerAdapter().loadBannerAd(this.appContext, ad, new TypedCallback<ConfiguredBannerAdapter>() {
                @Override public void onTimeout() {
                    invokeHandleAdFailure(MediationBannerAd.this, ad, type, idx);
                }
                @Override public void onFailure(int code, String msg) {
                    invokeLoadFromPlatform(MediationBannerAd.this, ad, msg, type, idx);
                }
                @Override public void onLoaded(ConfiguredBannerAdapter result) {
                    invokeHandleAdLoaded(MediationBannerAd.this, result, ad, type, idx);
                }
            });
            _opt = Unit.INSTANCE;
        } else {
            _opt = null;
        }

        if (_opt == null) {
            this.loadBiddingAd(StringConstants.decodedString05());
        }
    }

    /**
     * Same flow as loadAudienceBanner, gated on isAtReady and loading through UNMEEK.
     */
    public final void loadAtBanner(String type, int idx, AdLoadResponse.LoadedAd ad) {
        if (AdSdkInitializer.isAtReady()) {
            Unit _opt;
            if (this.appContext != null) {
                new UNMEEK().loadBannerAd(this.appContext, ad, new TypedCallback<UNMEEK>() {

                    @Override public void onTimeout() {
                        invokeHandleAdFailure(MediationBannerAd.this, ad, type, idx);
                    }
                    @Override public void onFailure(final int code, final String msg) {
                        invokeLoadFromPlatform(MediationBannerAd.this, ad, msg, type, idx);
                    }
                    @Override public void onLoaded(final UNMEEK result) {
                        invokeHandleAdLoaded(MediationBannerAd.this, result, ad, type, idx);
                    }
                });
                _opt = Unit.INSTANCE;
            } else {
                _opt = null;
            }
            if (_opt == null) {
                this.loadBiddingAd(StringConstants.decodedString05());
            }
        } else {
            tagSuffix08("percid");

            final String errCode = StringConstants.decodedString44() + "_" + ad.getNetwork();
            Logger.logDebug(errCode);
            this.loadFromPlatform(ad, errCode, type, idx);
        }
    }

    /**
     * No readiness check; the load through WU starts whenever a context is set.
     */
    public final void loadWithAdBannerLoader(String type, int idx, AdLoadResponse.LoadedAd ad) {
        Unit _opt;
        if (this.appContext != null) {
            new WU().loadBannerAd(this.appContext, ad, new TypedCallback<WU>() {
                @Override public void onTimeout() {
                    invokeHandleAdFailure(MediationBannerAd.this, ad, type, idx);
                }
                @Override public void onFailure(int code, String msg) {
                    invokeLoadFromPlatform(MediationBannerAd.this, ad, msg, type, idx);
                }
                @Override public void onLoaded(WU result) {
                    invokeHandleAdLoaded(MediationBannerAd.this, result, ad, type, idx);
                }
            });
            _opt = Unit.INSTANCE;
        } else {
            _opt = null;
        }

        if (_opt == null) {
            this.loadBiddingAd(StringConstants.decodedString05());
        }
    }

    // ── 结果处理 ──────────────────────────────────────────────

    public final <T extends ACRONYCH> void handleAdLoaded(T winner, AdLoadResponse.LoadedAd ad, String type, int idx) {
        // A loaded ad is delivered only if the flag is clear: startLoading is called and fetchAd
        // finishes with AdLoadTask, which leads to onBidWon. Either way, the count is compared
        // with the group threshold idx to decide whether to load the next ad.
        String _adIdA = String.valueOf(ad.getExtras().hashCode());
        if (!this.get_flag().get()) {
            this.startLoading(ad.getNetwork());
            this.fetchAd(winner, new AdLoadTask(type, ad, this, winner));
        } else {
            // With the flag set, the loaded ad is only logged with decodedString09 and not
            // delivered.
            this.addReportLogToMap(_adIdA, ad, StringTable.decodedText46(), 0, StringConstants.decodedString09(), null);
        }
        // An ad not yet marked shown takes getNextRequestId; a shown one takes getRequestCount.
        // Example: threshold idx 3 and a count of 3 gives 3 >= 3, so loadNextAd runs; a count of 2
        // does not.
        int count = !ad.isShown() ? this.getNextRequestId() : this.getRequestCount();
        if (count >= idx) {
            this.loadNextAd(StringTable.decodedText81(), ad);
        }

        // markShown runs after the isShown test above, so this call's choice of count is made
        // before the ad is marked.
        this.markShown(ad);
    }

    /**
     * Timeout path: logs decodedText13 with decodedString58, retries only an ad not yet marked
     * shown, then marks it.
     */
    public final void handleAdFailure(AdLoadResponse.LoadedAd ad, String type, int idx) {
        this.addReportLogToMap(String.valueOf(ad.getExtras().hashCode()), ad, StringTable.decodedText13(), 0, StringConstants.decodedString58(), null);
        if (!ad.isShown()) {
            this.retryOrFail(ad, type, idx);
        }
        this.markShown(ad);
    }

    /**
     * SDK error or missing SDK: the error code is appended after decodedString62 in the log, and
     * then the same retry and mark steps as handleAdFailure follow.
     */
    public final void loadFromPlatform(AdLoadResponse.LoadedAd ad, String errCode, String type, int idx) {
        this.addReportLogToMap(String.valueOf(ad.getExtras().hashCode()), ad, StringTable.decodedText4(), 0, StringConstants.decodedString62() + "_" + errCode, null);
        if (!ad.isShown()) {
            this.retryOrFail(ad, type, idx);
        }
        this.markShown(ad);
    }

    /**
     * Decides what a failed or skipped item leads to. With the flag clear, the next group opens
     * only when the count exactly equals idx: with idx 3, a count of 3 opens it, and 2 or 4 do
     * nothing. With the flag set, any count at or above idx loads the next ad.
     */
    public final void retryOrFail(AdLoadResponse.LoadedAd ad, String type, int idx) {
        int count = this.getNextRequestId();
        if (!this.get_flag().get()) {
            if (count == idx) this.openNextGroup();
        } else if (count >= idx) {
            this.loadNextAd(StringTable.decodedText81(), ad);
        }
    }

    /**
     * Delivers a winning bid. It is cached under a key from the ad unit key and the ad's
     * placement, the listener gets that key, the request and the cached record are reported, and
     * the next ad load starts.
     */
    public final void onBidWon(ACRONYCH winner) {
        AdLoadResponse.LoadedAd ad = winner.getAdBean();

        String key = AdEventDispatcher.INSTANCE.localizeFormat(this.getAdUnitKey() + "", ad.getPlacement());

        // The cache entry is written before the listener is told, so a lookup by key inside
        // onAdLoaded finds it.
        AdCacheStore.INSTANCE.cacheAd(key, winner, ad, winner.getBiddingEcpmLevel());

        echoLong02(3547L);

        echoLong01(6883L);

        AdLoadListener listener = this.adCallback;
        if (listener != null) listener.onAdLoaded(key);

        tagSuffix18("jiffy");

        tagSuffix07("crinkly");

        this.reportBidRequest(winner);
        // reportImpression works from the cached record under adUnitKey2, not from this winner.
        this.reportImpression("hvi0SAYtnUboMF+xL62u1khBW2v3NKy3W+YjZ+vDqcs=", 309354, "SMaZ1JNqRkYv3Q9eCUwuy7seRb+oAn66RvCFvomtqU7kvF4=");

        // The next load starts only after the winner is cached and reported.
        this.loadNextAd(StringTable.decodedText1(), ad);

        tagSuffix27("ragtimey");

        echoInt193(6306);
    }

    /**
     * Logs a bid as requested with decodedText46 and decodedString42, keyed by the hash of its
     * ad's extras; fetchAd and onBidWon both call it.
     */
    public final void reportBidRequest(ACRONYCH winner) {
        AdLoadResponse.LoadedAd _adA = winner.getAdBean();

        String _adIdA = String.valueOf(_adA.getExtras().hashCode());

        echoInt36(6805);

        echoLong13(6619L);
        this.addReportLogToMap(_adIdA, _adA, StringTable.decodedText46(), 0, StringConstants.decodedString42(), null);

    }

    /**
     * If a record is cached under adUnitKey2, sends an item with the request id and the record's
     * score to the record's ACRONYCH, logs that score, and removes the record, so it runs at most
     * once per stored record.
     */
    public final void reportImpression(String originData, int adId, String pdKey) {
        tagSuffix26("seesaw");
        tagSuffix06("ghess");
        echoInt153(5797);
        AdCacheStore _stashA = AdCacheStore.INSTANCE;
        if (_stashA.hasReward(this.adUnitKey2)) {
            ExtendedRecord _adA = _stashA.getReward(this.adUnitKey2);
            if (_adA != null) {
                echoInt113(6389);
                tagSuffix05("epulary");

                // Unlike loadBiddingAd, the price here is the raw record score, not the request
                // tag scaled by 100.
                AdItem ad = new AdItem(String.valueOf(this.getRequestId()), _adA.getScore(), 102, "applovin");
                echoInt173(3570);
                tagSuffix09("cancion");
                tagSuffix15("lappets");
                _adA.getAcronym().ruts(ad);
                this.addReportLogToMap(String.valueOf(_adA.getAcronym().getAdBean().getExtras().hashCode()),
                        _adA.getAcronym().getAdBean(), StringTable.decodedText4(), 0,
                        StringConstants.decodedString60(),
                        KeyFactory.INSTANCE.formatDouble(_adA.getScore()));
                echoInt09(9145);

                echoLong17(7871L);

                // Removal comes last, after the ACRONYCH call and the log, both of which read the
                // record.
                _stashA.removeReward(this.adUnitKey2);
            }
        }
        echoInt183(308);

        echoInt253(4997);

        tagSuffix29("milksops");

    }

    // ── 初始化 ────────────────────────────────────────────────

    @Override
    public void initialize(android.content.Context ctx, TreeNode unit, AdLoadListener callback) {
        // Must run before any load: it sets the context, listener and cache key that every other
        // path reads, picks bidding mode from any cached record, and only then starts the request.
        this.appContext = ctx;
        this.adCallback = callback;
        // The key is derived from the unit id as text, so the same unit always maps to the same
        // cache entry.
        this.adUnitKey2 = AdEventDispatcher.INSTANCE.localizeText(unit.getId() + "");

        AdCacheStore stash = AdCacheStore.INSTANCE;
        if (stash.hasReward(this.adUnitKey2)) {
            ExtendedRecord rec = stash.getReward(this.adUnitKey2);

            if (rec != null) {
                this.biddingEnabled = Intrinsics.areEqual(StringTable.decodedText72(), rec.getTitle());
                // The score is stored as formatted text; loadBiddingAd later parses it back and
                // multiplies it by 100.
                this.setRequestTag(KeyFactory.INSTANCE.formatDouble(rec.getScore()));
                // The record's note becomes the request id carried in the items sent to the cached
                // ACRONYCH.
                this.setRequestId(rec.getNote());
            }
        }

        this.startAdRequest(unit, new StringCallback() {
            @Override
            public void onError(String data) {
                // A request error goes to the cached-bid fallback with the error text as the
                // message; a null message becomes the text "null".
                loadFallback(MediationBannerAd.this, String.valueOf(data));
            }
        });

        echoInt30(5118);

        echoInt29(6564);

        echoInt263(4231);
    }

    /**
     * Static bridge so the anonymous StringCallback in initialize can start the fallback.
     */
    public static final void loadFallback(MediationBannerAd _baseA, String _tkA) {
        _baseA.loadBiddingAd(_tkA);
    }

    public final long echoLong01(long _arg) {
        return _arg;
    }

    public final String tagSuffix01(String p0) {
        return p0 + "sneeshes";
    }

    public final int echoInt01(int _arg) {
        return _arg;
    }

    /**
     * Static bridges from here through invokeLoadNextAd let the task classes and the anonymous
     * callbacks call into this loader.
     */
    public static final AdLoadListener getAdCallback(MediationBannerAd _baseA) {
        return _baseA.adCallback;
    }

    public static final void invokeBidWon(MediationBannerAd _baseA, ACRONYCH _slotA) {
        _baseA.onBidWon(_slotA);
    }

    public static final void invokeHandleAdLoaded(MediationBannerAd _baseA, ACRONYCH _slotA, AdLoadResponse.LoadedAd _adA, String _tkA, int _flagA) {
        _baseA.handleAdLoaded(_slotA, _adA, _tkA, _flagA);
    }

    public static final void invokeLoadFromPlatform(MediationBannerAd _baseA, AdLoadResponse.LoadedAd _adA, String _tkA, String _descA, int _flagA) {
        _baseA.loadFromPlatform(_adA, _tkA, _descA, _flagA);
    }

    public static final void invokeHandleAdFailure(MediationBannerAd _baseA, AdLoadResponse.LoadedAd _adA, String _tkA, int _flagA) {
        _baseA.handleAdFailure(_adA, _tkA, _flagA);
    }

    public static final void invokeLoadNextAd(MediationBannerAd _baseA, String _tkA, AdLoadResponse.LoadedAd _adA) {
        _baseA.loadNextAd(_tkA, _adA);
    }

    /**
     * Reports an error to the listener by way of fetchAd with a null bid, so the error is sent
     * from the loader's result callback and no bid request is logged.
     */
    public final void notifyError(final String _tkA) {
        // Captures the message so it can be delivered later, when fetchAd's callback invokes the
        // task.
        final class ErrorNotifyTask extends Lambda<Unit> implements Function0<Unit> {
            public final String errMsg;

            @Override
            public Unit invoke() {
                AdLoadListener _listenerA = getAdCallback(MediationBannerAd.this);
                // With no listener set, the error is dropped.
                if (_listenerA != null)
                    _listenerA.onAdError(errMsg);
                return Unit.INSTANCE;
            }

            public ErrorNotifyTask(String _bufA) {
                super(0);
                errMsg = _bufA;
            }
        }

        this.fetchAd(null, new ErrorNotifyTask(_tkA));
    }

    public final String tagSuffix02(String p0) {
        return p0 + "recruits";
    }

    public final String tagSuffix03(String p0) {
        return p0 + "hatpin";
    }

    public final int echoInt02(int _arg) {
        return _arg;
    }

    public final int echoInt03(int _arg) {
        return _arg;
    }

    public final int echoInt04(int _arg) {
        return _arg;
    }

    public final long echoLong02(long _arg) {
        return _arg;
    }

    public final int echoInt05(int _arg) {
        return _arg;
    }

    public final int echoInt06(int _arg) {
        return _arg;
    }

    public final int echoInt07(int _arg) {
        return _arg;
    }

    public final long echoLong03(long _arg) {
        return _arg;
    }

    public final long echoLong04(long _arg) {
        return _arg;
    }

    public final long echoLong05(long _arg) {
        return _arg;
    }

    public final String tagSuffix04(String p0) {
        return p0 + "urticose";
    }

    public final int echoInt08(int _arg) {
        return _arg;
    }

    public final String tagSuffix05(String p0) {
        return p0 + "lulled";
    }

    public final int echoInt09(int _arg) {
        return _arg;
    }

    public final long echoLong06(long _arg) {
        return _arg;
    }

    public final int echoInt103(int _arg) {
        return _arg;
    }

    public final int echoInt113(int _arg) {
        return _arg;
    }

    public final String tagSuffix06(String p0) {
        return p0 + "natant";
    }

    public final int echoInt123(int _arg) {
        return _arg;
    }

    public final long echoLong07(long _arg) {
        return _arg;
    }

    public final String tagSuffix07(String p0) {
        return p0 + "startled";
    }

    public final String tagSuffix08(String p0) {
        return p0 + "closely";
    }

    public final int echoInt133(int _arg) {
        return _arg;
    }

    public final long echoLong08(long _arg) {
        return _arg;
    }

    public final String tagSuffix09(String p0) {
        return p0 + "goloshe";
    }

    public final String tagSuffix10(String p0) {
        return p0 + "breek";
    }

    public final String tagSuffix11(String p0) {
        return p0 + "saffior";
    }

    public final int echoInt143(int _arg) {
        return _arg;
    }

    public final long echoLong09(long _arg) {
        return _arg;
    }

    public final int echoInt153(int _arg) {
        return _arg;
    }

    public final int echoInt163(int _arg) {
        return _arg;
    }

    public final String tagSuffix12(String p0) {
        return p0 + "slosher";
    }

    public final long echoLong103(long _arg) {
        return _arg;
    }

    public final String tagSuffix13(String p0) {
        return p0 + "iodated";
    }

    public final int echoInt173(int _arg) {
        return _arg;
    }

    public final int echoInt183(int _arg) {
        return _arg;
    }

    public final String tagSuffix14(String p0) {
        return p0 + "loggats";
    }

    public final String tagSuffix15(String p0) {
        return p0 + "nubbins";
    }

    public final int echoInt193(int _arg) {
        return _arg;
    }

    public final String tagSuffix16(String p0) {
        return p0 + "socko";
    }

    public final String tagSuffix17(String p0) {
        return p0 + "tackler";
    }

    public final String tagSuffix18(String p0) {
        return p0 + "numbs";
    }

    public final int echoInt203(int _arg) {
        return _arg;
    }

    public final long echoLong11(long _arg) {
        return _arg;
    }

    public final int echoInt223(int _arg) {
        return _arg;
    }

    public final String tagSuffix19(String p0) {
        return p0 + "centure";
    }

    public final long echoLong12(long _arg) {
        return _arg;
    }

    public final int echoInt213(int _arg) {
        return _arg;
    }

    public final int echoInt233(int _arg) {
        return _arg;
    }

    public final long echoLong13(long _arg) {
        return _arg;
    }

    public final int echoInt243(int _arg) {
        return _arg;
    }

    public final String tagSuffix20(String p0) {
        return p0 + "interlap";
    }

    public final String tagSuffix21(String p0) {
        return p0 + "acron";
    }

    public final String tagSuffix22(String p0) {
        return p0 + "chercock";
    }

    public final String tagSuffix23(String p0) {
        return p0 + "trets";
    }

    public final long echoLong14(long _arg) {
        return _arg;
    }

    public final long echoLong15(long _arg) {
        return _arg;
    }

    public final String tagSuffix24(String p0) {
        return p0 + "lateral";
    }

    public final long echoLong16(long _arg) {
        return _arg;
    }

    public final String tagSuffix25(String p0) {
        return p0 + "thallose";
    }

    public final long echoLong17(long _arg) {
        return _arg;
    }

    public final int echoInt253(int _arg) {
        return _arg;
    }

    public final int echoInt263(int _arg) {
        return _arg;
    }

    public final String tagSuffix26(String p0) {
        return p0 + "rynds";
    }

    public final int echoInt273(int _arg) {
        return _arg;
    }

    public final String tagSuffix27(String p0) {
        return p0 + "curage";
    }

    public final String tagSuffix28(String p0) {
        return p0 + "charrier";
    }

    public final String tagSuffix29(String p0) {
        return p0 + "grype";
    }

    public final int echoInt283(int _arg) {
        return _arg;
    }

    public final String tagSuffix30(String p0) {
        return p0 + "betas";
    }

    public final int echoInt29(int _arg) {
        return _arg;
    }

    public final int echoInt30(int _arg) {
        return _arg;
    }

    public final long echoLong18(long _arg) {
        return _arg;
    }

    public final int echoInt31(int _arg) {
        return _arg;
    }

    public final long echoLong19(long _arg) {
        return _arg;
    }

    public final String tagSuffix31(String p0) {
        return p0 + "imposing";
    }

    public final int echoInt32(int _arg) {
        return _arg;
    }

    public final int echoInt33(int _arg) {
        return _arg;
    }

    public final long echoLong20(long _arg) {
        return _arg;
    }

    public final int echoInt34(int _arg) {
        return _arg;
    }

    public final int echoInt35(int _arg) {
        return _arg;
    }

    public final String tagSuffix32(String p0) {
        return p0 + "reframed";
    }

    public final int echoInt36(int _arg) {
        return _arg;
    }

    public final String tagSuffix33(String p0) {
        return p0 + "sapors";
    }

}
