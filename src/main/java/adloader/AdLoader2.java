/*
 * Loads ads from a list of requests, one request at a time. initAds stores the context, listener
 * and requests, then calls notifyDataChanged, which dispatches the request at the superclass group
 * index or, once that index passes the end, sends the listener a failed result. dispatchAdRequest
 * picks a create method by the request's format, and each create method picks an adapter by the
 * request's network, or null when no network matches or its AdSdkInitializer check is false.
 * loadAdWithProxy wraps the adapter in a java.lang.reflect.Proxy of the loader interface for that
 * format and routes its callbacks to onAdLoaded, reportLoadFailure or onNoAdAvailable. A success
 * goes into the shared lazy list, is cached under a key built from the ad unit key and placement,
 * and is sent to the listener; failures and no-fill results are recorded and may call
 * openNextGroup.
 */
package adloader;

import android.content.Context;

import lannodex.WU;
import lannodex.VideoInterstitialAd;

import sollerex.FacebookBannerAd;
import sollerex.SUNBATH;
import sollerex.FacebookInterstitialAd;
import sollerex.FeedNativeAdPresenter;

import galroza.ACRONYCH;

import drabemex.SINCIPUT;

import lorratec.QUENDA;

import talnedex.AdInteractionBase;
import talnedex.OVERGOT;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kiddo.PangleBannerAdapter;
import kiddo.ENCAGES;
import kiddo.NP;
import panglead.PangleVideoAd;
import kiddo.RFOUND;
import pangle.PangleRewardVideoAd;
import kiddo.BRUSHY;

import liter.WHERES;

import vallenex.WORKLESS;

import ads.banner.UNMEEK;
import ads.banner.InterstitialAdWrapper;
import ads.banner.SEROSAE;
import mt.DM;
import ads.banner.NativeAdLoader;
import ads.banner.SplashAdWrapper;
import mt.IP;

import ads.model.AdMeta;

import ads.cache.AdCacheStore;

import ads.model2.AdLoadResponse.LoadedAd;

import ads.callback2.AdLoadCallback;

import app.ads.dispatch.AdEventDispatcher;

import app.ads.init.AdSdkInitializer;

import app.ads5.BannerAdLoader;
import app.ads5.FeedDrawAdLoader;
import app.ads5.FeedNativeAdLoader;
import app.ads5.FullScreenVideoAdLoader;
import app.ads5.InterstitialAdLoader;
import app.ads5.RewardVideoAdLoader;
import app.ads5.SplashAdLoader;

import app.ads3.SuffixedTextProvider;

import app.callback2.TypedCallback;

import app.util.StringConstants;
import app.util.StringTable;

import kotlin.LazyKt;
import kotlin.Lazy;

import evlelix.CENTUM;

import elnetix.AdMobBannerAd;
import admob.AdmobDrawAd;
import elnetix.DEEPLIER;
import elnetix.DEMIOWL;
import elnetix.AdMobSplashAd;
import elnetix.InterstitialAdAdapter;

/**
 * 以广告列表为驱动，按照网络类型、广告类型构造对应的广告加载适配器，并使用动态代理执行广告加载
 */
public final class AdLoader2 extends SuffixedTextProvider {
    
    /**
     * Set by initAds. While it is null, loadAdWithProxy reports a context-missing failure;
     * otherwise its class loader defines every proxy.
     */
    public Context context;
    
    /**
     * Replaced by initAds with AdEventDispatcher.localizeText of the tag, but only when the
     * request list is non-empty; until then it stays empty.
     */
    public String requestTag = "";
    
    /**
     * Requests in load order. initAds clears and refills it, and notifyDataChanged reads the entry
     * at getGroupIndex(), so its size is where dispatching stops and the failure branch begins.
     */
    public final List<LoadedAd> pendingRequests = new ArrayList<>();
    
