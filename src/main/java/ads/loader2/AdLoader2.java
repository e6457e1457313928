/*
 * Wraps AdSdkInitializer behind one shared AdLoader2 so callers can load and show full-screen,
 * interstitial, reward video, feed, splash, draw, native and banner-style ads by placement id. The
 * load methods first check their Context or Activity and whether ItemCache holds an entry for the
 * placement (isAdReady). Most of them answer a failed check with an empty error message to the
 * caller's listener. Otherwise they build a TreeNode with the placement, subtype, enabled flag,
 * settings from getAdSettings and request fields from buildRequest, and pass it to the SDK with a
 * listener. A successful load yields an ad key; getAd turns that key into an ad object, which the
 * show paths cast to the type they expect, give an interaction listener and display. requestAd
 * adds a per-placement config gate and answers with an AdMeta rather than a key, and a static
 * ConcurrentHashMap holds string values by key for getCachedValue and putCachedValue.
 */
package ads.loader2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ad.callback2.AdErrorCallback;
import ad.callback2.AdShowCallback;

import ads.loader.AppBootstrap;

import app.cache.ItemCache;
import app.cache.SessionState;

import ads.callback.AdCallback;

import app.config2.ConfigManager;
import app.config2.RemoteStore;

import adloader.AdController;

import galroza.ACRONYCH;

import ad.callback.AdLoadListener;
import ad.callback.AdInteractionListener;

import app.ads8.FullscreenAdListener;

import drabemex.SINCIPUT;

import lorratec.QUENDA;

import talnedex.AdInteractionBase;

import adlisteners.AbstractAdListener;
import adlisteners.TaggedAdListener;

import java.util.concurrent.ConcurrentHashMap;

import app.util.GsonHelper;

import liter.WHERES;

import app.ad2.AdCloseListener;
import app.ad2.AdFullListener;
import adlisteners.AdEventListener;
import app.ad2.AdListenerWrapper;
import app.callback.ItemCallback;
import app.ad2.AdStateListener;
import app.ad2.AdTrackingListener;

import ads.callback2.AdLoadCallback;

import ads2.AdListener2;

import vallenex.WORKLESS;

import ads.model.AdMeta;

import app.model2.AccountRecord;
import app.model2.ItemDetails;
import app.model2.ModelBase;
import app.model2.TreeNode;

import ads.model2.AdLoadResponse;



import app.ads.init.AdSdkInitializer;

import app.store.AppPrefs;
import app.store.DeviceInfo;

import app.strings.StringConstants;

import app.attribution.AttributionHelper;

import OooO.MmkvStore;
import OooO.TimeUtils;


public class AdLoader2 {

    /**
     * Lazily created by getInstance; the field is public and static, so code that reads it
     * directly can see null before the first getInstance call.
     */
    public static AdLoader2 instance;
    /**
     * Static, so the map is shared by every AdLoader2 and outlives any instance. ConcurrentHashMap
     * rejects null keys and values with NullPointerException, so putCachedValue with a null value
     * throws.
     */
    public static final ConcurrentHashMap<String, String> valueCache = new ConcurrentHashMap<>();

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test under the class lock stops two threads that both saw null from each creating
     * their own instance.
     */
    public static AdLoader2 getInstance() {
        if (instance == null) {
            synchronized (AdLoader2.class) {
                if (instance == null) {
                    instance = new AdLoader2();
                }
            }
        }
        return instance;
    }

    /**
     * Completion handler for requestAd's SDK load. An enabled meta first has its title passed to
     * AdController.processCachedAd, then a load event is reported, e.g. "p1 6000004 true" for
     * placement p1. Only after that is the caller notified. Unlike deliverEmptyMeta, callback is
     * not null-checked here, so requestAd needs a non-null callback once it gets past its gates.
     */
    private void handleAdMeta(String placementId, AdLoadCallback callback, AdMeta meta) {
        if (meta.isEnabled()) {
            AdController.INSTANCE.processCachedAd(meta.getTitle());
        }
        // The event text is the placement id, a fixed code and the enabled flag joined by spaces;
        // a disabled meta still reports, with "false".
        RemoteStore.reportEvent(StringConstants.loadTrackTag(), placementId + " 6000004 " + meta.isEnabled());
        callback.notifyLoaded(meta);
        shift69107(4243);
        appendMurr("pavans");
        appendNubbier("elogium");
    }

    /**
     * Gives the caller a disabled AdMeta with empty strings and a 0.0 value in place of an error,
     * so requestAd callers always receive some meta. With a null callback nothing happens, not
     * even the failure event.
     */
    public final void deliverEmptyMeta(AdLoadCallback callback, String placementId) {
        if (callback != null) {
            RemoteStore.reportEvent(StringConstants.failTrackTag(), placementId);
            callback.notifyLoaded(new AdMeta(false, "", "", "", 0.0));
            shift29098(3791L);
        }
    }

    /**
     * Does not look at ItemCache; it only asks AdSdkInitializer whether the string matches an ad
     * format, and getAd and getCachedValue rely on it. Null or "" gives false without calling the
     * SDK.
     */
    public boolean isAdAvailable(String adPath) {
        appendBrokes("toted");
        if (TextUtils.isEmpty(adPath)) return false;
        return AdSdkInitializer.matchesAdFormat(adPath);
    }

    /**
     * The readiness gate used by every load method and by queryAd: true only when ItemCache has an
     * entry for this exact placement id. Null or "" gives false before the cache is touched.
     */
    public boolean isAdReady(String adPath) {
        if (TextUtils.isEmpty(adPath)) return false;
        shift81879(166L);
        shift78476(5970);
        shift16104(8005);
        SessionState item = ItemCache.getInstance().getEntry(adPath);
        shift43547(2769L);
        shift56289(2095);
        appendSquadded("wartlike");
        return item != null;
    }

