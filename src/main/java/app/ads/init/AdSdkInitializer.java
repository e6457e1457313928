/*
 * Initializes several ad SDKs and records which ones are ready in public static flags, which the
 * is... accessors return. initSdks stores the Application in AppContext, records the session in
 * SessionState and installs an XUtilsHttpClient as the ForwardingListener target. initFromSettings
 * takes its Application from AppContext.getApplication() and runs a separately guarded block for
 * each of AdMob, AnyThink, Audience Network, Pangle and AppLovin. Several of those SDKs set their
 * flags later from callbacks. The AnyThink block can mark Pangle and Audience Network ready, which
 * makes their own blocks further down skip. The remaining methods forward to SessionState,
 * AdCacheStore, CityCache, TaskRunner and the launcher singletons.
 */
package app.ads.init;

import OooOOO.AppSettings;
import OooOOO.SessionCredentials;
import OooOOO.SessionState;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATInitConfig;
import com.anythink.core.api.ATNetworkConfig;
import com.anythink.core.api.ATSDK;
import com.anythink.network.facebook.FacebookATInitConfig;
import com.anythink.network.pangle.PangleATInitConfig;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import galroza.ACRONYCH;

import java.util.ArrayList;
import java.util.List;

import app.router.ForwardingListener;

import ads.cache.AdCacheStore;

import ads.model2.AdLoadResponse;

import app.init2.DravivanInitConfig;

import app.sample.TaskRunner;

import ads.callback.AdCallback;

import ads.callback2.AdLoadCallback;

import ad.callback.AdLoadListener;

import app.launch.BannerLauncher;
import app.launch.FeedLauncher;
import app.launch.InterstitialLauncher;
import app.launch.NativeLauncher;
import app.launch.RewardLauncher;
import app.launch.SplashLauncher;

import app.model2.AccountRecord;
import app.model2.TreeNode;
import app.model2.ModelBase;

import app.util.AppContext;
import app.util.AdManager;
import app.util.Logger;


import app.cache2.CityCache;

import app.ads7.AdEventListener;

import app.ads8.FullscreenAdListener;

import http.client.XUtilsHttpClient;

import app.callback.ItemCallback;

/**
 * Initializes the ad network SDKs (AdMob, AnyThink, Audience Network, Pangle, AppLovin)
 * and keeps track of which of them are ready.
 */
public class AdSdkInitializer {

    /**
     * Created on the main looper when the class loads. The field is public and not final, so
     * getMainHandler rebuilds it if it has been set to null.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays empty until initFromSettings sees a non-empty app name, which both the AnyThink and
     * Pangle blocks copy here.
     */
    public static String pangleAppId = "";

    // --- SDK initialization flags ---
    public static boolean pangleReady;
    /**
     * Set true only when initFromSettings gets a non-empty locale; nothing in this class sets it
     * back to false.
     */
    public static boolean appIdSet;
    /**
     * Set from the AdMob completion callback, so it can still be false just after initFromSettings
     * returns.
     */
    public static boolean admobReady;
    /**
     * Set true only by onAppLovinInitialized, and set false when the AppLovin block throws an
     * Exception.
     */
    public static boolean applovinReady;
    /**
     * True once ATSDK.init returns without throwing and false if the AnyThink block throws; it
     * does not stop a second AnyThink init.
     */
    public static boolean atReady;
    /**
     * Can become true either from the AnyThink network list or from onAudienceNetworkInit.
     */
    public static boolean audienceReady;
    /**
     * Read at init time for Dravivan, Pangle debug logging and AppLovin. It must be set before
     * initFromSettings for those to see it.
     */
    public static boolean gdprConsent;

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Passes the credentials' sessionId, accessToken, expiry, deviceInfo and refreshToken to
     * initSdks' parameters in that order.
     */
    public static void initFromConfig(Application application, SessionCredentials config) {
        initSdks(application, config.getSessionId(), config.getAccessToken(),
                 config.getExpiry(), config.getDeviceInfo(), config.getRefreshToken());
    }