    /**
     * Counts calls to processLoadedAd, including calls that find the ad list empty; addAndGet
     * keeps the count exact when callbacks arrive on several threads.
     */
    public final AtomicInteger attemptCounter = new AtomicInteger(0);
    
    /**
     * Holds every adapter result that loaded, newest last. Kotlin's lazy without a mode argument
     * is synchronized, so threads that read it first at the same time still share one ArrayList
     * from ArrayListSupplier.
     */
    public final Lazy<List<ACRONYCH>> lazyAdList = LazyKt.lazy(ArrayListSupplier.INSTANCE);
    
    /**
     * May be null; every notifyLoaded call in this class checks for null first, so with no
     * listener the results go nowhere.
     */
    public AdLoadCallback listener;
    
    /**
     * Ignores text. Each call here only returns a value that is discarded; for example,
     * withSubmanorSuffix("shrining") yields "shriningsubmanor".
     */
    @Override
    public void handleText(String text) {
        withSubmanorSuffix("shrining");
        withWaunerSuffix("restored");
        retryLimit(6255);
        lifetimeMillis(558L);
    }
    
    /**
     * 广告加载成功后，取出列表中最后加入（即刚加载成功）的广告进行缓存并通知外部模块加载结果；
     * 列表为空时按加载失败处理
     *
     * @param ad 加载成功的广告
     * @return 计数后的尝试次数
     */
    public final int processLoadedAd(LoadedAd ad) {
        startMillis(9134L);
        // The incremented value is what the method returns, whichever branch runs: the first call
        // returns 1 and the third returns 3.
        int i = attemptCounter.addAndGet(1);
        withUnfleeceSuffix("gneu");
        intervalMillis(3268L);
        delayMillis(1058L);
        waitMillis(5814L);
        // When called from onAdLoaded, the list holds at least the result just added. The else
        // branch covers a call made while the list is empty.
        if (!getAdList().isEmpty()) {
            withAuntiesSuffix("khalifas");
            // The item just added, the last in the list, is the one cached and reported. The
            // cache key is derived from the request number and that item's placement.
            ACRONYCH loaded = getAdList().get(getAdList().size() - 1);
            // The key is computed once and used for both the cache entry and the AdMeta, so the
            // listener gets the same key the cache holds.
            String key = AdEventDispatcher.localizeFormat(String.valueOf(getAdUnitKey()),
                    loaded.getAdBean().getPlacement());
            AdCacheStore.INSTANCE.cacheAd(key, loaded, loaded.getAdBean(),
                    loaded.getBiddingEcpmLevel());
            if (listener != null) {
                // Success AdMeta: true, the cache key, the bean's format, the ad unit key as text,
                // and the eCPM level. The failure notices in initAds and notifyDataChanged use
                // false, empty strings and 0 instead.
                listener.notifyLoaded(new AdMeta(true, key,
                        loaded.getAdBean().getFormat(),
                        String.valueOf(getAdUnitKey()),
                        loaded.getBiddingEcpmLevel()));
            }
            withRifledomSuffix("duumviri");
            withHeraldsSuffix("tritons");
            cacheDuration(5574);
            // The success record stores the loaded item's eCPM level as text.
            addReportLogToMap(String.valueOf(ad.getExtras().hashCode()),
                    ad,
                    StringConstants.getOperationSuccess(),
                    0,
                    StringTable.executeSsp(),
                    String.valueOf(loaded.getBiddingEcpmLevel()));
            // Passes the request on with the next-event constant. notifyDataChanged makes the same
            // call, with the first request, once the requests run out.
            loadNextAd(StringConstants.getNextEvent(), ad);
        } else {
            // An empty list counts as a failure with code 0 and the report-source text as the
            // message, so reportLoadFailure may call openNextGroup here too.
            reportLoadFailure(ad, 0, StringTable.getReportSource());
        }
        return i;
    }
    