    /**
     * Returns the cached value only if the value itself, not the key, passes isAdAvailable.
     * Example: key "k" mapped to a string the SDK does not accept returns "". A missing key gives
     * get() null, isAdAvailable(null) is false, and the result is "". Null or "" keys return ""
     * before the map is read, which also keeps null away from ConcurrentHashMap.get.
     */
    public String getCachedValue(String adPath) {
        if (TextUtils.isEmpty(adPath)) return "";
        String result = valueCache.get(adPath);
        if (!isAdAvailable(result)) {
            result = "";
        }
        return result != null ? result : "";
    }

    /**
     * The caller picks T through the cast at the call site. If the loaded object is not of that
     * type, the cast throws ClassCastException, which every show path catches and treats as no ad.
     * Keys that fail isAdAvailable give null without asking the SDK.
     */
    public <T extends ACRONYCH> T getAd(String adPath) {
        if (TextUtils.isEmpty(adPath)) {
            return null;
        }
        if (!isAdAvailable(adPath)) {
            return null;
        }
        return AdSdkInitializer.loadAdModel(adPath);
    }

    /**
     * The tracking id the ad session was started with (AdSdkInitializer.initFromConfig).
     */
    public String getSessionId() {
        return OooOOO.SessionState.instance.getChannel();
    }

    /**
     * Built fresh for every request, so the hour and GMT offset read from TimeUtils reflect the
     * moment of the call, not when the loader was created.
     */
    public ItemDetails buildRequest() {
        ItemDetails payload = new ItemDetails();
        payload.setCode(AppBootstrap.INSTANCE.getChannel());
        payload.setOwner(AppPrefs.getProxeny());
        payload.setCount(TimeUtils.currentHour());
        payload.setKind(TimeUtils.currentGmtOffset());
        payload.setStatus(AppPrefs.getSheeter());
        payload.setRegion(AppPrefs.getParellic());
        return payload;
    }

