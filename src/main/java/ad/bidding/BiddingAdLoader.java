/*
 * Runs a bidding round for ad slots: for each group of candidate responses it builds one ad object
 * per candidate, chosen by format and network, starts its load through a reflective proxy of the
 * matching loader interface, and collects the bids that come back. init stores the context and
 * listener and starts the request; notifyDataChanged then requests the group at getGroupIndex(),
 * raising getState() by the group's size and clearing the shared bid list first. Each candidate's
 * outcome goes to addBid, reportLoaded or reportFailure, and these call handleBidResponse, which
 * counts responses in attemptCount. Once that count reaches getState(), it sorts the bids by eCPM,
 * caches the winner, reports the losers and sends the result to the listener as an AdMeta. When no
 * group is left, notifyDataChanged calls markRunning(true) and ends the round with the first
 * group's first item.
 */
package ad.bidding;

import android.content.Context;

import galroza.ACRONYCH;

import elnetix.AdMobBannerAd;
import admob.AdmobDrawAd;
import elnetix.DEMIOWL;
import elnetix.DEEPLIER;
import elnetix.AdMobSplashAd;
import elnetix.InterstitialAdAdapter;

import ads.banner.UNMEEK;
import mt.DM;
import ads.banner.InterstitialAdWrapper;
import ads.banner.NativeAdLoader;
import ads.banner.SEROSAE;
import ads.banner.SplashAdWrapper;
import mt.IP;

import ads.cache.AdCacheStore;

import ads.callback2.AdLoadCallback;

import ads.model.AdItem;
import ads.model.AdMeta;

import ads.model2.AdLoadResponse;

import app.ads.dispatch.AdEventDispatcher;

import app.ads.init.AdSdkInitializer;

import app.ads3.AdLoader2;
import app.ads3.SuffixedTextProvider;

import app.ads5.BannerAdLoader;
import app.ads5.FeedDrawAdLoader;
import app.ads5.FeedNativeAdLoader;
import app.ads5.FullScreenVideoAdLoader;
import app.ads5.InterstitialAdLoader;
import app.ads5.RewardVideoAdLoader;
import app.ads5.SplashAdLoader;

import app.callback2.StringCallback;
import app.callback2.TypedCallback;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function0;

import app.group.Group;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.model2.TreeNode;

import app.util.KeyFactory;
import app.util.StringConstants;
import app.util.StringTable;

import liter.WHERES;

import sollerex.FacebookBannerAd;
import sollerex.SUNBATH;
import sollerex.FacebookInterstitialAd;

import talnedex.AdInteractionBase;
import talnedex.OVERGOT;

import lorratec.QUENDA;

import drabemex.SINCIPUT;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kiddo.PangleBannerAdapter;
import kiddo.ENCAGES;
import panglead.PangleVideoAd;
import kiddo.RFOUND;
import kiddo.NP;
import pangle.PangleRewardVideoAd;
import kiddo.BRUSHY;

import lannodex.WU;
import videoad.FullScreenVideoAd;
import lannodex.VideoInterstitialAd;

import evlelix.CENTUM;

import vallenex.WORKLESS;

/**
 * The group list, group index, state counter, markRunning, markShown, loadNextAd,
 * addReportLogToMap, getRequestId and startAdRequest are inherited from the SuffixedTextProvider
 * hierarchy, because they are called unqualified and are not declared in this class.
 */
public final class BiddingAdLoader extends SuffixedTextProvider {

    /**
     * Counts every response handled by handleBidResponse. The class only ever increments it, so it
     * keeps growing across groups, just as getState() does.
     */
    public final AtomicInteger attemptCount = new AtomicInteger(0);
    /**
     * Set by init from the node id through localizeText. handleBidResponse uses it as the key when
     * it stores a non-clickable winner through putReward.
     */
    public String placementId2 = "";
    /**
     * Receives every AdMeta outcome. Each notify site checks it for null first, so results sent
     * while it is null are dropped.
     */
    public AdLoadCallback listener;
    /**
     * Null until init runs. While it is null, loadAd reports a missing-context failure for each
     * candidate. Once set, it supplies the class loader for every loader proxy.
     */
    public Context context;
    /**
     * The bid list is created once, on the first getBids() call, and shared by every response of
     * a group. It is cleared each time a group is requested.
     */
    public final Lazy bids = LazyKt.lazy(new ListSupplier());

    /**
     * Supplies the empty bid list the first time bids is read. The two append calls before it only
     * return strings and change no field.
     */
    private final class ListSupplier extends Lambda<List<ACRONYCH>> implements Function0<List<ACRONYCH>> {

        private ListSupplier() {
            super(0);
        }

        @Override
        public final List<ACRONYCH> invoke() {
            BiddingAdLoader.this.appendPloidy("pudendum");
            BiddingAdLoader.this.appendFeint("touring");
            return new ArrayList<>();
        }
    }

    /** Forwards calls made on a loader interface proxy to the wrapped ad object. */
    public final class ProxyHandler implements InvocationHandler {
        /**
         * The ad object that each proxied loader call is forwarded to.
         */
        public final Object target;