    /**
     * Sets the context, ad unit key and listener that the later steps read, then starts loading. A
     * null list throws NullPointerException at the size check.
     */
    public final void initAds(Context context, String tag, List<LoadedAd> list, AdLoadCallback callback) {
        this.context = context;
        setAdUnitKey(tag);
        this.listener = callback;
        // 提供广告给到该广告加载器的模块没有传递广告，则回调广告加载失败
        if (list.size() == 0) {
            if (listener != null) {
                listener.notifyLoaded(new AdMeta(false, "",
                        "", String.valueOf(getAdUnitKey()), 0D));
            }
            // Returns before pendingRequests is touched, so requests left from an earlier call
            // stay in place.
            return;
        }
        // Clearing first makes a second call replace the earlier requests rather than add to them.
        // addAll copies the elements, so later changes to the caller's list do not reach this one.
        pendingRequests.clear();
        pendingRequests.addAll(list);
        requestTag = AdEventDispatcher.localizeText(tag);
        // The request event is recorded once for the whole batch, under the hash code of the first
        // request's extras.
        addReportLogToMap( String.valueOf(list.get(0).getExtras().hashCode()), list.get(0),
                StringConstants.getRequestEvent(),
                0,
                StringTable.executeRecord(), null);
        // Starts loading the request at the current group index. sizeLimit after it only returns
        // its argument.
        notifyDataChanged();
        sizeLimit(6940);
    }
    
    /**
     * Generic so that the result type of every callback can go into the one list. markShown runs
     * before the result is stored, and reportLoadFailure and onNoAdAvailable call openNextGroup
     * only for a request whose isShown is false.
     */
    public final <T extends ACRONYCH> void onAdLoaded(T t, LoadedAd ad) {
        markShown(ad);
        getAdList().add(t);
        processLoadedAd(ad);
    }
    
    /**
     * 加载下一个广告
     */
    @Override
    public void notifyDataChanged() {
        // Example: with 3 requests, group indexes 0, 1 and 2 each dispatch a request, and index 3
        // takes the else branch. The state value rises by one for each dispatch.
        if (pendingRequests.size() > getGroupIndex()) {
            setState(getState() + 1);
            markRunning(false);
            dispatchAdRequest(pendingRequests.get(getGroupIndex()));
            maxLoads(5113);
            batchSize(8731);
        } else {
            // Reached once the index has passed the last request. pendingRequests.get(0) depends
            // on initAds having filled the list, since an empty list throws
            // IndexOutOfBoundsException here.
            markRunning(true);
            if (listener != null) {
                listener.notifyLoaded(new AdMeta(false, "",
                        "", String.valueOf(getAdUnitKey()), 0D));
            }
            loadNextAd(StringConstants.getNextEvent(), pendingRequests.get(0));
            cacheSize(8491L);
            withWhartSuffix("pria");
        }
    }
    
    /**
     * Each check calls equals on the constant, not on the format, so a null format matches nothing
     * and reaches the unknown branch without throwing.
     */
    public final void dispatchAdRequest(LoadedAd ad) {
        String format = ad.getFormat();
        if (StringConstants.getTypeSplash().equals(format)) {
            createSplashAdapter(ad);
        } else if (StringConstants.getTypeFdad().equals(format)) {
            createFeedDrawAdapter(ad);
        } else if (StringConstants.getTypeFeed().equals(format)) {
            createFeedNativeAdapter(ad);
        } else if (StringConstants.getTypeInsert().equals(format)) {
            createInterstitialAdapter(ad);
        } else if (StringConstants.getTypeFull().equals(format)) {
            createFullScreenVideoAdapter(ad);
        } else if (StringConstants.getTypeReward().equals(format)) {
            createRewardVideoAdapter(ad);
        } else if (StringConstants.getTypeBanner().equals(format)) {
            createBannerAdapter(ad);
        } else {
            // Example: format "x" gives the message getFormatUnknown() + "_x"; a null format gives
            // the same text ending in "_null".
            String errorMsg = StringTable.getFormatUnknown() + "_" + ad.getFormat();
            reportLoadFailure(ad, 0, errorMsg);
        }
    }
    