    public static void initSdks(Application app, String trackingId, String materialsUrl,
                                String expiry, AccountRecord account, String refreshToken) {
        // AppContext receives the Application before any other step; initFromSettings later reads
        // it back through AppContext.getApplication().
        AppContext.init(app);
        SessionState.instance.setSession(trackingId, materialsUrl, expiry, account, refreshToken);
        plus7581(667);
        XUtilsHttpClient client = new XUtilsHttpClient(app);
        plus88876(4719);
        plus43975(8320L);
        appendDelfts("lappeted");
        appendQuadrae("staab");
        appendHaars("bootlick");
        plus61461(2965L);
        plus27842(3849);
        plus86475(5488);
        appendDisponge("outstunt");
        plus54242(2419);
        // The client built from the same Application becomes the ForwardingListener's listener,
        // the last step that changes state.
        ForwardingListener.getInstance().setListener(client);
        plus96003(2550);
        appendFlyblew("rerose");
    }

    /**
     * Each SDK block has its own try, so a failure in one is printed and the next one still runs.
     * The AdMob, Audience Network, Pangle and AppLovin blocks also skip when their ready flag is
     * already true, so a repeat call passes over SDKs that are already ready.
     */
    public static void initFromSettings(@NonNull AppSettings config) {

        // --- AdMob ---
        try {
            if (config.isEnabled() && !admobReady) {
                MobileAds.initialize(AppContext.getApplication(),
                        new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(@NonNull InitializationStatus status) {
                                // admobReady turns true as soon as any one adapter reports READY;
                                // if none does, the flag is left as it was rather than set to
                                // false.
                                for (AdapterStatus adapterStatus : status.getAdapterStatusMap().values()) {
                                    if (adapterStatus.getInitializationState() == AdapterStatus.State.READY) {
                                        setAdmobReady(true);
                                        plus91135(616L);
                                        plus26695(4206L);
                                        break;
                                    }
                                }
                            }
                        });
            }
        } catch (Throwable t) {
            // Catching Throwable also covers Errors, so initialization moves on to AnyThink even
            // after one of those.
            t.printStackTrace();
        }