        public ProxyHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
            // A no-arg call arrives with null args, which becomes an empty array. Method.invoke
            // requires target to be an instance of the method's declaring interface, so the ad
            // object must implement the loader interface it is proxied as, or
            // IllegalArgumentException is thrown. An exception thrown by the ad's method arrives
            // wrapped in InvocationTargetException. Because that exception is checked, the proxy
            // rethrows it as UndeclaredThrowableException unless the interface method declares it.
            return method != null ? method.invoke(this.target, Arrays.copyOf(args != null ? args : new Object[0], args != null ? args.length : 0)) : null;
        }
    }

    /** Orders bids by descending eCPM. */
    public static final class EcpmComparator<T> implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            // The arguments are swapped so that a higher eCPM sorts first. For example, levels
            // 3.0, 5.0 and 1.0 sort to 5.0, 3.0, 1.0. sortWith is stable, so equal levels keep the
            // order in which the bids arrived.
            return ComparisonsKt.compareValues(((ACRONYCH) o2).getBiddingEcpmLevel(), ((ACRONYCH) o1).getBiddingEcpmLevel());
        }
    }

    @Override
    public void setTargetUrl(String url) {}

    /**
     * Requests the next group of candidates, or ends the round when the index is past the last
     * group. This method reads getGroupIndex() but never changes it.
     */
    @Override
    public void notifyDataChanged() {
        appendSecondly("forril");
        appendResited("tasu");
        appendParagon("rakely");
        Double score = 0.0;
        // With no group list there is nothing to request, so the listener gets a not-ready AdMeta
        // with a 0.0 score and the method stops.
        if (getGroups() == null) {
            appendDurneder("kalians");
            AdLoadCallback cb = this.listener;
            if (cb != null) {
                cb.notifyLoaded(new AdMeta(false, "", "", "", score));
            }
            echoInt192(6560);
            appendRouses("syboes");
            echoInt92(1935);
            return;
        }
        appendPreedit("prenames");
        appendPili("connexes");
        // A group remains at getGroupIndex(). Its size is added to getState(), the response count
        // handleBidResponse waits for, and the bid list is cleared before dispatch because
        // failures reported during dispatch already run handleBidResponse. Example: a 3-item group
        // sets state 3; a following 2-item group raises it to 5, and attemptCount, which keeps
        // counting, must reach 5 before the second selection.
        if (getGroups().size() > getGroupIndex()) {
            markRunning(false);
            Group group = getGroups().get(getGroupIndex());
            setState(getState() + group.getItems().size());
            getBids().clear();
            dispatchAdRequests(group.getItems());
            echoLong21(1388L);
            echoInt202(3751);
            echoInt192(6560);
            appendRouses("syboes");
            echoInt92(1935);
            return;
        }

        // The index is past the last group, so the round ends. If getGroups() is an empty list,
        // get(0) below throws IndexOutOfBoundsException.
        echoLong82(7051L);
        echoLong17(4520L);
        appendSolions("meddlers");
        markRunning(true);
        Group last = getGroups().get(0);
        // An empty first group skips loadNextAd, but the listener is still sent a not-ready
        // AdMeta.
        if (!last.getItems().isEmpty()) {
            AdLoadResponse.LoadedAd bean = last.getItems().get(0);
            loadNextAd(StringTable.biddingEndEvent(), bean);
        }
        AdLoadCallback cb2 = this.listener;
        if (cb2 != null) {
            cb2.notifyLoaded(new AdMeta(false, "", "", "", score));
        }
        echoLong33(7225L);
        echoLong42(5644L);
        echoInt282(6538);
        appendOblatio("speakie");
        echoInt192(6560);
        appendRouses("syboes");
        echoInt92(1935);
    }

    /**
     * Sends one banner candidate's outcome back to the loader. A load becomes a bid through
     * addBid, a failure is logged and counted, and a timeout goes through reportLoaded.
     */
    private final class BannerListener implements TypedCallback<WHERES> {
        private final AdLoadResponse.LoadedAd adBean;

        BannerListener(AdLoadResponse.LoadedAd adBean) {
            this.adBean = adBean;
        }

        /**
         * A timeout is logged with the loaded event and counted as a response, but it adds no bid.
         * If every candidate times out, the selection finds an empty list.
         */
        @Override
        public void onTimeout() {
            BiddingAdLoader.this.reportLoaded(adBean);
        }

        @Override
        public void onLoaded(WHERES ad) {
            BiddingAdLoader.this.addBid(ad, adBean);
        }

        @Override
        public void onFailure(int code, String message) {
            BiddingAdLoader.this.reportFailure(adBean, code, message);
        }
    }

    /**
     * Routes a draw-ad candidate's outcome the same way BannerListener does. adBean names the
     * candidate in logs and in the isShown() check.
     */
    private final class DrawListener implements TypedCallback<OVERGOT> {
        private final AdLoadResponse.LoadedAd adBean;

        DrawListener(AdLoadResponse.LoadedAd adBean) {
            this.adBean = adBean;
        }

        @Override
        public void onTimeout() {
            BiddingAdLoader.this.reportLoaded(adBean);
        }

        @Override
        public void onLoaded(OVERGOT ad) {
            BiddingAdLoader.this.addBid(ad, adBean);
        }

        @Override
        public void onFailure(int code, String message) {
            BiddingAdLoader.this.reportFailure(adBean, code, message);
        }
    }

    /**
     * Routes a full-screen video candidate's outcome: loaded to addBid, timeout to reportLoaded,
     * failure to reportFailure.
     */
    private final class FullScreenListener implements TypedCallback<QUENDA> {
        private final AdLoadResponse.LoadedAd adBean;

        FullScreenListener(AdLoadResponse.LoadedAd adBean) {
            this.adBean = adBean;
        }

        @Override
        public void onTimeout() {
            BiddingAdLoader.this.reportLoaded(adBean);
        }

        @Override
        public void onLoaded(QUENDA ad) {
            BiddingAdLoader.this.addBid(ad, adBean);
        }

        @Override
        public void onFailure(int code, String message) {
            BiddingAdLoader.this.reportFailure(adBean, code, message);
        }
    }

    /**
     * Routes a splash candidate's outcome into the same three paths, keyed by adBean.
     */
    private final class SplashListener implements TypedCallback<WORKLESS> {
        private final AdLoadResponse.LoadedAd adBean;

        SplashListener(AdLoadResponse.LoadedAd adBean) {
            this.adBean = adBean;
        }

        @Override
        public void onTimeout() {
            BiddingAdLoader.this.reportLoaded(adBean);
        }

        @Override
        public void onLoaded(WORKLESS ad) {
            BiddingAdLoader.this.addBid(ad, adBean);
        }

        @Override
        public void onFailure(int code, String message) {
            BiddingAdLoader.this.reportFailure(adBean, code, message);
        }
    }

    /**
     * Routes a reward video candidate's outcome into addBid, reportLoaded or reportFailure.
     */
    private final class RewardListener implements TypedCallback<CENTUM> {
        private final AdLoadResponse.LoadedAd adBean;

        RewardListener(AdLoadResponse.LoadedAd adBean) {
            this.adBean = adBean;
        }

        @Override
        public void onTimeout() {
            BiddingAdLoader.this.reportLoaded(adBean);
        }

        @Override
        public void onLoaded(CENTUM ad) {
            BiddingAdLoader.this.addBid(ad, adBean);
        }

        @Override
        public void onFailure(int code, String message) {
            BiddingAdLoader.this.reportFailure(adBean, code, message);
        }
    }

    /**
     * Routes a native feed candidate's outcome. The loaded ad's type is AdInteractionBase, which
     * buildNativeAd also uses.
     */
    private final class FeedAdListener implements TypedCallback<AdInteractionBase> {
        private final AdLoadResponse.LoadedAd adBean;

        FeedAdListener(AdLoadResponse.LoadedAd adBean) {
            this.adBean = adBean;
        }

        @Override
        public void onTimeout() {
            BiddingAdLoader.this.reportLoaded(adBean);
        }

        @Override
        public void onLoaded(AdInteractionBase ad) {
            BiddingAdLoader.this.addBid(ad, adBean);
        }

        @Override
        public void onFailure(int code, String message) {
            BiddingAdLoader.this.reportFailure(adBean, code, message);
        }
    }

    /**
     * Routes an interstitial candidate's outcome into the loader's bid and report paths.
     */
    private final class SlotAdListener implements TypedCallback<SINCIPUT> {
        private final AdLoadResponse.LoadedAd adBean;

        SlotAdListener(AdLoadResponse.LoadedAd adBean) {
            this.adBean = adBean;
        }

        @Override
        public void onTimeout() {
            BiddingAdLoader.this.reportLoaded(adBean);
        }

        @Override
        public void onLoaded(SINCIPUT ad) {
            BiddingAdLoader.this.addBid(ad, adBean);
        }

        @Override
        public void onFailure(int code, String message) {
            BiddingAdLoader.this.reportFailure(adBean, code, message);
        }
    }

    /**
     * True only when the bid's slot is clickable and its eCPM, rendered by formatDouble and parsed
     * back, is at least the slot's score. Example: level 2.5 against score 2.0 is eligible, but
     * against 3.0 it is not. The Double score is unboxed for the comparison, so a null score
     * throws NullPointerException, and text that parseDouble rejects throws NumberFormatException.
     */
    public final boolean isEligible(ACRONYCH bidAd) {
        double bidEcpm = Double.parseDouble(KeyFactory.INSTANCE.formatDouble(bidAd.getBiddingEcpmLevel()));
        Double slotEcpm = bidAd.getAdBean().getScore();
        return bidAd.getAdBean().isClickable() && bidEcpm >= slotEcpm;
    }

    /**
     * Stores context and listener before startAdRequest, because the error callback reads listener
     * and loadAd reads context. If the request fails, the callback reports a not-ready AdMeta
     * carrying the node id and a 0.0 score.
     */
    public void init(Context ctx, TreeNode node, AdLoadCallback cb) {
        placementId2 = AdEventDispatcher.INSTANCE.localizeText(String.valueOf(node.getId()));
        context = ctx;
        listener = cb;
        startAdRequest(node, new StringCallback() {
            @Override
            public void onError(String msg) {
                AdLoadCallback cb2 = BiddingAdLoader.this.listener;
                if (cb2 != null) {
                    cb2.notifyLoaded(new AdMeta(false, "", "", node.getId(), 0.0));
                }
            }
        });
        echoLong15(1536L);
        appendGaloping("salpicon");
        echoInt152(3415);
    }

    /**
     * Picks the banner implementation for the candidate's network. Pangle and atNetwork() each
     * need their SDK ready, or ad stays null. Facebook, AdMob and the partner network are created
     * without a readiness check.
     */
    public final void buildBannerAd(AdLoadResponse.LoadedAd bean) {
        WHERES ad = null;
        String network = bean.getNetwork();
        if (Intrinsics.areEqual(network, StringTable.pangleNetwork())) {
            if (AdSdkInitializer.isPangleReady()) {
                ad = new PangleBannerAdapter();
            }
        } else if (Intrinsics.areEqual(network, StringTable.atNetwork())) {
            if (AdSdkInitializer.isAtReady()) {
                ad = new UNMEEK();
            }
        } else if (Intrinsics.areEqual(network, StringTable.facebookNetwork())) {
            ad = new FacebookBannerAd();
        } else if (Intrinsics.areEqual(network, StringTable.admobNetwork())) {
            ad = new AdMobBannerAd();
        } else if (Intrinsics.areEqual(network, StringTable.partnerNetwork())) {
            ad = new WU();
        } else {
            // For an unsupported network, the failure is logged and counted here. loadAd still
            // runs with the null ad and reports a missing-ad failure too; whether that second
            // report is counted depends on bean.isShown() after this report's markShown call.
            reportFailure(bean, 0, StringConstants.unsupportedNetworkMessage() + "_" + bean.getNetwork());
        }
        loadAd(bean.getFormat(), bean, ad);
    }

    /**
     * Starts one load per candidate, choosing the builder by format; these are the formats loadAd
     * handles. An empty list starts nothing, so this group never reaches handleBidResponse.
     * Failures reported by builders run handleBidResponse inside this loop, before later
     * candidates are requested.
     */
    public final void dispatchAdRequests(List<AdLoadResponse.LoadedAd> items) {
        for (AdLoadResponse.LoadedAd bean : items) {
            String format = bean.getFormat();
            if (Intrinsics.areEqual(format, StringTable.splashFormat())) {
                buildSplashAd(bean);
            } else if (Intrinsics.areEqual(format, StringTable.drawFormat())) {
                buildDrawAd(bean);
            } else if (Intrinsics.areEqual(format, StringTable.nativeFormat())) {
                buildNativeAd(bean);
            } else if (Intrinsics.areEqual(format, StringTable.interstitialFormat())) {
                buildInterstitialAd(bean);
            } else if (Intrinsics.areEqual(format, StringTable.fullScreenVideoFormat())) {
                buildFullScreenAd(bean);
            } else if (Intrinsics.areEqual(format, StringTable.rewardVideoFormat())) {
                buildRewardAd(bean);
            } else if (Intrinsics.areEqual(format, StringTable.bannerFormat())) {
                buildBannerAd(bean);
            } else {
                // An unknown format is logged and counted as a response, so the group's count can
                // still reach getState().
                reportFailure(bean, 0, StringConstants.unsupportedFormatMessage() + "_" + bean.getFormat());
            }
        }
    }

    /**
     * Draw ads are built for Pangle, AdMob and atNetwork(), each only when its SDK is ready. Any
     * other network is reported as unsupported, and loadAd then sees a null ad.
     */
    public final void buildDrawAd(AdLoadResponse.LoadedAd bean) {
        OVERGOT ad = null;
        String network = bean.getNetwork();
        if (Intrinsics.areEqual(network, StringTable.pangleNetwork())) {
            if (AdSdkInitializer.isPangleReady()) {
                ad = new ENCAGES();
            }
        } else if (Intrinsics.areEqual(network, StringTable.admobNetwork())) {
            if (AdSdkInitializer.isAdmobReady()) {
                ad = new AdmobDrawAd();
            }
        } else if (Intrinsics.areEqual(network, StringTable.atNetwork())) {
            if (AdSdkInitializer.isAtReady()) {
                ad = new NativeAdLoader();
            }
        } else {
            reportFailure(bean, 0, StringConstants.unsupportedNetworkMessage() + "_" + bean.getNetwork());
        }
        loadAd(bean.getFormat(), bean, ad);
    }

    /**
     * Native ads: Pangle and atNetwork() need a ready SDK, while Facebook and AdMob do not. The
     * partner network has no branch here, so it takes the unsupported path.
     */
    public final void buildNativeAd(AdLoadResponse.LoadedAd bean) {
        AdInteractionBase ad = null;
        String network = bean.getNetwork();
        if (Intrinsics.areEqual(network, StringTable.pangleNetwork())) {
            if (AdSdkInitializer.isPangleReady()) {
                ad = new NP();
            }
        } else if (Intrinsics.areEqual(network, StringTable.atNetwork())) {
            if (AdSdkInitializer.isAtReady()) {
                ad = new DM();
            }
        } else if (Intrinsics.areEqual(network, StringTable.facebookNetwork())) {
            ad = new sollerex.FeedNativeAdPresenter();
        } else if (Intrinsics.areEqual(network, StringTable.admobNetwork())) {
            ad = new DEEPLIER();
        } else {
            reportFailure(bean, 0, StringConstants.unsupportedNetworkMessage() + "_" + bean.getNetwork());
        }
        loadAd(bean.getFormat(), bean, ad);
    }

    /**
     * Full-screen video covers five networks, and only Pangle and atNetwork() are checked for SDK
     * readiness first.
     */
    public final void buildFullScreenAd(AdLoadResponse.LoadedAd bean) {
        QUENDA ad = null;
        String network = bean.getNetwork();
        if (Intrinsics.areEqual(network, StringTable.pangleNetwork())) {
            if (AdSdkInitializer.isPangleReady()) {
                ad = new PangleVideoAd();
            }
        } else if (Intrinsics.areEqual(network, StringTable.atNetwork())) {
            if (AdSdkInitializer.isAtReady()) {
                ad = new IP();
            }
        } else if (Intrinsics.areEqual(network, StringTable.facebookNetwork())) {
            ad = new SUNBATH();
        } else if (Intrinsics.areEqual(network, StringTable.admobNetwork())) {
            ad = new DEMIOWL();
        } else if (Intrinsics.areEqual(network, StringTable.partnerNetwork())) {
            ad = new FullScreenVideoAd();
        } else {
            reportFailure(bean, 0, StringConstants.unsupportedNetworkMessage() + "_" + bean.getNetwork());
        }
        loadAd(bean.getFormat(), bean, ad);
    }

    /**
     * Reward video is built only for Pangle and atNetwork(), and only when that SDK is ready.
     * Every other network is reported as unsupported.
     */
    public final void buildRewardAd(AdLoadResponse.LoadedAd bean) {
        CENTUM ad = null;
        String network = bean.getNetwork();
        if (Intrinsics.areEqual(network, StringTable.pangleNetwork())) {
            if (AdSdkInitializer.isPangleReady()) {
                ad = new PangleRewardVideoAd();
            }
        } else if (Intrinsics.areEqual(network, StringTable.atNetwork())) {
            if (AdSdkInitializer.isAtReady()) {
                ad = new SEROSAE();
            }
        } else {
            reportFailure(bean, 0, StringConstants.unsupportedNetworkMessage() + "_" + bean.getNetwork());
        }
        loadAd(bean.getFormat(), bean, ad);
    }

    /**
     * Interstitials cover five networks. Only Pangle and atNetwork() depend on SDK readiness; the
     * others are always instantiated.
     */
    public final void buildInterstitialAd(AdLoadResponse.LoadedAd bean) {
        SINCIPUT ad = null;
        String network = bean.getNetwork();
        if (Intrinsics.areEqual(network, StringTable.pangleNetwork())) {
            if (AdSdkInitializer.isPangleReady()) {
                ad = new RFOUND();
            }
        } else if (Intrinsics.areEqual(network, StringTable.atNetwork())) {
            if (AdSdkInitializer.isAtReady()) {
                ad = new InterstitialAdWrapper();
            }
        } else if (Intrinsics.areEqual(network, StringTable.facebookNetwork())) {
            ad = new FacebookInterstitialAd();
        } else if (Intrinsics.areEqual(network, StringTable.admobNetwork())) {
            ad = new InterstitialAdAdapter();
        } else if (Intrinsics.areEqual(network, StringTable.partnerNetwork())) {
            ad = new VideoInterstitialAd();
        } else {
            reportFailure(bean, 0, StringConstants.unsupportedNetworkMessage() + "_" + bean.getNetwork());
        }
        loadAd(bean.getFormat(), bean, ad);
    }

    /**
     * Splash ads are built for Pangle, AdMob and atNetwork(), and each needs its SDK ready, or ad
     * stays null.
     */
    public final void buildSplashAd(AdLoadResponse.LoadedAd bean) {
        WORKLESS ad = null;
        String network = bean.getNetwork();
        if (Intrinsics.areEqual(network, StringTable.pangleNetwork())) {
            if (AdSdkInitializer.isPangleReady()) {
                ad = new BRUSHY();
            }
        } else if (Intrinsics.areEqual(network, StringTable.admobNetwork())) {
            if (AdSdkInitializer.isAdmobReady()) {
                ad = new AdMobSplashAd();
            }
        } else if (Intrinsics.areEqual(network, StringTable.atNetwork())) {
            if (AdSdkInitializer.isAtReady()) {
                ad = new SplashAdWrapper();
            }
        } else {
            reportFailure(bean, 0, StringConstants.unsupportedNetworkMessage() + "_" + bean.getNetwork());
        }
        loadAd(bean.getFormat(), bean, ad);
    }

    /**
     * adBean is the built ad object, and it is checked first, so a candidate whose builder
     * produced nothing is reported as a missing ad. context is checked second. Each format branch
     * passes a listener constructed with bean, so the outcome is reported against that candidate.
     */
    public final void loadAd(String format, AdLoadResponse.LoadedAd bean, ACRONYCH adBean) {
        if (adBean == null) {
            appendDigested("coretomy");
            echoLong24(3337L);
            reportFailure(bean, 0, StringConstants.missingAdMessage());
            echoInt272(3833);
            echoInt102(3443);
            appendEpigee("sweat");
            echoLong27(264L);
            echoInt110(9886);
            return;
        }
        if (context == null) {
            echoInt142(4091);
            echoLong34(2570L);
            reportFailure(bean, 0, StringConstants.missingContextMessage());
            appendWindboat("reserver");
            echoLong20(591L);
            return;
        }
        // Each loader interface is backed by a proxy that forwards to the ad object.
        ProxyHandler handler = new ProxyHandler(adBean);
        // The loader interface is chosen by the format string, not by the ad object's type. The
        // format and adBean must match, or the forwarded call fails inside ProxyHandler.
        if (Intrinsics.areEqual(format, StringTable.splashFormat())) {
            ((SplashAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{SplashAdLoader.class}, handler))
                    .loadSplashAd(context, bean, new SplashListener(bean));
        } else if (Intrinsics.areEqual(format, StringTable.drawFormat())) {
            echoInt62(5138);
            echoLong18(9280L);
            echoInt210(6222);
            appendPellar("smaragd");
            ((FeedDrawAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{FeedDrawAdLoader.class}, handler))
                    .loadFeedDrawAd(context, bean, new DrawListener(bean));
        } else if (Intrinsics.areEqual(format, StringTable.nativeFormat())) {
            ((FeedNativeAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{FeedNativeAdLoader.class}, handler))
                    .loadFeedNativeAd(context, bean, new FeedAdListener(bean));
        } else if (Intrinsics.areEqual(format, StringTable.interstitialFormat())) {
            ((InterstitialAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{InterstitialAdLoader.class}, handler))
                    .loadInterstitialAd(context, bean, new SlotAdListener(bean));
        } else if (Intrinsics.areEqual(format, StringTable.fullScreenVideoFormat())) {
            appendSangei("off");
            ((FullScreenVideoAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{FullScreenVideoAdLoader.class}, handler))
                    .loadFullScreenVideoAd(context, bean, new FullScreenListener(bean));
        } else if (Intrinsics.areEqual(format, StringTable.rewardVideoFormat())) {
            echoInt37(5106);
            echoInt29(609);
            ((RewardVideoAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{RewardVideoAdLoader.class}, handler))
                    .loadRewardVideoAd(context, bean, new RewardListener(bean));
        } else if (Intrinsics.areEqual(format, StringTable.bannerFormat())) {
            appendClinkers("binode");
            echoLong35(3176L);
            ((BannerAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{BannerAdLoader.class}, handler))
                    .loadBannerAd(context, bean, new BannerListener(bean));
        } else {
            // An unrecognized format is logged with the format appended and counted like any other
            // failure.
            echoLong36(9558L);
            reportFailure(bean, 0, StringConstants.unknownFormatMessage() + "_" + format);
        }
    }

    /**
     * Counts one response. Until the count reaches getState(), it returns without
     * choosing. Every call at or past that count runs the selection below again over the whole bid
     * list.
     */
    public final int handleBidResponse(AdLoadResponse.LoadedAd bean) {
        echoLong37(8302L);
        appendFrowner("hydria");
        appendMolder("heelpath");
        // Example: a 3-item group with state 3 returns 1 and 2 without choosing, and the third
        // response runs the selection. A later response for that group, such as an addBid after
        // its timeout was already counted, gets 4 and selects again.
        int current = this.attemptCount.addAndGet(1);
        if (current < getState()) {
            return current;
        }
        echoLong62(1740L);
        echoLong52(1763L);
        // With no bids at selection time, the listener gets a not-ready AdMeta and the triggering
        // candidate goes to loadNextAd as the bidding-end event.
        if (getBids().isEmpty()) {
            echoInt182(9597);
            echoInt132(6577);
            echoLong28(2097L);
            AdLoadCallback cb0 = this.listener;
            if (cb0 != null) {
                cb0.notifyLoaded(new AdMeta(false, "", "", "", 0.0));
            }
            loadNextAd(StringTable.biddingEndEvent(), bean);
            echoLong210(3667L);
            return current;
        }
        echoInt232(5578);
        echoInt262(5335);
        // chosen is the same list object getBids() returns, so sorting reorders the shared bids in
        // place, and index 0 holds the top bid from here on.
        List chosen = getBids();
        if (chosen.size() > 1) {
            CollectionsKt.sortWith(chosen, new EcpmComparator<>());
        }
        int bidCount = getBids().size();
        String cacheKey = "";
        // A sole bid wins without comparison. A clickable winner gets congests with its own level
        // and is cached under a key built from getRequestId() and its placement. Otherwise it goes
        // through putReward under placementId2, and cacheKey keeps its initial value.
        if (bidCount == 1) {
            appendBottega("boogie");
            echoLong25(1207L);
            echoLong31(1468L);
            echoLong13(6526L);
            if (getBids().get(0).getAdBean().isClickable()) {
                appendNeuroma("nebular");
                appendOuthired("upswells");
                getBids().get(0).congests(getBids().get(0).getBiddingEcpmLevel());
                cacheKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(getRequestId()), getBids().get(0).getAdBean().getPlacement());
                AdCacheStore.INSTANCE.cacheAd(cacheKey, getBids().get(0), getBids().get(0).getAdBean(), getBids().get(0).getBiddingEcpmLevel());
            } else {
                AdCacheStore.INSTANCE.putReward(placementId2, getBids().get(0), getBids().get(0).getAdBean(), getBids().get(0).getBiddingEcpmLevel(), getBids().get(0).getAdBean().getNetwork());
            }
            AdLoadCallback cb1 = this.listener;
            if (cb1 != null) {
                // Eligibility is computed again by isEligible, so a non-clickable winner is
                // reported as false even though putReward stored it.
                cb1.notifyLoaded(new AdMeta(isEligible(getBids().get(0)), cacheKey, getBids().get(0).getAdBean().getFormat(), getBids().get(0).getAdBean().getLabel(), getBids().get(0).getBiddingEcpmLevel()));
            }
            echoLong72(4370L);
            appendSchmalzy("sawish");
            appendNantle("psalmist");
            // The winner's bean, not the triggering one, is passed to loadNextAd.
            loadNextAd(StringTable.biddingEndEvent(), getBids().get(0).getAdBean());
            appendMuncher("betime");
            echoLong30(1755L);
            echoLong26(7709L);
            echoLong19(9116L);
            return current;
        } else if (getBids().size() > 1) {
            echoInt122(2554);
            appendDivulsed("bandi");
            appendOrfe("yirred");
            // The top eCPM is read after the sort. Each loser is charged against it, not against
            // its own level.
            double topEcpm = getBids().get(0).getBiddingEcpmLevel();
            echoInt72(1023);
            echoLong14(3376L);
            echoInt162(4505);
            // network holds the string hash of the triggering bean's extras, the same log key
            // reportFailure and addBid use. sessionId is the bid count, fixed before the loop.
            String network = String.valueOf(bean.getExtras().hashCode());
            int sessionId = getBids().size();
            // Every bid after the top one lost the auction.
            for (int i = 1; i < sessionId; i++) {
                appendLasagna("idiom");
                echoInt112(8637);
                echoLong29(4945L);
                echoLong11(6004L);
                echoInt242(1756);
                String network2 = getBids().get(i).getAdBean().getNetwork();
                // Each loser gets an AdItem with its own network, the top eCPM and code 102, plus
                // a bid-lost log carrying its own formatted eCPM. Example: for bids 5.0, 3.0, 1.0,
                // the 3.0 and 1.0 bids each receive an AdItem priced 5.0.
                AdItem adItem = new AdItem(network2, topEcpm, 102, "applovin");
                getBids().get(i).ruts(adItem);
                addReportLogToMap(network, getBids().get(i).getAdBean(), StringTable.bidFailEvent(), 0, StringConstants.bidLostMessage(), KeyFactory.INSTANCE.formatDouble(getBids().get(i).getBiddingEcpmLevel()));
            }
            echoLong102(9379L);
            // Here loadNextAd runs before the winner is cached and the listener notified. On the
            // sole-bid path it runs after both.
            loadNextAd(StringTable.biddingEndEvent(), getBids().get(0).getAdBean());
            // Clickable winners go to the cache under a slot and placement key, and other winners
            // are cached as rewards under placementId2. As with a sole bid, only a clickable winner
            // is told it won.
            if (getBids().get(0).getAdBean().isClickable()) {
                getBids().get(0).congests(topEcpm);
                echoInt212(6169);
                echoLong22(4527L);
                echoLong32(6284L);
                appendAdage("airflow");
                cacheKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(getRequestId()), getBids().get(0).getAdBean().getPlacement());
                appendTergitic("payees");
                appendActuates("almagra");
                AdCacheStore.INSTANCE.cacheAd(cacheKey, getBids().get(0), getBids().get(0).getAdBean(), getBids().get(0).getBiddingEcpmLevel());
            } else {
                echoInt222(7122);
                echoInt52(4623);
                AdCacheStore.INSTANCE.putReward(placementId2, getBids().get(0), getBids().get(0).getAdBean(), getBids().get(0).getBiddingEcpmLevel(), getBids().get(0).getAdBean().getNetwork());
                echoLong110(150L);
            }
            AdLoadCallback cb2 = this.listener;
            if (cb2 != null) {
                // Built from the top bid in the same way as on the sole-bid path, with isEligible
                // deciding the first field.
                cb2.notifyLoaded(new AdMeta(isEligible(getBids().get(0)), cacheKey, getBids().get(0).getAdBean().getFormat(), getBids().get(0).getAdBean().getLabel(), getBids().get(0).getBiddingEcpmLevel()));
            }
            echoInt82(2153);
            echoInt292(3051);
        } else {
            appendDurity("whr");
            appendGeomoroi("assessee");
            AdLoadCallback cb3 = this.listener;
            if (cb3 != null) {
                cb3.notifyLoaded(new AdMeta(false, "", "", "", 0.0));
            }
            echoLong23(970L);
            loadNextAd(StringTable.biddingEndEvent(), bean);
            echoLong16(7586L);
            echoInt172(417);
            echoInt252(4521);
            return current;
        }
        return current;
    }

    /**
     * Logs the failure under the extras-hash key with value "0" and message failurePrefix() + "_"
     * + message, for example code 3 with "x" giving prefix_x. It counts the response only while
     * bean.isShown() is false, and calls markShown after that check.
     */
    public final void reportFailure(AdLoadResponse.LoadedAd bean, int code, String message) {
        addReportLogToMap(String.valueOf(bean.getExtras().hashCode()), bean, StringTable.bidFailEvent(), code, StringConstants.failurePrefix() + "_" + message, "0");
        if (!bean.isShown()) {
            handleBidResponse(bean);
        }
        markShown(bean);
    }

    /**
     * Logs the loaded event with a null value. Counting follows the same isShown() rule as
     * reportFailure, and markShown runs on both paths.
     */
    public final void reportLoaded(AdLoadResponse.LoadedAd bean) {
        appendStoit("skirters");
        addReportLogToMap( String.valueOf(bean.getExtras().hashCode()), bean, StringTable.bidLoadedEvent(), 0, StringConstants.loadedMessage(), null);
        appendCooeeing("spreaded");
        echoInt42(9335);
        if (bean.isShown()) {
            markShown(bean);
            echoLong12(9487L);
            appendSassiest("cephalic");
            appendMarmit("picnic");
            return;
        }
        handleBidResponse(bean);
        markShown(bean);
        echoLong12(9487L);
        appendSassiest("cephalic");
        appendMarmit("picnic");
    }

    /**
     * Called when a candidate loads. markShown runs first, and the response is always counted,
     * without the isShown() check the report methods use. Only a formatted eCPM above zero joins
     * the bid list; the slot score is not compared here, and isEligible handles that later. A zero
     * bid against score 1.5 logs "_req:1.5,ret:0.0" and gives the ad an AdItem with the score and
     * code 100.
     */
    public final <T extends ACRONYCH> void addBid(T bidAd, AdLoadResponse.LoadedAd bean) {
        markShown(bean);
        Double slotEcpm = bean.getScore();
        double bidEcpm = Double.parseDouble(KeyFactory.INSTANCE.formatDouble(bidAd.getBiddingEcpmLevel()));
        if (bidEcpm > 0.0d) {
            getBids().add(bidAd);
        } else {
            addReportLogToMap(String.valueOf(bean.getExtras().hashCode()), bean, StringTable.bidFailEvent(), 0, StringConstants.belowFloorMessage() + "_req:" + slotEcpm + ",ret:" + bidEcpm, String.valueOf(bidEcpm));
            bidAd.ruts(new AdItem(bean.getNetwork(), slotEcpm, 100, "applovin"));
        }
        handleBidResponse(bean);
    }

    /**
     * Returns val unchanged. The echo methods read and write no field, so calling them changes no
     * state of the loader.
     */
    public final int echoInt110(int val) {
        return val;
    }

    /**
     * Returns str with a fixed suffix. The append methods touch no field, so calling them leaves
     * the loader's state as it was.
     */
    public final String appendAdage(String str) {
        return str + "adage";
    }

    public final int echoInt210(int val) {
        return val;
    }

    public final String appendOblatio(String str) {
        return str + "oblatio";
    }

    public final int echoInt37(int val) {
        return val;
    }

    public final String appendActuates(String str) {
        return str + "actuates";
    }

    public final long echoLong30(long val) {
        return val;
    }

    public final String appendSecondly(String str) {
        return str + "secondly";
    }

    public final long echoLong31(long val) {
        return val;
    }

    public final int echoInt292(int val) {
        return val;
    }

    public final long echoLong32(long val) {
        return val;
    }

    public final long echoLong33(long val) {
        return val;
    }

    public final long echoLong110(long val) {
        return val;
    }

    public final int echoInt42(int val) {
        return val;
    }

    public final int echoInt52(int val) {
        return val;
    }

    public final String appendPloidy(String str) {
        return str + "ploidy";
    }

    public final String appendPellar(String str) {
        return str + "pellar";
    }

    public final long echoLong210(long val) {
        return val;
    }

    public final long echoLong34(long val) {
        return val;
    }

    public final String appendTergitic(String str) {
        return str + "tergitic";
    }

    public final int echoInt62(int val) {
        return val;
    }

    public final String appendCooeeing(String str) {
        return str + "cooeeing";
    }

    public final int echoInt72(int val) {
        return val;
    }

    public final int echoInt82(int val) {
        return val;
    }

    public final long echoLong42(long val) {
        return val;
    }

    public final int echoInt92(int val) {
        return val;
    }

    public final String appendSangei(String str) {
        return str + "sangei";
    }

    public final String appendMuncher(String str) {
        return str + "muncher";
    }

    public final long echoLong52(long val) {
        return val;
    }

    public final String appendDivulsed(String str) {
        return str + "divulsed";
    }

    public final long echoLong62(long val) {
        return val;
    }

    public final int echoInt102(int val) {
        return val;
    }

    public final String appendGaloping(String str) {
        return str + "galoping";
    }

    public final long echoLong72(long val) {
        return val;
    }

    public final String appendDurity(String str) {
        return str + "durity";
    }

    /**
     * The first call runs ListSupplier through the lazy holder, and every later call returns that
     * same list. notifyDataChanged clears it per group, addBid appends to it, and
     * handleBidResponse sorts it in place.
     */
    public final List<ACRONYCH> getBids() {
        return (List) this.bids.getValue();
    }

    public final String appendBottega(String str) {
        return str + "bottega";
    }

    public final String appendFrowner(String str) {
        return str + "frowner";
    }

    public final String appendDurneder(String str) {
        return str + "durneder";
    }

    public final int echoInt112(int val) {
        return val;
    }

    public final String appendMolder(String str) {
        return str + "molder";
    }

    public final int echoInt122(int val) {
        return val;
    }

    public final int echoInt132(int val) {
        return val;
    }

    public final int echoInt142(int val) {
        return val;
    }

    public final String appendLasagna(String str) {
        return str + "lasagna";
    }

    public final int echoInt152(int val) {
        return val;
    }

    public final long echoLong35(long val) {
        return val;
    }

    public final long echoLong36(long val) {
        return val;
    }

    public final long echoLong82(long val) {
        return val;
    }

    public final long echoLong37(long val) {
        return val;
    }

    public final String appendParagon(String str) {
        return str + "paragon";
    }

    public final long echoLong102(long val) {
        return val;
    }

    public final String appendOrfe(String str) {
        return str + "orfe";
    }

    public final long echoLong11(long val) {
        return val;
    }

    public final String appendFeint(String str) {
        return str + "feint";
    }

    public final int echoInt29(int val) {
        return val;
    }

    public final long echoLong12(long val) {
        return val;
    }

    public final String appendStoit(String str) {
        return str + "stoit";
    }

    public final int echoInt162(int val) {
        return val;
    }

    public final String appendDigested(String str) {
        return str + "digested";
    }

    public final int echoInt172(int val) {
        return val;
    }

    public final String appendSolions(String str) {
        return str + "solions";
    }

    public final long echoLong13(long val) {
        return val;
    }

    public final long echoLong14(long val) {
        return val;
    }

    public final long echoLong15(long val) {
        return val;
    }

    public final String appendMarmit(String str) {
        return str + "marmit";
    }

    public final String appendNantle(String str) {
        return str + "nantle";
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

    public final int echoInt182(int val) {
        return val;
    }

    public final long echoLong19(long val) {
        return val;
    }

    public final String appendNeuroma(String str) {
        return str + "neuroma";
    }

    public final long echoLong20(long val) {
        return val;
    }

    public final long echoLong21(long val) {
        return val;
    }

    /**
     * Called with 6560 at every exit of notifyDataChanged. It returns the value and nothing else.
     */
    public final int echoInt192(int val) {
        return val;
    }

    public final String appendWindboat(String str) {
        return str + "windboat";
    }

    public final long echoLong22(long val) {
        return val;
    }

    public final int echoInt202(int val) {
        return val;
    }

    public final int echoInt212(int val) {
        return val;
    }

    public final long echoLong23(long val) {
        return val;
    }

    public final int echoInt222(int val) {
        return val;
    }

    public final int echoInt232(int val) {
        return val;
    }

    public final String appendSassiest(String str) {
        return str + "sassiest";
    }

    public final String appendOuthired(String str) {
        return str + "outhired";
    }

    public final String appendClinkers(String str) {
        return str + "clinkers";
    }

    public final int echoInt242(int val) {
        return val;
    }

    public final int echoInt252(int val) {
        return val;
    }

    public final int echoInt262(int val) {
        return val;
    }

    public final String appendSchmalzy(String str) {
        return str + "schmalzy";
    }

    public final long echoLong24(long val) {
        return val;
    }

    public final String appendResited(String str) {
        return str + "resited";
    }

    public final String appendPili(String str) {
        return str + "pili";
    }

    public final long echoLong25(long val) {
        return val;
    }

    public final long echoLong26(long val) {
        return val;
    }

    public final long echoLong27(long val) {
        return val;
    }

    /**
     * Called at each exit of notifyDataChanged. Like the other append methods, it only builds a
     * new string.
     */
    public final String appendRouses(String str) {
        return str + "rouses";
    }

    public final String appendEpigee(String str) {
        return str + "epigee";
    }

    public final int echoInt272(int val) {
        return val;
    }

    public final long echoLong28(long val) {
        return val;
    }

    public final String appendGeomoroi(String str) {
        return str + "geomoroi";
    }

    public final long echoLong29(long val) {
        return val;
    }

    public final String appendPreedit(String str) {
        return str + "preedit";
    }

    /**
     * Called once, on notifyDataChanged's end-of-round path, and returns its argument.
     */
    public final int echoInt282(int val) {
        return val;
    }
}
