/*
 * Loads one cached bid ad for a unit and reports it through AdEventCallback only if its bidding
 * eCPM level beats the bean already held. load first stores the context, current bean, listener
 * and callback in fields, because every later callback reads them. It then checks that the
 * AppLovin SDK is ready, picks a cached LoadedAd with selectBean and passes it to loadByType.
 * loadByType hands the ad to a format-specific loader whose callback leads to onBidSuccess or
 * reportError. The shared loading flag lets only the first outcome reach the callback.
 */
package ad.bidding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import appoints.AMPLEX;
import appoints.CHORISIS;
import appoints.DITTANY;
import appoints.LOCATING;
import appoints.MaxInterstitialAdapter;
import appoints.SEMIOSES;
import appoints.WEBFOOT;

import galroza.ACRONYCH;

import talnedex.OVERGOT;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import liter.WHERES;

import ads.model.AdItem;

import ads.cache.ResultCache;

import ads.model2.AdLoadResponse.LoadedAd;

import ads.callback2.AdEventCallback;

import kotlin.jvm.internal.Intrinsics;

import app.model2.ValueHolder;

import app.util.StringConstants;
import app.util.StringTable;

import app.ads.init.AdSdkInitializer;

import app.callback2.TypedCallback;


/**
 * Loads a cached bid ad by its format and reports it only if it beats the current bid.
 */
public final class AdLoader2 {
    /**
     * Set to true by the first reported outcome, success or failure; nothing in this class sets it
     * back to false, so after that notifyFailure and onBidSuccess pass no further result to the
     * callback.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public Context context;
    /**
     * Bean whose bidding eCPM level a loaded ad must exceed; null means any loaded ad wins, see
     * isBetterBid.
     */
    public ACRONYCH currentBean;
    /**
     * May be null, in which case outcomes only flip loading and reach nobody.
     */
    public AdEventCallback callback;
    public app.ads3.AdLoader2 loadListener;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdLoader2() {
    }

    /**
     * Returns the first cached ad for unitId, in cache order, whose network equals a fixed name
     * from StringTable; null for an empty or null unitId, no cache entry, or no matching network.
     */
    public LoadedAd selectBean(String unitId) {
        if (TextUtils.isEmpty(unitId)) return null;

        List<LoadedAd> list = ResultCache.INSTANCE.getCachedItemsByType(unitId);
        if (list == null || list.isEmpty()) return null;

        List<LoadedAd> sortable = new ArrayList<>();
        for (LoadedAd bean : list) {
            if (Intrinsics.areEqual(bean.getNetwork(), StringTable.decodedText37())) {
                sortable.add(bean);
            }
        }

        if (sortable.isEmpty()) return null;

        return sortable.get(0);
    }

    public void load(
            Context context,
            ACRONYCH bean,
            app.ads3.AdLoader2 listener,
            String unitId,
            AdEventCallback callback) {
        this.context = context;
        this.currentBean = bean;
        this.callback = callback;
        this.loadListener = listener;

        // Without a ready SDK nothing is loaded; the failure still goes through notifyFailure and
        // so also sets loading.
        if (!AdSdkInitializer.isApplovinReady()) {
            notifyFailure(null, 0, StringConstants.decodedString61());
            return;
        }

        LoadedAd bidBean = selectBean(unitId);
        if (bidBean == null) {
            notifyFailure(null, 0, StringConstants.decodedString26());
            return;
        }

        // The candidate carries the current bean's eCPM level as its tracker, e.g. a current level
        // of 7 is stored as ValueHolder(7); with no current bean no tracker is set.
        if (bean != null) {
            bidBean.setTracker(new ValueHolder(bean.getBiddingEcpmLevel()));
        }
        loadByType(bidBean);
    }

    /**
     * Strictly greater wins: against a current level of 5, a level of 6 is better but 5 is not. If
     * currentBean is null the check short-circuits without touching bean; otherwise a null bean
     * throws NullPointerException.
     */
    public boolean isBetterBid(ACRONYCH bean) {
        return currentBean == null || bean.getBiddingEcpmLevel() > currentBean.getBiddingEcpmLevel();
    }