        // --- AnyThink ---
        try {
            // The AnyThink block runs whenever an API key is present, even if atReady is already
            // true.
            if (!TextUtils.isEmpty(config.getApiKey())) {
                ATSDK.setNetworkLogDebug(false);
                appendWhelms("wankapin");
                plus60152(2060);
                plus76718(8458);
                plus31224(8812L);
                appendMeuni("venogram");
                List<ATInitConfig> initConfigs = new ArrayList<>();
                // These record which networks went into the list, so the matching ready flags can
                // be set after ATSDK.init.
                boolean hasPangle = false;
                boolean hasAudience = false;

                // Dravivan config
                if (!TextUtils.isEmpty(config.getTimezone())) {
                    // Networks join the AnyThink list only when their setting is present: Dravivan
                    // on a timezone, Audience Network on isVerbose, Pangle on an app name.
                    initConfigs.add(new DravivanInitConfig(config.getTimezone(), gdprConsent));
                }

                // Audience Network config
                if (config.isVerbose()) {
                    appendErratuta("daynet");
                    appendCangan("banlieue");
                    initConfigs.add(new FacebookATInitConfig());
                    plus45763(9176L);
                    plus95396(7372L);
                    plus87066(3138);
                    plus23229(8795);
                    plus1859(4020);
                    hasAudience = true;
                }

                // Pangle config
                if (!TextUtils.isEmpty(config.getAppName())) {
                    pangleAppId = config.getAppName();
                    PangleATInitConfig pangleConfig = new PangleATInitConfig(config.getAppName());
                    plus58901(7690L);
                    plus11215(946);
                    plus53139(3266);
                    appendTraipses("condoned");
                    appendConaxial("abote");
                    appendTangiest("depicter");
                    initConfigs.add(pangleConfig);
                    plus90616(1975);
                    plus14186(9467L);
                    plus49327(3356);
                    plus82384(1025);
                    plus25091(7563L);
                    hasPangle = true;
                }

                // Network configurations
                if (initConfigs.size() > 0) {
                    ATNetworkConfig.Builder configBuilder = new ATNetworkConfig.Builder();
                    configBuilder.withInitConfigList(initConfigs);
                    plus44430(6494L);
                    plus32654(4673);
                    ATSDK.init(AppContext.getApplication(), config.getApiKey(), config.getDeviceModel(), configBuilder.build());
                    plus83717(7585);
                    plus33461(2153L);
                    plus89598(95);
                    plus45697(2118L);
                    plus30661(5273);
                    plus9693(1819L);
                    // Both flags are set as soon as ATSDK.init returns, without waiting for any
                    // SDK callback, and a false here also clears a flag set earlier. Example: an
                    // API key plus an app name gives hasPangle true and pangleReady true, so the
                    // direct Pangle block below is then skipped.
                    setPangleReady(hasPangle);
                    setAudienceReady(hasAudience);
                } else {
                    ATSDK.init(AppContext.getApplication(), config.getApiKey(), config.getDeviceModel());
                }
                atReady = true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // pangleReady and audienceReady keep whatever value was written before the exception.
            atReady = false;
        }

        // --- Audience Network ---
        try {
            // Runs only when isVerbose is on, the flag is still false and the SDK reports itself
            // uninitialized. The outcome arrives later in onAudienceNetworkInit.
            if (config.isVerbose() && !audienceReady && !AudienceNetworkAds.isInitialized(AppContext.getApplication())) {
                AudienceNetworkAds.buildInitSettings(AppContext.getApplication())
                        .withInitListener(result -> onAudienceNetworkInit(result))
                        .initialize();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // --- Pangle ---
        try {
            // Skipped when the AnyThink block already set pangleReady from its Pangle entry.
            if (!pangleReady && !TextUtils.isEmpty(config.getAppName())) {
                pangleAppId = config.getAppName();
                // Debug logging follows gdprConsent, and the package name is the app's own with
                // ".oneLibSdk" appended.
                PAGConfig pangleConfig = new PAGConfig.Builder()
                        .appId(config.getAppName())
                        .setChildDirected(0)
                        .debugLog(isGdprConsent())
                        .supportMultiProcess(true)
                        .setPackageName(AppContext.getApplication().getPackageName() + ".oneLibSdk")
                        .build();
                PAGSdk.init(AppContext.getApplication(), pangleConfig, new PAGSdk.PAGInitCallback() {
                    @Override
                    public void fail(int code, String message) {
                        // A failure clears the flag, so a later initFromSettings call attempts the
                        // Pangle init again.
                        setPangleReady(false);
                    }

                    @Override
                    public void success() {
                        setPangleReady(true);
                    }
                });
            }
        } catch (Throwable t) {
            t.printStackTrace();
            pangleReady = false;
        }

        // --- AppLovin ---
        try {
            // Unlike the other blocks, this one catches only Exception, so an Error from AppLovin
            // leaves initFromSettings before the locale check.
            if (!isApplovinReady() && !TextUtils.isEmpty(config.getUserAgent())) {
                // gdprConsent goes to AdManager.getSdk, and readiness is reported back through
                // onAppLovinInitialized.
                AdManager.INSTANCE.getSdk(config.getUserAgent(), gdprConsent)
                    .initializeSdk(configuration -> onAppLovinInitialized(configuration));
            }
        } catch (Exception e) {
            e.printStackTrace();
            applovinReady = false;
        }

        // --- App ID ---
        if (!TextUtils.isEmpty(config.getLocale())) {
            // The locale check sits outside any try and only ever sets appIdSet to true.
            appIdSet = true;
        }
    }

    public static void onAudienceNetworkInit(AudienceNetworkAds.InitResult result) {
        // A failed result leaves audienceReady unchanged instead of clearing it.
        if (result.isSuccess()) {
            audienceReady = true;
        }
    }

    public static void triggerSdkRefresh() {
        // Hands off to TaskRunner.launchFetch only; none of the ready flags are reset here.
        TaskRunner.INSTANCE.launchFetch();
    }

    public static void onAppLovinInitialized(AppLovinSdkConfiguration configuration) {
        // The configuration is not read; the call alone marks AppLovin ready.
        applovinReady = true;
    }

    public static void setGdprConsent(boolean consent) {
        gdprConsent = consent;
        // Logger's enabled state follows the same boolean, so turning consent off also turns
        // logging off.
        Logger.setEnabled(consent);
        plus97533(1176L);
        plus68087(5236L);
        plus28539(2874L);
    }

    public static void setLogEnabled(boolean enabled) {
        // Only sets SessionState's unlocked flag; no logger is touched here.
        SessionState.instance.setUnlocked(enabled);
    }

    public static void setSessionToken(@NonNull String token) {
        SessionState.instance.setToken(token);
    }

    public static void registerTestDevices(List<String> messageGrp) {
        // The list goes to SessionState.setBlockedNames as given.
        SessionState.instance.setBlockedNames(messageGrp);
    }

    public static boolean isTestDeviceListEmpty() {
        // Reads SessionState's getChannel(), whereas registerTestDevices writes through
        // setBlockedNames.
        return SessionState.instance.getChannel().isEmpty();
    }

    public static void registerTrackingPair(String enabledStr, String countryStr) {
        // Passes both strings to setRegionAndCountry in the same order.
        SessionState.instance.setRegionAndCountry(enabledStr, countryStr);
    }

    // --- State queries ---

    public static boolean isApplovinReady() {
        return applovinReady;
    }

    public static boolean isAdmobReady() {
        return admobReady;
    }

    public static boolean isAtReady() {
        return atReady;
    }

    public static boolean isAudienceReady() {
        return audienceReady;
    }

    public static boolean isGdprConsent() {
        return gdprConsent;
    }

    public static void setAudienceReady(boolean ready) {
        // Unlike setPangleReady and setAdmobReady, this setter returns nothing.
        audienceReady = ready;
    }

    public static boolean isPangleReady() {
        return pangleReady;
    }

    public static String getPangleAppId() {
        return pangleAppId;
    }

    public static boolean isAppIdSet() {
        return appIdSet;
    }

    // --- Flag setters ---

    public static boolean setPangleReady(boolean ready) {
        // Returns the value it stored, so a caller can set and test the flag in one expression.
        pangleReady = ready;
        return ready;
    }

    public static boolean setAdmobReady(boolean ready) {
        admobReady = ready;
        return ready;
    }

    public static <AdModel extends ACRONYCH> AdModel loadAdModel(String retStr) {
        // The result of AdCacheStore.popAd comes back as the AdModel type the caller picks,
        // inferred from where the result is assigned.
        AdModel retModel = AdCacheStore.INSTANCE.popAd(retStr);
        return retModel;
    }

    public static boolean matchesAdFormat(String requiredFormats) {
        // The answer comes straight from AdCacheStore.isAdValid for the given string.
        boolean isEqual = AdCacheStore.INSTANCE.isAdValid(requiredFormats);
        return isEqual;
    }

    public static AdLoadResponse.LoadedAd resolveAdKind(String adapterId) {
        AdLoadResponse.LoadedAd info = CityCache.instance.getResponse(adapterId);
        return info;
    }

    public static void startAdLoad(Context context, TreeNode received, AdEventListener listener) {
        // Goes to RewardLauncher.
        RewardLauncher.INSTANCE.launch(context, received, listener);
    }

    public static void showFullscreenAd(final Activity activity, TreeNode received, FullscreenAdListener listener) {
        // Goes through loadBannerAd to SplashLauncher. Follow the call
        // chain, not the method name, to find the launcher.
        loadBannerAd(activity, received, listener);
    }

    public static void showRewardedAd(final Activity activity, TreeNode received, AdEventListener listener) {
        // Reaches BannerLauncher by way of loadRewardedAd.
        loadRewardedAd(activity, received, listener);
    }

    public static void showBannerAd(final Activity activity, TreeNode received, AdCallback generator) {
        // Reaches InterstitialLauncher by way of loadBannerAdWithContext.
        loadBannerAdWithContext(activity, received, generator);
    }

    public static void loadNativeAd(Context context, TreeNode received, AdLoadListener listener) {
        NativeLauncher.INSTANCE.launch(context, received, listener);
    }

    /**
     * Goes to FeedLauncher; in this class InterstitialLauncher is reached only through
     * loadBannerAdWithContext.
     */
    public static void loadInterstitialAd(Context context, TreeNode received, AdLoadCallback displayCallback) {
        FeedLauncher.INSTANCE.launch(context, received, displayCallback);
    }

    public static void loadBannerAd(Context context, TreeNode received, FullscreenAdListener displayCallback) {
        SplashLauncher.INSTANCE.launch(context, received, displayCallback);
    }

    public static void loadRewardedAd(Context context, TreeNode received, AdEventListener displayCallback) {
        BannerLauncher.INSTANCE.launch(context, received, displayCallback);
    }

    public static void loadBannerAdWithContext(Context context, TreeNode received, AdCallback generator) {
        InterstitialLauncher.INSTANCE.launch(context, received, generator);
    }

    public static void registerAdListener(ModelBase model, ItemCallback adListener) {
        // Nothing is registered in this class; the model and listener go to TaskRunner.execute.
        TaskRunner.INSTANCE.execute(model, adListener);
    }

    // Offset and suffix helpers; callers ignore their results.

    public static String appendErratuta(String s) {
        return s + "erratuta";
    }

    /**
     * Example: the Pangle block's plus90616(1975) returns 92591, which no caller keeps; int
     * addition wraps past Integer.MAX_VALUE.
     */
    public static int plus90616(int i) {
        return i + 90616;
    }

    public static int plus76718(int i) {
        return i + 76718;
    }

    public static String appendWhelms(String s) {
        return s + "whelms";
    }

    public static int plus11215(int i) {
        return i + 11215;
    }

    public static int plus54242(int i) {
        return i + 54242;
    }

    public static long plus58901(long l) {
        return l + 58901L;
    }

    public static int plus23229(int i) {
        return i + 23229;
    }

    public static long plus91135(long l) {
        return l + 91135L;
    }

    /**
     * Example: plus7581(667), as called from initSdks, gives 8248.
     */
    public static int plus7581(int i) {
        return i + 7581;
    }

    public static long plus26695(long l) {
        return l + 26695L;
    }

    public static long plus61461(long l) {
        return l + 61461L;
    }

    public static int plus86475(int i) {
        return i + 86475;
    }

    public static long plus33461(long l) {
        return l + 33461L;
    }

    public static int plus89598(int i) {
        return i + 89598;
    }

    public static long plus45697(long l) {
        return l + 45697L;
    }

    /**
     * plus97533(1176L), called from setGdprConsent, gives 98709.
     */
    public static long plus97533(long l) {
        return l + 97533L;
    }

    public static String appendTraipses(String s) {
        return s + "traipses";
    }

    public static String appendDelfts(String s) {
        return s + "delfts";
    }

    public static int plus53139(int i) {
        return i + 53139;
    }

    public static int plus1859(int i) {
        return i + 1859;
    }

    public static long plus44430(long l) {
        return l + 44430L;
    }

    public static long plus28539(long l) {
        return l + 28539L;
    }

    public static int plus60152(int i) {
        return i + 60152;
    }

    public static long plus95396(long l) {
        return l + 95396L;
    }

    public static long plus45763(long l) {
        return l + 45763L;
    }

    public static long plus25091(long l) {
        return l + 25091L;
    }

    public static String appendQuadrae(String s) {
        return s + "quadrae";
    }

    public static long plus68087(long l) {
        return l + 68087L;
    }

    public static String appendCangan(String s) {
        return s + "cangan";
    }

    public static int plus82384(int i) {
        return i + 82384;
    }

    public static String appendDisponge(String s) {
        return s + "disponge";
    }

    public static String appendFlyblew(String s) {
        return s + "flyblew";
    }

    public static long plus31224(long l) {
        return l + 31224L;
    }

    public static int plus96003(int i) {
        return i + 96003;
    }

    public static String appendMeuni(String s) {
        return s + "meuni";
    }

    public static int plus83717(int i) {
        return i + 83717;
    }

    public static long plus9693(long l) {
        return l + 9693L;
    }

    public static int plus30661(int i) {
        return i + 30661;
    }

    public static int plus88876(int i) {
        return i + 88876;
    }

    public static int plus27842(int i) {
        return i + 27842;
    }

    public static int plus32654(int i) {
        return i + 32654;
    }

    public static long plus43975(long l) {
        return l + 43975L;
    }

    public static long plus14186(long l) {
        return l + 14186L;
    }

    public static int plus49327(int i) {
        return i + 49327;
    }

    public static String appendConaxial(String s) {
        return s + "conaxial";
    }

    public static String appendTangiest(String s) {
        return s + "tangiest";
    }

    /**
     * appendHaars("bootlick"), called from initSdks, returns "bootlickhaars".
     */
    public static String appendHaars(String s) {
        return s + "haars";
    }

    /**
     * plus87066(3138), called in the isVerbose branch of the AnyThink block, returns 90204.
     */
    public static int plus87066(int i) {
        return i + 87066;
    }

}