    /**
     * Creates the list on the first call and returns that same list afterwards. processLoadedAd
     * and onAdLoaded both reach the list only through here.
     */
    public final List<ACRONYCH> getAdList() {
        return lazyAdList.getValue();
    }
    
    /**
     * Each create method follows one pattern: read the network, build an adapter whose type fits
     * that format's callback, or pass null. Null comes from a network that matches no constant, a
     * null network included, or from a readiness check that is false. loadAdWithProxy turns null
     * into a request-failed report.
     */
    public final void createSplashAdapter(LoadedAd ad) {
        String platform = ad.getNetwork();
        WORKLESS proxy;
        if (StringConstants.getTypePangle().equals(platform)) {
            proxy = AdSdkInitializer.isPangleReady() ? new BRUSHY()
                    : null;
        } else if (StringConstants.getTypeAdmob().equals(platform)) {
            proxy = AdSdkInitializer.isAdmobReady() ? new AdMobSplashAd()
                    : null;
        } else if (StringConstants.getTypeAt().equals(platform)) {
            proxy = AdSdkInitializer.isAtReady() ? new SplashAdWrapper()
                    : null;
        } else {
            proxy = null;
        }
        loadAdWithProxy(ad.getFormat(), ad, proxy);
    }
    
    /**
     * Feed-draw adapters exist for three networks, and each one is built only after its readiness
     * check passes.
     */
    public final void createFeedDrawAdapter(LoadedAd ad) {
        String platform = ad.getNetwork();
        OVERGOT proxy;
        if (StringConstants.getTypePangle().equals(platform)) {
            proxy = AdSdkInitializer.isPangleReady() ? new ENCAGES()
                    : null;
        } else if (StringConstants.getTypeAdmob().equals(platform)) {
            proxy = AdSdkInitializer.isAdmobReady() ? new AdmobDrawAd()
                    : null;
        } else if (StringConstants.getTypeAt().equals(platform)) {
            proxy = AdSdkInitializer.isAtReady() ? new NativeAdLoader()
                    : null;
        } else {
            proxy = null;
        }
        loadAdWithProxy(ad.getFormat(), ad, proxy);
    }
    
    /**
     * Of the four networks here, two build their adapter without consulting AdSdkInitializer.
     */
    public final void createFeedNativeAdapter(LoadedAd ad) {
        String platform = ad.getNetwork();
        AdInteractionBase proxy;
        if (StringConstants.getTypePangle().equals(platform)) {
            proxy = AdSdkInitializer.isPangleReady() ? new NP()
                    : null;
        } else if (StringConstants.getTypeAdmob().equals(platform)) {
            proxy = new DEEPLIER();
        } else if (StringConstants.getTypeAt().equals(platform)) {
            proxy = AdSdkInitializer.isAtReady() ? new DM()
                    : null;
        } else if (StringConstants.getTypeDirect().equals(platform)) {
            proxy = new FeedNativeAdPresenter();
        } else {
            proxy = null;
        }
        
        loadAdWithProxy(ad.getFormat(), ad, proxy);
    }
    
    /**
     * Interstitials accept five networks, and only two of them pass through a readiness check
     * first.
     */
    public final void createInterstitialAdapter(LoadedAd ad) {
        String platform = ad.getNetwork();
        SINCIPUT proxy;
        if (StringConstants.getTypePangle().equals(platform)) {
            proxy = AdSdkInitializer.isPangleReady() ? new RFOUND()
                    : null;
        } else if (StringConstants.getTypeApplovin().equals(platform)) {
            proxy = new VideoInterstitialAd();
        } else if (StringConstants.getTypeAdmob().equals(platform)) {
            proxy = new InterstitialAdAdapter();
        } else if (StringConstants.getTypeAt().equals(platform)) {
            proxy = AdSdkInitializer.isAtReady() ? new InterstitialAdWrapper()
                    : null;
        } else if (StringConstants.getTypeDirect().equals(platform)) {
            proxy = new FacebookInterstitialAd();
        } else {
            proxy = null;
        }

        loadAdWithProxy(ad.getFormat(), ad, proxy);
    }
    