    /**
     * Chooses the loader by the ad's format string. The seven branches differ only in loader class
     * and loaded type: each maps a timeout to code 0 with one shared message, a failure to its own
     * code and message, and a load to onBidSuccess.
     */
    public void loadByType(LoadedAd param) {
        String type = param.getFormat();

        if (Intrinsics.areEqual(type, StringTable.decodedText34())) {
            new AMPLEX().loadBannerAd(context, param, new TypedCallback<WHERES>() {
                @Override
                public void onTimeout() {
                    reportError(param, 0, StringTable.decodedText13());
                }

                @Override
                public void onFailure(int code, String message) {
                    reportError(param, code, message);
                }

                @Override
                public void onLoaded(WHERES bean) {
                    onBidSuccess(bean);
                }
            });
        } else if (Intrinsics.areEqual(type, StringTable.decodedText55())) {
            new SEMIOSES().loadFeedDrawAd(context, param, new TypedCallback<OVERGOT>() {
                @Override
                public void onTimeout() {
                    reportError(param, 0, StringTable.decodedText13());
                }

                @Override
                public void onFailure(int code, String message) {
                    reportError(param, code, message);
                }

                @Override
                public void onLoaded(OVERGOT bean) {
                    onBidSuccess(bean);
                }
            });
        } else if (Intrinsics.areEqual(type, StringTable.decodedText39())) {
            new CHORISIS().loadFeedNativeAd(context, param, new TypedCallback<CHORISIS>() {
                @Override
                public void onTimeout() {
                    reportError(param, 0, StringTable.decodedText13());
                }

                @Override
                public void onFailure(int code, String message) {
                    reportError(param, code, message);
                }

                @Override
                public void onLoaded(CHORISIS bean) {
                    onBidSuccess(bean);
                }
            });
        } else if (Intrinsics.areEqual(type, StringTable.decodedText26())) {
            new WEBFOOT().loadFullScreenVideoAd(context, param, new TypedCallback<WEBFOOT>() {
                @Override
                public void onTimeout() {
                    reportError(param, 0, StringTable.decodedText13());
                }

                @Override
                public void onFailure(int code, String message) {
                    reportError(param, code, message);
                }

                @Override
                public void onLoaded(WEBFOOT bean) {
                    onBidSuccess(bean);
                }
            });
        } else if (Intrinsics.areEqual(type, StringTable.decodedText72())) {
            new MaxInterstitialAdapter().loadInterstitialAd(context, param, new TypedCallback<MaxInterstitialAdapter>() {
                @Override
                public void onTimeout() {
                    reportError(param, 0, StringTable.decodedText13());
                }

                @Override
                public void onFailure(int code, String message) {
                    reportError(param, code, message);
                }

                @Override
                public void onLoaded(MaxInterstitialAdapter bean) {
                    onBidSuccess(bean);
                }
            });
        } else if (Intrinsics.areEqual(type, StringTable.decodedText2())) {
            new LOCATING().loadRewardVideoAd(context, param, new TypedCallback<LOCATING>() {
                @Override
                public void onTimeout() {
                    reportError(param, 0, StringTable.decodedText13());
                }

                @Override
                public void onFailure(int code, String message) {
                    reportError(param, code, message);
                }

                @Override
                public void onLoaded(LOCATING bean) {
                    onBidSuccess(bean);
                }
            });
        } else if (Intrinsics.areEqual(type, StringTable.decodedText15())) {
            new DITTANY().loadSplashAd(context, param, new TypedCallback<DITTANY>() {
                @Override
                public void onTimeout() {
                    reportError(param, 0, StringTable.decodedText13());
                }

                @Override
                public void onFailure(int code, String message) {
                    reportError(param, code, message);
                }

                @Override
                public void onLoaded(DITTANY bean) {
                    onBidSuccess(bean);
                }
            });
        } else {
            // Unknown formats fail at once, with the format appended after an underscore so the
            // message names it.
            reportError(param, 0, StringConstants.decodedString71() + "_" + param.getFormat());
        }
    }

    public void reportError(LoadedAd param, int code, String message) {
        notifyFailure(param, code, message);
    }

    // Reports a failure only once per load; later results are ignored.
    public void notifyFailure(LoadedAd param, int code, String message) {
        // param is null for failures raised before an ad is chosen, otherwise the ad that failed.
        if (!loading.get()) {
            loading.set(true);
            if (callback != null) {
                callback.notifyResult(param, code, message);
            }
        }
    }

    /**
     * Decides whether a loaded ad wins. If no outcome is out yet and isBetterBid holds, it sets
     * loading, hands the winner to callback.notifyError and informs the outbid current bean; a
     * losing ad is informed instead and a failure is reported.
     */
    public <T extends ACRONYCH> void onBidSuccess(T bean) {
        if (!loading.get()) {
            if (isBetterBid(bean)) {
                loading.set(true);
                bean.congests(bean.getBiddingEcpmLevel());

                // The outbid current bean gets an AdItem with its own network and level, code 102
                // and the label applovin.
                if (currentBean != null) {
                    String adType = currentBean.getAdBean().getNetwork();
                    currentBean.ruts(new AdItem(adType,
                            currentBean.getBiddingEcpmLevel(), 102, "applovin"));
                }
                if (callback != null) {
                    callback.notifyError(bean);
                }
            } else {
                // A losing ad gets the same kind of AdItem about itself; if its ad bean is null,
                // String.valueOf turns the network into the text null.
                LoadedAd item = bean.getAdBean();
                String adType = String.valueOf(item != null ? item.getNetwork() : null);
                bean.ruts(new AdItem(adType,
                        bean.getBiddingEcpmLevel(), 102, "applovin"));
                // loading is still false here, so this failure reaches the callback and closes the
                // load.
                notifyFailure(bean.getAdBean(), 0, StringConstants.decodedString60());
            }
        } else {
            // A result arriving after an outcome is already out: notifyFailure sees loading true
            // and does nothing, so this ad is dropped without a report.
            notifyFailure(bean.getAdBean(), 0, StringConstants.decodedString48());
        }
    }
}