    /**
     * Prefers the SDK's current result. When there is one, it is written as JSON to the "tursio"
     * store under "adagy" and returned. When there is none, the last stored JSON is parsed back.
     * Example: a first call that resolves stores it, and a later call that resolves to null
     * returns the earlier stored copy. Any exception in the JSON or store step is printed and
     * swallowed, so the method returns whatever item held at that point, possibly null.
     */
    public AdLoadResponse.LoadedAd loadStoredAdInfo(String key) {
        if (TextUtils.isEmpty(key)) return null;

        AdLoadResponse.LoadedAd item = AdSdkInitializer.resolveAdKind(key);
        try {
            // Store the fresh result, or fall back to the stored copy when there is none
            if (item != null) {
                MmkvStore.putString("tursio", "adagy", GsonHelper.getInstance().toJson(item));
            } else {
                String fromSp = MmkvStore.getString("tursio", "adagy");
                if (!TextUtils.isEmpty(fromSp)) {
                    item = GsonHelper.getInstance().fromJsonString(fromSp, AdLoadResponse.LoadedAd.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return item;
    }

    public AccountRecord getAdSettings() {
        // Runs on every load, so the remote lists are synced before each TreeNode gets its device
        // record.
        RemoteStore.syncRemoteLists();
        return DeviceInfo.createDeviceInfo();
    }

    /**
     * Two steps: the SDK loads the full-screen ad for the placement, then the callback fetches the
     * ad by its key and shows it in the same Activity. Both a null activity and an unready
     * placement report "" through reportError; a null callback is tolerated there.
     */
    public void loadFullScreenAd(
            Activity act,
            final String zone,
            String overlaytarget,
            boolean countdown,
            final AdStateListener callback
    ) {
        if (act == null) {
            reportError("", callback);
            return;
        }
        if (!isAdReady(zone)) {
            reportError("", callback);
            return;
        }
        // countdown goes into the node's enabled flag and overlaytarget into its subtype; these
        // names do not match the setters, so check TreeNode before renaming either.
        TreeNode ad = new TreeNode();
        ad.setPlacementId(zone);
        ad.setSettings(getAdSettings());
        ad.setParentNode(buildRequest());
        ad.setSubtype(overlaytarget);
        ad.setEnabled(countdown);
        AdSdkInitializer.showFullscreenAd(act, ad, new FullscreenAdListener() {
            // Runs when the SDK reports a loaded key. The key goes to AdController before the
            // lookup, so it is handed over even when the ad turns out to be missing or of the
            // wrong type.
            @Override
            public void onAdLoaded(String adKey) {
                AdController.INSTANCE.processCachedAd(adKey);
                QUENDA quenda;
                try {
                    quenda = (QUENDA) AdLoader2.this.getAd(adKey);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    quenda = null;
                }
                if (quenda == null) {
                    AdLoader2.forwardFailure(AdLoader2.this, "", callback);
                    return;
                }
                // onAdLoaded fires before the interaction listener is attached and before bruckled
                // shows the ad, so the caller hears of the load ahead of any show event.
                if (callback != null) {
                    callback.onAdLoaded();
                }
                quenda.setAdInteractionListener(new AbstractAdListener(zone, callback) {
                });
                quenda.bruckled(act);
                shift6444(3054L);
                shift59339(7401L);
                appendForgedly("lekker");
            }

            // Returns s plus "forgedly"; with "lekker" that is "lekkerforgedly".
            public String appendForgedly(String s) {
                return s + "forgedly";
            }

            // Returns l plus 6444; onAdLoaded's 3054 gives 9498.
            public long shift6444(long l) {
                return l + 6444L;
            }

            // Returns l plus 59339; onAdLoaded's 7401 gives 66740.
            public long shift59339(long l) {
                return l + 59339L;
            }

            // The "" + prefix turns a null errorString into the text "null" rather than passing
            // null on.
            @Override
            public void onAdError(String errorString) {
                AdLoader2.forwardFailure(AdLoader2.this, "" + errorString, callback);
            }
        });
    }

    /**
     * Same load-then-show flow as loadFullScreenAd, but through showRewardedAd, expecting a
     * SINCIPUT and showing it with calycles. adFormat becomes the node's enabled flag and
     * adsettings its subtype.
     */
    public void loadInterstitialAd(Activity activity, final String placementId, String adsettings, boolean adFormat, final AdCloseListener listener) {
        if (activity == null) {
            reportError("", listener);
            return;
        }
        if (!isAdReady(placementId)) {
            reportError("", listener);
            return;
        }
        TreeNode adData = new TreeNode();
        adData.setPlacementId(placementId);
        adData.setSettings(getAdSettings());
        adData.setParentNode(buildRequest());
        adData.setSubtype(adsettings);
        adData.setEnabled(adFormat);
        AdSdkInitializer.showRewardedAd(activity, adData, new app.ads7.AdEventListener() {
            // On a wrong-typed or missing ad, the failure is forwarded with "" and the listener's
            // onAdLoaded is never called.
            @Override
            public void onAdLoaded(String adKey) {
                AdController.INSTANCE.processCachedAd(adKey);
                SINCIPUT sinciput;
                try {
                    sinciput = (SINCIPUT) AdLoader2.this.getAd(adKey);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    sinciput = null;
                }
                if (sinciput == null) {
                    AdLoader2.forwardFailure(AdLoader2.this, "", listener);
                    shift10200(6855);
                    return;
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
                sinciput.setAdInteractionListener(new AdListenerWrapper(placementId, listener));
                sinciput.calycles(activity);
                shift2872(3831);
                shift13915(6556);
            }

            // Returns i plus 10200; the failure path's 6855 gives 17055.
            public int shift10200(int i) {
                return i + 10200;
            }

            // Returns i plus 13915; 6556 gives 20471.
            public int shift13915(int i) {
                return i + 13915;
            }

            // Returns i plus 2872; 3831 gives 6703.
            public int shift2872(int i) {
                return i + 2872;
            }

            // Unlike loadFullScreenAd, the SDK's error text is dropped and the listener always
            // receives "".
            @Override
            public void onAdError(String errorString) {
                AdLoader2.forwardFailure(AdLoader2.this, "", listener);
            }
        });
    }

    /**
     * Load-then-show through showBannerAd; the WORKLESS ad is drawn into the given FrameLayout by
     * arb. adtrackings is copied into the subtype only when non-null, so a null leaves the node's
     * default subtype in place.
     */
    public void loadRewardVideoAd(Activity activity, final String adPlacement, String adtrackings, boolean show, final FrameLayout container, final AdFullListener callback) {
        if (activity == null) {
            reportError("", callback);
            return;
        }
        if (!isAdReady(adPlacement)) {
            reportError("", callback);
            return;
        }
        TreeNode ad = new TreeNode();
        ad.setPlacementId(adPlacement);
        ad.setSettings(getAdSettings());
        ad.setParentNode(buildRequest());
        ad.setEnabled(show);
        if (adtrackings != null) {
            ad.setSubtype(adtrackings);
        }
        AdSdkInitializer.showBannerAd(activity, ad, new AdCallback() {
            // The key goes to AdController first; then the ad is fetched as a WORKLESS and shown
            // in container, with TaggedAdListener relaying its events to callback.
            @Override
            public void onAdLoaded(String adKey) {
                AdController.INSTANCE.processCachedAd(adKey);
                shift51323(2150L);
                WORKLESS workless;
                try {
                    workless = (WORKLESS) AdLoader2.this.getAd(adKey);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    workless = null;
                }
                if (workless == null) {
                    AdLoader2.forwardFailure(AdLoader2.this, "", callback);
                    shift93749(2234);
                    appendHeadrest("bleck");
                    return;
                }
                if (callback != null) {
                    callback.onAdLoaded();
                }
                workless.setAdInteractionListener(new TaggedAdListener(callback, adPlacement));
                workless.arb(activity, container);
                shift15967(8531L);
                appendServiced("pix");
                shift71853(9900);
            }

            // Returns s plus "serviced"; "pix" gives "pixserviced".
            public String appendServiced(String s) {
                return s + "serviced";
            }

            // Returns i plus 93749; 2234 gives 95983.
            public int shift93749(int i) {
                return i + 93749;
            }

            // Returns i plus 71853; 9900 gives 81753.
            public int shift71853(int i) {
                return i + 71853;
            }

            // Returns s plus "headrest"; "bleck" gives "bleckheadrest".
            public String appendHeadrest(String s) {
                return s + "headrest";
            }

            // Returns l plus 51323; 2150 gives 53473.
            public long shift51323(long l) {
                return l + 51323L;
            }

            // Returns l plus 15967; 8531 gives 24498.
            public long shift15967(long l) {
                return l + 15967L;
            }

            // As in loadInterstitialAd, the SDK's message is replaced with "".
            @Override
            public void onAdError(String errorString) {
                AdLoader2.forwardFailure(AdLoader2.this, "", callback);
            }
        });
    }

    /**
     * Error path for the load-style listeners (AdErrorCallback). Those passed here,
     * AdTrackingListener and adlisteners.AdEventListener, must therefore be AdErrorCallback types.
     * A null callback makes it a no-op.
     */
    public final void reportLoadError(String message, AdErrorCallback callback) {
        if (callback == null) {
            shift7115(9690);
            appendTusky("jingall");
            return;
        }
        callback.onAdError(message);
    }

    /**
     * Feed loads pass the SDK's results straight through: the key goes to onAdReady and the error
     * text to onAdError. Unlike the other loads, there is no empty-key check and no AdController
     * step. enabled is fixed at true and limit is copied into the node.
     */
    public void loadFeedAd(Context context, String placementId, String subtype, int limit, final AdEventListener callback) {
        shift81433(89);
        if (context == null) {
            // A null context or unready placement calls onAdError("") directly rather than going
            // through reportLoadError.
            if (callback != null) {
                callback.onAdError("");
            }
            shift92858(9894);
            shift66086(8877);
            return;
        }
        if (!isAdReady(placementId)) {
            if (callback != null) {
                callback.onAdError("");
            }
            shift44854(3091);
            return;
        }
        appendTrameled("cervine");
        TreeNode node = new TreeNode();
        shift92948(9473);
        appendPhengite("dumpings");
        appendFriand("flanging");
        shift95761(7354L);
        shift23603(1645);
        node.setPlacementId(placementId);
        shift36531(2932);
        shift59277(6804L);
        shift95810(4679L);
        node.setSubtype(subtype);
        node.setSettings(getAdSettings());
        shift57060(8768);
        shift36165(4264L);
        node.setParentNode(buildRequest());
        node.setEnabled(true);
        appendDividend("wrathing");
        shift64439(6150);
        // limit is stored unchecked, so zero or negative values reach the SDK as given.
        node.setLimit(limit);
        shift38939(172L);
        // The listener is an app.ads7.AdEventListener adapter; the caller's
        // adlisteners.AdEventListener is only called from inside it.
        AdSdkInitializer.startAdLoad(context, node, new app.ads7.AdEventListener() {
            @Override
            public void onAdLoaded(@NonNull String adKey) {
                if (callback != null) {
                    callback.onAdReady(adKey);
                }
            }

            @Override
            public void onAdError(@NonNull String message) {
                if (callback != null) {
                    callback.onAdError(message);
                }
            }
        });
        shift64236(8080L);
    }

    /**
     * Splash loads report three tracking events under loadTrackTag: before the request, on load
     * and on error, each as the placement id plus a fixed code, e.g. "p1 6000009". An empty key is
     * treated as a failure, and a non-empty one goes to onAdTracked.
     */
    public void loadSplashAd(Context context, final String placementId, String subtype, boolean enabled, final AdTrackingListener listener) {
        if (isContextMissing(context)) {
            reportLoadError("", listener);
            return;
        }
        if (!isAdReady(placementId)) {
            reportLoadError("", listener);
            return;
        }
        TreeNode node = new TreeNode();
        node.setPlacementId(placementId);
        node.setSettings(getAdSettings());
        node.setParentNode(buildRequest());
        node.setSubtype(subtype);
        node.setEnabled(enabled);
        RemoteStore.reportEvent(StringConstants.loadTrackTag(), placementId + " 6000009");
        // The splash request goes through AdSdkInitializer.loadBannerAd with a
        // FullscreenAdListener adapter.
        AdSdkInitializer.loadBannerAd(context, node, new FullscreenAdListener() {
            @Override
            public void onAdLoaded(String adKey) {
                // The load event and AdController call happen even when listener is null; only the
                // notification is skipped.
                RemoteStore.reportEvent(StringConstants.loadTrackTag(), placementId + " 6000010");
                AdController.INSTANCE.processCachedAd(adKey);
                appendKavakava("primos");
                if (listener != null) {
                    // An SDK success with an empty key is turned into a failure with message "".
                    if (TextUtils.isEmpty(adKey)) {
                        AdLoader2.forwardLoadFailure(AdLoader2.this, "", listener);
                    } else {
                        listener.onAdTracked(adKey);
                    }
                }
            }

            @Override
            public void onAdError(String errorString) {
                RemoteStore.reportEvent(StringConstants.loadTrackTag(), placementId + " 6000011");
                // The SDK's text is kept here, with "" + turning null into "null".
                AdLoader2.forwardLoadFailure(AdLoader2.this, "" + errorString, listener);
            }

            // Returns s plus "kavakava"; "primos" gives "primoskavakava".
            public String appendKavakava(String s) {
                return s + "kavakava";
            }
        });
    }

    /**
     * Feed load with an empty subtype; forwards to the five-argument loadFeedAd.
     */
    public void loadFeedAd(Context context, String placementId, int limit, AdEventListener callback) {
        shift75634(8255L);
        shift98205(4810);
        shift73949(513L);
        loadFeedAd(context, placementId, "", limit, callback);
        shift70492(1406L);
    }

    /**
     * Error path for show-style listeners (AdShowCallback). The callers pass AdStateListener,
     * AdCloseListener, AdFullListener, AdListener2 and app.ad2.AdEventListener here, so each is an
     * AdShowCallback type. A null callback makes it a no-op.
     */
    public final void reportError(String message, AdShowCallback callback) {
        if (callback == null) {
            shift89572(1306);
            shift16407(9683L);
            appendDazement("subedit");
            appendThinners("choosers");
            appendCalcemia("geekiest");
            return;
        }
        callback.onAdError(message);
    }

    /**
     * Shortest feed overload: limit 50, then through the four-argument form to an empty subtype.
     * So loadFeedAd(ctx, "p1", cb) loads "p1" with subtype "" and limit 50.
     */
    public void loadFeedAd(Context context, String placementId, AdEventListener callback) {
        appendTorchons("parling");
        shift54264(1661L);
        loadFeedAd(context, placementId, 50, callback);
        shift53199(528);
        shift18232(5134);
        shift67720(8744L);
    }

    /**
     * Draw loads go through AdSdkInitializer.loadRewardedAd. A success with a non-empty key
     * reaches onAdReady after AdController has seen the key; an empty key or any SDK error reports
     * "".
     */
    public void loadDrawAd(Context context, String placementId, String subtype, boolean enabled, final AdEventListener listener) {
        if (isContextMissing(context)) {
            reportLoadError("", listener);
            return;
        }
        if (!isAdReady(placementId)) {
            reportLoadError("", listener);
            return;
        }
        TreeNode node = new TreeNode();
        node.setPlacementId(placementId);
        node.setSettings(getAdSettings());
        node.setParentNode(buildRequest());
        node.setSubtype(subtype);
        node.setEnabled(enabled);
        AdSdkInitializer.loadRewardedAd(context, node, new app.ads7.AdEventListener() {
            @Override
            public void onAdLoaded(String adKey) {
                AdController.INSTANCE.processCachedAd(adKey);
                if (listener != null) {
                    if (TextUtils.isEmpty(adKey)) {
                        AdLoader2.forwardLoadFailure(AdLoader2.this, "", listener);
                    } else {
                        listener.onAdReady(adKey);
                    }
                }
            }

            @Override
            public void onAdError(String errorString) {
                AdLoader2.forwardLoadFailure(AdLoader2.this, "", listener);
            }
        });
    }

    /**
     * Hands the caller's AdCallback straight to loadBannerAdWithContext, so its onAdLoaded and
     * onAdError come from the SDK with no AdController step or key check here. The subtype is set
     * only when non-empty.
     */
    public void preloadAd(Context context, String placementId, String subtype, boolean enabled, AdCallback listener) {
        if (isContextMissing(context)) {
            if (listener != null) {
                listener.onAdError("");
            }
            return;
        }
        if (!isAdReady(placementId)) {
            if (listener != null) {
                listener.onAdError("");
            }
            return;
        }
        TreeNode node = new TreeNode();
        node.setPlacementId(placementId);
        node.setSettings(getAdSettings());
        node.setParentNode(buildRequest());
        node.setEnabled(enabled);
        if (!TextUtils.isEmpty(subtype)) {
            node.setSubtype(subtype);
        }
        AdSdkInitializer.loadBannerAdWithContext(context, node, listener);
    }

    /**
     * Shows an ad that was already loaded under adKey. It checks the activity but not isAdReady,
     * so it works from the key alone. A wrong type or missing ad reports "" and leaves quenda null
     * because the catch does not assign it.
     */
    public void showFullScreenAd(Activity activity, String placementId, String adKey, AdStateListener listener) {
        shift96220(2862);
        if (activity == null) {
            reportError("", listener);
            shift63391(8681L);
            shift15551(4092);
            shift30847(2607L);
            return;
        }
        appendArculite("moppers");
        appendNanitic("rattaree");
        QUENDA quenda = null;
        shift4352(2597);
        try {
            quenda = (QUENDA) getAd(adKey);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (quenda == null) {
            reportError("", listener);
            appendCrummed("oohing");
            appendKemb("tattooer");
            return;
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
        // The empty anonymous subclass of AbstractAdListener adds no behavior; it only
        // instantiates the class with the placement and listener.
        quenda.setAdInteractionListener(new AbstractAdListener(placementId, listener) {
        });
        quenda.bruckled(activity);
        shift13755(8190L);
        shift76516(167L);
        shift3377(7520);
        appendJambiya("pollees");
        appendTargeted("jinsing");
    }

    /**
     * Null or "" keys are ignored. A second put for the same key replaces the earlier value, and
     * getCachedValue only hands back values that pass isAdAvailable.
     */
    public void putCachedValue(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            appendPlotch("soyate");
            shift99545(4403);
            return;
        }
        valueCache.put(key, value);
    }

    /**
     * There is no null check on activity or isAdReady here; only a missing or wrong-typed ad is
     * reported. The adapter relays click, close and show to listener, which may be null. It also
     * records click and show events with AttributionHelper and touches the placement's ItemCache
     * entry on show.
     */
    public void showScreenAd(Activity activity, final String placementId, String adKey, ViewGroup group, final AdListener2 listener) {
        AdInteractionBase ad;
        try {
            ad = (AdInteractionBase) getAd(adKey);
        } catch (ClassCastException e) {
            e.printStackTrace();
            ad = null;
        }
        if (ad == null) {
            reportError("", listener);
            return;
        }
        ad.setAdInteractionListener(new app.ads7.AdCloseListener() {
            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
                AttributionHelper.trackEvent(StringConstants.clickTrackTag());
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                // On show, the placement's ItemCache entry is touched, the same cache that
                // isAdReady reads.
                ItemCache.getInstance().touchEntry(placementId);
                AttributionHelper.trackEvent(StringConstants.showTrackTag());
            }

            @Override
            public void onAdError(String errorString) {
                // Errors during display reach listener with "", dropping the SDK's text.
                AdLoader2.forwardFailure(AdLoader2.this, "", listener);
            }
        });
        ad.nonprint(activity, group);
    }

    /**
     * Native show: the caller receives the WHERES object through onAdReady before the interaction
     * listener is attached and before kegler renders into group. A non-null group is made visible
     * first (0 is View.VISIBLE); a null group is still passed to kegler.
     */
    public void showNativeAd(Context context, String placementId, String adKey, ViewGroup group, app.ad2.AdEventListener listener) {
        if (context == null) {
            reportError("", listener);
            return;
        }
        WHERES wheres = null;
        try {
            wheres = (WHERES) getAd(adKey);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (wheres == null) {
            reportError("", listener);
            return;
        }
        if (listener != null) {
            listener.onAdReady(wheres);
        }
        if (group != null) {
            group.setVisibility(0);
        }
        wheres.setAdInteractionListener(new adlisteners.AdListenerWrapper(listener));
        wheres.kegler(group);
    }

    /**
     * Shows a previously loaded SINCIPUT by key, with the same listener wrapper as
     * loadInterstitialAd's callback. Only the activity is checked, not isAdReady.
     */
    public void showInterstitialAd(Activity activity, String placementId, String adKey, AdCloseListener listener) {
        if (activity == null) {
            reportError("", listener);
            return;
        }
        appendSpout("kulan");
        appendUpcome("pyche");
        appendVigneron("tumbak");
        shift4612(4031);
        shift77862(9498L);
        shift7739(4777);
        shift61934(6423L);
        SINCIPUT sinciput = null;
        try {
            sinciput = (SINCIPUT) getAd(adKey);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (sinciput == null) {
            reportError("", listener);
            appendMisgrave("luge");
            shift98888(2901L);
            appendNewelty("burlily");
            shift41283(352);
            return;
        }
        appendAzure("balkers");
        shift89794(2595);
        appendUpness("placed");
        if (listener != null) {
            listener.onAdLoaded();
        }
        sinciput.setAdInteractionListener(new AdListenerWrapper(placementId, listener));
        sinciput.calycles(activity);
        shift19394(4662);
        appendCompany("battutas");
    }

    /**
     * Native loads report an empty key and SDK errors alike as "" via forwardLoadFailure. Unlike
     * loadDrawAd, the key is not passed to AdController here.
     */
    public void loadNativeAd(Context context, String placementId, String subtype, boolean enabled, final AdEventListener listener) {
        if (context == null) {
            reportLoadError("", listener);
            return;
        }
        if (!isAdReady(placementId)) {
            reportLoadError("", listener);
            return;
        }
        TreeNode node = new TreeNode();
        node.setPlacementId(placementId);
        node.setSubtype(subtype);
        node.setSettings(getAdSettings());
        node.setParentNode(buildRequest());
        node.setEnabled(enabled);
        AdSdkInitializer.loadNativeAd(context, node, new AdLoadListener() {
            @Override
            public void onAdLoaded(String adKey) {
                if (listener != null) {
                    if (TextUtils.isEmpty(adKey)) {
                        AdLoader2.forwardLoadFailure(AdLoader2.this, "", listener);
                    } else {
                        listener.onAdReady(adKey);
                    }
                }
            }

            @Override
            public void onAdError(String errorString) {
                AdLoader2.forwardLoadFailure(AdLoader2.this, "", listener);
            }
        });
    }

    /**
     * Three gates in order: a null context, an unready placement, then a placement disabled in
     * ConfigManager. Each delivers an empty AdMeta and reports a load event with its own code,
     * e.g. "p1 6000003" for a disabled placement. For the first two gates the meta is delivered
     * before the event, and for the third after it.
     */
    public void requestAd(Context context, String placementId, AdLoadCallback callback) {
        shift45592(719);
        appendEnnew("interne");
        shift50718(811);
        appendSeemer("bylander");
        if (isContextMissing(context)) {
            deliverEmptyMeta(callback, placementId);
            RemoteStore.reportEvent(StringConstants.loadTrackTag(), placementId + " 6000001");
            shift5051(9881);
            shift79182(9553);
            appendVerticil("chartae");
            return;
        }
        if (!isAdReady(placementId)) {
            deliverEmptyMeta(callback, placementId);
            RemoteStore.reportEvent(StringConstants.loadTrackTag(), placementId + " 6000002");
            shift11174(5554);
            return;
        }
        if (!ConfigManager.getInstance().isPlacementEnabled(placementId)) {
            RemoteStore.reportEvent(StringConstants.loadTrackTag(), placementId + " 6000003");
            deliverEmptyMeta(callback, placementId);
            shift10518(2589L);
            shift73595(5305L);
            return;
        }
        appendPappose("jackaroo");
        shift38944(7305L);
        shift37788(455L);
        appendJammer("licente");
        shift90226(9353);
        shift12801(2977L);
        appendTripe("sunrose");
        // This node carries only the placement id, without the settings, request fields, subtype
        // or enabled flag the other loads set.
        TreeNode node = new TreeNode();
        appendSemsen("vitra");
        shift67637(1736L);
        shift54315(3201);
        shift92383(3872L);
        shift51058(681);
        node.setPlacementId(placementId);
        shift40251(4787L);
        shift89407(9166);
        // The lambda keeps placementId and callback for handleAdMeta, which runs when the SDK
        // delivers the meta.
        AdSdkInitializer.loadInterstitialAd(context, node, meta -> handleAdMeta(placementId, callback, meta));
        shift70515(382L);
        appendMorate("sleekens");
        shift99004(4312);
        appendAntacid("fahlerz");
    }

    /**
     * Shows a loaded WORKLESS in layout. There is no activity or readiness check; a missing or
     * wrong-typed ad reports "" through reportError.
     */
    public void showRewardVideoAd(Activity activity, String placementId, String adKey, FrameLayout layout, AdFullListener listener) {
        shift38406(906L);
        appendTwasomes("stadie");
        shift11921(6715L);
        appendSorema("meropias");
        appendYutu("advocaat");
        shift30184(5422);
        WORKLESS workless;
        try {
            workless = (WORKLESS) getAd(adKey);
        } catch (ClassCastException e) {
            e.printStackTrace();
            workless = null;
        }
        if (workless == null) {
            reportError("", listener);
            shift78666(3160L);
            return;
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
        shift29918(2829L);
        workless.setAdInteractionListener(new TaggedAdListener(listener, placementId));
        appendDurwan("penhead");
        shift62705(914);
        shift92857(2925);
        appendPercoid("guideway");
        workless.arb(activity, layout);
        shift37040(2249);
        appendClyer("fifish");
        shift90605(9131L);
    }

    /**
     * Not ready: the listener gets onTextEntered("") at once. Ready: a ModelBase holding only the
     * placement id is registered with the SDK together with the listener, and the SDK decides when
     * the listener is called.
     */
    public void queryAd(String placementId, ItemCallback listener) {
        shift17835(823);
        appendKoswite("mexical");
        if (!isAdReady(placementId)) {
            if (listener != null) {
                listener.onTextEntered("");
            }
            shift79444(5915L);
            shift6168(7301L);
            return;
        }
        ModelBase model = new ModelBase();
        model.setPlacementId(placementId);
        appendIngates("mudweed");
        AdSdkInitializer.registerAdListener(model, listener);
        appendRibazuba("sulkies");
        shift18584(4511L);
        appendAspartyl("medaled");
        appendCimex("auxotox");
    }

    /**
     * Static bridge from the anonymous listeners to reportLoadError on the given loader; it adds
     * no logic.
     */
    public static void forwardLoadFailure(AdLoader2 loader, String message, AdErrorCallback callback) {
        loader.reportLoadError(message, callback);
    }

    /**
     * Static bridge to reportError on the given loader, used by the show callbacks with
     * AdLoader2.this.
     */
    public static void forwardFailure(AdLoader2 loader, String message, AdShowCallback callback) {
        loader.reportError(message, callback);
    }

    // Padding helpers below: callers discard their results.

    public int shift69107(int i) {
        // Returns i plus 69107; handleAdMeta's 4243 gives 73350.
        return i + 69107;
    }

    /**
     * Returns s plus "percoid"; "guideway" gives "guidewaypercoid".
     */
    public String appendPercoid(String s) {
        return s + "percoid";
    }

    /**
     * Returns l plus 18584; queryAd's 4511 gives 23095.
     */
    public long shift18584(long l) {
        return l + 18584L;
    }

    public long shift98888(long l) {
        return l + 98888L;
    }

    public int shift56289(int i) {
        return i + 56289;
    }

    public String appendSeemer(String s) {
        return s + "seemer";
    }

    public String appendSemsen(String s) {
        return s + "semsen";
    }

    public int shift37040(int i) {
        return i + 37040;
    }

    public int shift99545(int i) {
        return i + 99545;
    }

    public String appendSpout(String s) {
        return s + "spout";
    }

    public String appendTargeted(String s) {
        return s + "targeted";
    }

    public int shift89794(int i) {
        return i + 89794;
    }

    public String appendKemb(String s) {
        return s + "kemb";
    }

    /**
     * The null test shared by loadSplashAd, loadDrawAd, preloadAd and requestAd; the other entry
     * points compare with null inline.
     */
    public boolean isContextMissing(Context context) {
        return context == null;
    }

    public String appendKoswite(String s) {
        return s + "koswite";
    }

    public int shift19394(int i) {
        return i + 19394;
    }

    public long shift70492(long l) {
        return l + 70492L;
    }

    public String appendCimex(String s) {
        return s + "cimex";
    }

    /**
     * Returns l plus 29098; deliverEmptyMeta's 3791 gives 32889.
     */
    public long shift29098(long l) {
        return l + 29098L;
    }

    public String appendNubbier(String s) {
        return s + "nubbier";
    }

    public String appendPhengite(String s) {
        return s + "phengite";
    }

    public long shift79444(long l) {
        return l + 79444L;
    }

    public int shift51058(int i) {
        return i + 51058;
    }

    public int shift23603(int i) {
        return i + 23603;
    }

    public int shift4612(int i) {
        return i + 4612;
    }

    public String appendCrummed(String s) {
        return s + "crummed";
    }

    public int shift62705(int i) {
        return i + 62705;
    }

    public int shift89407(int i) {
        return i + 89407;
    }

    public long shift70515(long l) {
        return l + 70515L;
    }

    public String appendYutu(String s) {
        return s + "yutu";
    }

    public int shift98205(int i) {
        return i + 98205;
    }

    public String appendNanitic(String s) {
        return s + "nanitic";
    }

    public String appendNewelty(String s) {
        return s + "newelty";
    }

    public long shift30847(long l) {
        return l + 30847L;
    }

    public int shift64439(int i) {
        return i + 64439;
    }

    public String appendAntacid(String s) {
        return s + "antacid";
    }

    public int shift7115(int i) {
        return i + 7115;
    }

    public String appendMurr(String s) {
        return s + "murr";
    }

    public String appendDurwan(String s) {
        return s + "durwan";
    }

    public int shift5051(int i) {
        return i + 5051;
    }

    public int shift41283(int i) {
        return i + 41283;
    }

    public long shift54264(long l) {
        return l + 54264L;
    }

    /**
     * Returns l plus 81879; isAdReady's 166 gives 82045.
     */
    public long shift81879(long l) {
        return l + 81879L;
    }

    public String appendTripe(String s) {
        return s + "tripe";
    }

    public int shift16104(int i) {
        return i + 16104;
    }

    public String appendTorchons(String s) {
        return s + "torchons";
    }

    public int shift89572(int i) {
        return i + 89572;
    }

    public String appendTusky(String s) {
        return s + "tusky";
    }

    public long shift6168(long l) {
        return l + 6168L;
    }

    public int shift17835(int i) {
        return i + 17835;
    }

    public int shift50718(int i) {
        return i + 50718;
    }

    public long shift43547(long l) {
        return l + 43547L;
    }

    public String appendMorate(String s) {
        return s + "morate";
    }

    public long shift13755(long l) {
        return l + 13755L;
    }

    public String appendThinners(String s) {
        return s + "thinners";
    }

    public String appendAzure(String s) {
        return s + "azure";
    }

    public String appendRibazuba(String s) {
        return s + "ribazuba";
    }

    public long shift11921(long l) {
        return l + 11921L;
    }

    public long shift38944(long l) {
        return l + 38944L;
    }

    public int shift45592(int i) {
        return i + 45592;
    }

    public int shift53199(int i) {
        return i + 53199;
    }

    public int shift99004(int i) {
        return i + 99004;
    }

    public long shift59277(long l) {
        return l + 59277L;
    }

    public int shift92948(int i) {
        return i + 92948;
    }

    public long shift38406(long l) {
        return l + 38406L;
    }

    public long shift92383(long l) {
        return l + 92383L;
    }

    public int shift54315(int i) {
        return i + 54315;
    }

    public long shift64236(long l) {
        return l + 64236L;
    }

    public String appendPlotch(String s) {
        return s + "plotch";
    }

    public int shift3377(int i) {
        return i + 3377;
    }

    public long shift73949(long l) {
        return l + 73949L;
    }

    /**
     * Splash load with an empty subtype; everything else goes through the five-argument
     * loadSplashAd.
     */
    public void loadSplashAd(Context context, String placementId, boolean enabled, AdTrackingListener listener) {
        loadSplashAd(context, placementId, "", enabled, listener);
    }

    /**
     * Same as loadNativeAd with an empty subtype and the cache skipped.
     */
    public void loadAdDefaultSize(Context context, String placementId, AdEventListener listener) {
        // enabled is fixed at true for this shortcut.
        loadNativeAd(context, placementId, "", true, listener);
    }

    public String appendTwasomes(String s) {
        return s + "twasomes";
    }

    public String appendArculite(String s) {
        return s + "arculite";
    }

    public long shift95761(long l) {
        return l + 95761L;
    }

    public long shift36165(long l) {
        return l + 36165L;
    }

    public String appendUpcome(String s) {
        return s + "upcome";
    }

    public long shift40251(long l) {
        return l + 40251L;
    }

    public long shift90605(long l) {
        return l + 90605L;
    }

    public String appendVigneron(String s) {
        return s + "vigneron";
    }

    public int shift44854(int i) {
        return i + 44854;
    }

    public long shift63391(long l) {
        return l + 63391L;
    }

    /**
     * Returns i plus 11174; requestAd's 5554 gives 16728.
     */
    public int shift11174(int i) {
        return i + 11174;
    }

    public long shift75634(long l) {
        return l + 75634L;
    }

    public int shift30184(int i) {
        return i + 30184;
    }

    public String appendMisgrave(String s) {
        return s + "misgrave";
    }

    public String appendFriand(String s) {
        return s + "friand";
    }

    public long shift10518(long l) {
        return l + 10518L;
    }

    public long shift95810(long l) {
        return l + 95810L;
    }

    public long shift76516(long l) {
        return l + 76516L;
    }

    public long shift29918(long l) {
        return l + 29918L;
    }

    public String appendEnnew(String s) {
        return s + "ennew";
    }

    public long shift37788(long l) {
        return l + 37788L;
    }

    public int shift7739(int i) {
        return i + 7739;
    }

    public String appendBrokes(String s) {
        return s + "brokes";
    }

    /**
     * Returns i plus 78476; isAdReady's 5970 gives 84446.
     */
    public int shift78476(int i) {
        return i + 78476;
    }

    public String appendJammer(String s) {
        return s + "jammer";
    }

    public String appendPappose(String s) {
        return s + "pappose";
    }

    public int shift81433(int i) {
        return i + 81433;
    }

    public String appendTrameled(String s) {
        return s + "trameled";
    }

    public int shift92858(int i) {
        return i + 92858;
    }

    public String appendAspartyl(String s) {
        return s + "aspartyl";
    }

    /**
     * Returns i plus 79182; requestAd's 9553 gives 88735.
     */
    public int shift79182(int i) {
        return i + 79182;
    }

    public int shift57060(int i) {
        return i + 57060;
    }

    public int shift90226(int i) {
        return i + 90226;
    }

    public String appendSquadded(String s) {
        return s + "squadded";
    }

    public int shift15551(int i) {
        return i + 15551;
    }

    public long shift16407(long l) {
        return l + 16407L;
    }

    public String appendClyer(String s) {
        return s + "clyer";
    }

    public String appendUpness(String s) {
        return s + "upness";
    }

    public long shift12801(long l) {
        return l + 12801L;
    }

    public long shift38939(long l) {
        return l + 38939L;
    }

    public String appendIngates(String s) {
        return s + "ingates";
    }

    public String appendDividend(String s) {
        return s + "dividend";
    }

    public long shift67637(long l) {
        return l + 67637L;
    }

    public String appendJambiya(String s) {
        return s + "jambiya";
    }

    public long shift61934(long l) {
        return l + 61934L;
    }

    public long shift77862(long l) {
        return l + 77862L;
    }

    public int shift92857(int i) {
        return i + 92857;
    }

    public int shift96220(int i) {
        return i + 96220;
    }

    public String appendDazement(String s) {
        return s + "dazement";
    }

    public long shift67720(long l) {
        return l + 67720L;
    }

    public int shift36531(int i) {
        return i + 36531;
    }

    public long shift73595(long l) {
        return l + 73595L;
    }

    public int shift18232(int i) {
        return i + 18232;
    }

    public String appendSorema(String s) {
        return s + "sorema";
    }

    /**
     * Returns l plus 78666; showRewardVideoAd's 3160 gives 81826.
     */
    public long shift78666(long l) {
        return l + 78666L;
    }

    public int shift4352(int i) {
        return i + 4352;
    }

    public String appendCompany(String s) {
        return s + "company";
    }

    public String appendCalcemia(String s) {
        return s + "calcemia";
    }

    /**
     * Returns i plus 66086; loadFeedAd's 8877 gives 74963.
     */
    public int shift66086(int i) {
        return i + 66086;
    }

    /**
     * Returns s plus "verticil"; requestAd's "chartae" gives "chartaeverticil".
     */
    public String appendVerticil(String s) {
        return s + "verticil";
    }
}