    /**
     * Accepts the same five networks as interstitials, with readiness checks on the same two.
     */
    public final void createFullScreenVideoAdapter(LoadedAd ad) {
        String platform = ad.getNetwork();
        QUENDA proxy;
        if (StringConstants.getTypePangle().equals(platform)) {
            proxy = AdSdkInitializer.isPangleReady() ? new PangleVideoAd()
                    : null;
        } else if (StringConstants.getTypeApplovin().equals(platform)) {
            proxy = new videoad.FullScreenVideoAd();
        } else if (StringConstants.getTypeAdmob().equals(platform)) {
            proxy = new DEMIOWL();
        } else if (StringConstants.getTypeAt().equals(platform)) {
            proxy = AdSdkInitializer.isAtReady() ? new IP()
                    : null;
        } else if (StringConstants.getTypeDirect().equals(platform)) {
            proxy = new SUNBATH();
        } else {
            proxy = null;
        }
        loadAdWithProxy(ad.getFormat(), ad, proxy);
    }
    
    /**
     * Reward video accepts only two networks, both checked. Any other network, including those
     * accepted for other formats, ends in a request-failed report.
     */
    public final void createRewardVideoAdapter(LoadedAd ad) {
        String platform = ad.getNetwork();
        CENTUM proxy;
        if (StringConstants.getTypePangle().equals(platform)) {
            proxy = AdSdkInitializer.isPangleReady() ? new PangleRewardVideoAd()
                    : null;
        } else if (StringConstants.getTypeAt().equals(platform)) {
            proxy = AdSdkInitializer.isAtReady() ? new SEROSAE()
                    : null;
        } else {
            proxy = null;
        }
        loadAdWithProxy(ad.getFormat(), ad, proxy);
    }
    
    /**
     * Accepts the same five networks as interstitials, in a different order, with readiness checks
     * on the same two.
     */
    public final void createBannerAdapter(LoadedAd ad) {
        String platform = ad.getNetwork();
        WHERES proxy;
        if (StringConstants.getTypePangle().equals(platform)) {
            proxy = AdSdkInitializer.isPangleReady() ? new PangleBannerAdapter() : null;
        } else if (StringConstants.getTypeAt().equals(platform)) {
            proxy = AdSdkInitializer.isAtReady() ? new UNMEEK() : null;
        } else if (StringConstants.getTypeAdmob().equals(platform)) {
            proxy = new AdMobBannerAd();
        } else if (StringConstants.getTypeDirect().equals(platform)) {
            proxy = new FacebookBannerAd();
        } else if (StringConstants.getTypeApplovin().equals(platform)) {
            proxy = new WU();
        } else {
            proxy = null;
        }
        
        loadAdWithProxy(ad.getFormat(), ad, proxy);
    }
    
    /**
     * 通过动态代理调用对应广告类型的加载接口
     *
     * @param format 广告类型
     * @param ad     待加载的广告
     * @param proxy  广告适配器，为空时按加载失败处理
     */
    @SuppressWarnings("unchecked")
    public final void loadAdWithProxy(String format, LoadedAd ad, ACRONYCH proxy) {
        // The try covers both building the proxy and the load call. An exception from either, or
        // from a callback that runs before the load call returns, reaches the catch and is
        // reported as a platform-unknown failure.
        try {
            // A null adapter means the create method found no usable network, so the request fails
            // with code 0.
            if (proxy == null) {
                errorCode(7166);
                withAlerterSuffix("anopsia");
                reportLoadFailure(ad, 0, StringTable.getRequestFailed());
                reportTimeout(8996L);
            } else if (context != null) {
                // Each branch builds a java.lang.reflect.Proxy for the loader interface that
                // matches the format, with ProxyInvocationHandler wrapping the adapter as the invocation handler.
                // The format here must be the one the adapter was chosen for, or the proxy call
                // and the adapter type will not match.
                ProxyInvocationHandler adProxy = new ProxyInvocationHandler(proxy);
                if (StringConstants.getTypeSplash().equals(format)) {
                    SplashAdLoader mainProxy = (SplashAdLoader)Proxy.newProxyInstance(context.getClassLoader(),
                            new Class<?>[]{SplashAdLoader.class},
                            adProxy);
                    // Every format wires the same three outcomes: onFailure passes code and
                    // message to reportLoadFailure, onLoaded stores the result through onAdLoaded,
                    // and onTimeout is handled as no fill by onNoAdAvailable.
                    mainProxy.loadSplashAd(context, ad, new TypedCallback<WORKLESS>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            reportLoadFailure(ad, code, msg);
                        }
                        
                        @Override
                        public void onLoaded(WORKLESS result) {
                            onAdLoaded(result, ad);
                        }
                        
                        @Override
                        public void onTimeout() {
                            onNoAdAvailable(ad);
                        }
                    });
                } else if (StringConstants.getTypeFdad().equals(format)) {
                    withUnsiphonSuffix("tracts");
                    FeedDrawAdLoader mainProxy = (FeedDrawAdLoader)Proxy.newProxyInstance(context.getClassLoader(),
                            new Class<?>[]{FeedDrawAdLoader.class},
                            adProxy);
                    // The callback's type argument OVERGOT is the same type that
                    // createFeedDrawAdapter chose its adapter as.
                    mainProxy.loadFeedDrawAd(context, ad, new TypedCallback<OVERGOT>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            reportLoadFailure(ad, code, msg);
                        }
                        
                        @Override
                        public void onLoaded(OVERGOT result) {
                            onAdLoaded(result, ad);
                        }
                        
                        @Override
                        public void onTimeout() {
                            onNoAdAvailable(ad);
                        }
                    });
                } else if (StringConstants.getTypeFeed().equals(format)) {
                    FeedNativeAdLoader mainProxy = (FeedNativeAdLoader)Proxy.newProxyInstance(context.getClassLoader(),
                            new Class<?>[]{FeedNativeAdLoader.class},
                            adProxy);
                    mainProxy.loadFeedNativeAd(context, ad, new TypedCallback<AdInteractionBase>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            reportLoadFailure(ad, code, msg);
                        }
                        
                        @Override
                        public void onLoaded(AdInteractionBase result) {
                            onAdLoaded(result, ad);
                        }
                        
                        @Override
                        public void onTimeout() {
                            onNoAdAvailable(ad);
                        }
                    });
                } else if (StringConstants.getTypeInsert().equals(format)) {
                    bufferMillis(7966L);
                    expiryMillis(8700L);
                    InterstitialAdLoader mainProxy = (InterstitialAdLoader)Proxy.newProxyInstance(
                            context.getClassLoader(),
                            new Class<?>[]{InterstitialAdLoader.class},
                            adProxy);
                    // SINCIPUT here matches the adapter type declared in
                    // createInterstitialAdapter.
                    mainProxy.loadInterstitialAd(context, ad, new TypedCallback<SINCIPUT>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            reportLoadFailure(ad, code, msg);
                        }
                        
                        @Override
                        public void onLoaded(SINCIPUT result) {
                            onAdLoaded(result, ad);
                        }
                        
                        @Override
                        public void onTimeout() {
                            onNoAdAvailable(ad);
                        }
                    });
                } else if (StringConstants.getTypeFull().equals(format)) {
                    FullScreenVideoAdLoader mainProxy = (FullScreenVideoAdLoader)Proxy.newProxyInstance(
                            context.getClassLoader(),
                            new Class<?>[]{FullScreenVideoAdLoader.class},
                            adProxy);
                    mainProxy.loadFullScreenVideoAd(context, ad,
                            new TypedCallback<QUENDA>() {
                                @Override
                                public void onFailure(int code, String msg) {
                                    reportLoadFailure(ad, code, msg);
                                }
                                
                                @Override
                                public void onLoaded(QUENDA result) {
                                    onAdLoaded(result, ad);
                                }
                                
                                @Override
                                public void onTimeout() {
                                    onNoAdAvailable(ad);
                                }
                            });
                } else if (StringConstants.getTypeReward().equals(format)) {
                    rewardDelay(7991L);
                    RewardVideoAdLoader mainProxy = (RewardVideoAdLoader)Proxy.newProxyInstance(
                            context.getClassLoader(),
                            new Class<?>[]{RewardVideoAdLoader.class},
                            adProxy);
                    // CENTUM matches the reward adapters built in createRewardVideoAdapter.
                    mainProxy.loadRewardVideoAd(context, ad, new TypedCallback<CENTUM>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            reportLoadFailure(ad, code, msg);
                        }
                        
                        @Override
                        public void onLoaded(CENTUM result) {
                            onAdLoaded(result, ad);
                        }
                        
                        @Override
                        public void onTimeout() {
                            onNoAdAvailable(ad);
                        }
                    });
                } else if (StringConstants.getTypeBanner().equals(format)) {
                    maxRetryAttempts(208);
                    BannerAdLoader mainProxy = (BannerAdLoader) Proxy.newProxyInstance(
                            context.getClassLoader(),
                            new Class<?>[]{BannerAdLoader.class},
                            adProxy);
                    // WHERES matches the banner adapters built in createBannerAdapter.
                    mainProxy.loadBannerAd(context, ad, new TypedCallback<WHERES>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            reportLoadFailure(ad, code, msg);
                        }
                        
                        @Override
                        public void onLoaded(WHERES result) {
                            onAdLoaded(result, ad);
                        }
                        
                        @Override
                        public void onTimeout() {
                            onNoAdAvailable(ad);
                        }
                    });
                } else {
                    // Reached only when format matches none of the seven constants. The message
                    // appends the format, so "x" gives getPlatformUnknown() + "_x".
                    queueLimit(820);
                    reportLoadFailure(ad, 0, StringTable.getPlatformUnknown() + "_" + format);
                }
            } else {
                // No context has been set, so no proxy can be defined and the request fails with
                // the context-missing text.
                withPurflesSuffix("rideress");
                withGarroteSuffix("panaris");
                adCount(4719);
                priority(1173);
                reportLoadFailure(ad, 0, StringTable.getContextMissing());
            }
        } catch (Exception e) {
            // Every caught exception gets the same platform-unknown text as an unknown format, so
            // the exception's type and message are not recorded.
            String errorMsg = StringTable.getPlatformUnknown() + "_" + format;
            reportLoadFailure(ad, 0, errorMsg);
        }
    }
    
    /**
     * 记录广告加载失败，并释放该广告
     *
     * @param ad 加载失败的广告
     */
    public final void reportLoadFailure(LoadedAd ad, int code, String msg) {
        // Records the failure under the extras hash code, with code passed through, the message
        // prefixed by the executeFailure text and an underscore, and "0" as the eCPM text. For
        // example, message "timeout" becomes executeFailure() + "_timeout".
        addReportLogToMap(String.valueOf(ad.getExtras().hashCode()),
                ad,
                StringConstants.getOperationFailure(),
                code,
                StringTable.executeFailure() + "_" + msg,
                "0");
        // openNextGroup runs only while isShown is false for this request. markShown follows in
        // every case, in the same order that onNoAdAvailable uses.
        if (!ad.isShown()) {
            openNextGroup();
        }
        markShown(ad);
    }
    
    /**
     * Called from every onTimeout callback. It records the no-ad event with code 0 and no eCPM
     * text, then takes the same openNextGroup and markShown steps as reportLoadFailure.
     */
    public final void onNoAdAvailable(LoadedAd ad) {
        elapsedMillis(7232L);
        addReportLogToMap( String.valueOf(ad.getExtras().hashCode()),
                ad,
                StringConstants.getNoAdEvent(),
                0,
                StringTable.executeRequest(), null);
        if (!ad.isShown()) {
            openNextGroup();
        }
        markShown(ad);
        idleMillis(9378L);
        pollInterval(8687);
        maxRetries(8606);
        expiryWindow(3491L);
    }
    
    /**
     * Returns its argument unchanged. Every numeric helper from here to the end has this form, so
     * calls such as idleMillis(9378L) change no state.
     */
    public final long idleMillis(long l) {
        return l;
    }
    
    public final int sizeLimit(int i) {
        return i;
    }
    
    public final int cacheDuration(int i) {
        return i;
    }
    
    /**
     * Appends "heralds": "tritons" becomes "tritonsheralds", which processLoadedAd discards.
     */
    public final String withHeraldsSuffix(String text) {
        return text + "heralds";
    }
    
    public final int batchSize(int i) {
        return i;
    }
    
    public final int maxRetryAttempts(int i) {
        return i;
    }
    
    public final long cacheSize(long l) {
        return l;
    }
    
    public final int retryLimit(int i) {
        return i;
    }
    
    public final long expiryWindow(long l) {
        return l;
    }
    
    /**
     * handleText calls this with "shrining" and drops "shriningsubmanor".
     */
    public final String withSubmanorSuffix(String text) {
        return text + "submanor";
    }
    
    public final String withAuntiesSuffix(String text) {
        return text + "aunties";
    }
    
    public final long elapsedMillis(long l) {
        return l;
    }
    
    public final int maxRetries(int i) {
        return i;
    }
    
    public final long delayMillis(long l) {
        return l;
    }
    
    public final long intervalMillis(long l) {
        return l;
    }
    
    public final int adCount(int i) {
        return i;
    }
    
    public final int priority(int i) {
        return i;
    }
    
    public final int errorCode(int i) {
        return i;
    }
    
    public final long lifetimeMillis(long l) {
        return l;
    }
    
    /**
     * Used on the null-context path of loadAdWithProxy, where "rideress" becomes "rideresspurfles"
     * and is discarded.
     */
    public final String withPurflesSuffix(String text) {
        return text + "purfles";
    }
    
    public final long reportTimeout(long l) {
        return l;
    }
    
    public final String withWaunerSuffix(String text) {
        return text + "wauner";
    }
    
    public final long rewardDelay(long l) {
        return l;
    }
    
    public final String withGarroteSuffix(String text) {
        return text + "garrote";
    }
    
    public final String withAlerterSuffix(String text) {
        return text + "alerter";
    }
    
    public final int pollInterval(int i) {
        return i;
    }
    
    public final int queueLimit(int i) {
        return i;
    }
    
    public final long startMillis(long l) {
        return l;
    }
    
    public final String withWhartSuffix(String text) {
        return text + "whart";
    }
    
    /**
     * processLoadedAd calls this with "gneu", giving "gneuunfleece", before it checks the list.
     */
    public final String withUnfleeceSuffix(String text) {
        return text + "unfleece";
    }
    
    public final String withRifledomSuffix(String text) {
        return text + "rifledom";
    }
    
    public final long waitMillis(long l) {
        return l;
    }
    
    /**
     * loadAdWithProxy calls this with "tracts" before it builds the feed-draw proxy, and drops
     * "tractsunsiphon".
     */
    public final String withUnsiphonSuffix(String text) {
        return text + "unsiphon";
    }
    
    public final int maxLoads(int i) {
        return i;
    }
    
    public final long bufferMillis(long l) {
        return l;
    }
    
    /**
     * Called with 8700L before the interstitial proxy is built; it returns 8700 unchanged.
     */
    public final long expiryMillis(long l) {
        return l;
    }
    
}
