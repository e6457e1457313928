/*
 * Starts the Adjust attribution SDK and forwards the attribution it reports to the app's backend.
 * reportDelay matches cached tags against stored tracked keys and calls initAdjust with the first
 * match. initAdjust passes a chain of guards, saves source and revenue so loadSavedState can
 * replay the start later, and wires the Adjust callbacks. When Adjust reports attribution,
 * onAttributionChanged builds a DetailRecord and sendAttribution stores, encrypts and posts it,
 * with failures retried on a main-thread handler. The methods share static fields and the MMKV
 * store "tursio": the tracked-key JSON under "cre", the paused flag "slipped" and the last payload
 * "cerebra".
 */
package app.attribution;

import OooO.RateLimiter;
import OooO.MmkvStore;

import app.session.AppManager;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.startup.StartupRunner;

import app.config2.ConfigManager;
import app.config2.RemoteStore;

import app.net.ResponseHandler;
import app.net.NetworkClient;

import app.util.GsonHelper;

import app.payload.PayloadMeta;
import app.payload.PayloadResponse;

import model.response.DetailRecord;

import app.codec.AesUtil;

import app.strings.StringConstants;

import adloader.AdController;

import ads.loader.AppBootstrap;

import app.store.AppPrefs;

public class AttributionHelper {

    /**
     * Also serves as the rate-limiter key in reportDelay, so it must stay unique among limiter
     * keys.
     */
    public static final String logTag = AttributionHelper.class.getSimpleName() + ":";
    /**
     * In-memory copy of the JSON list stored under "cre". getTrackedKeys refills it only when it
     * is empty, trackEvent appends to it, and a successful send clears it.
     */
    public static List<String> trackedKeys = new ArrayList<>();

    /**
     * Set by the first initAdjust call that gets past every guard, and never reset here, so it
     * keeps the source of the first started session.
     */
    public static String initialSource = null;

    /**
     * Guards the lifecycle registration so that calling initAdjust again does not add a second
     * ActivityLifecycleTracker.
     */
    private static boolean lifecycleRegistered = false;

    // Restore attribution tracking state from local storage.
    public static void restoreSession() {
        loadSavedState();
    }

    // Start Adjust for the first cached tag that is also tracked.
    public static void reportDelay(double revenue) {
        // Each early exit records the revenue through RemoteStore under its own key: one for no
        // cached tags, one for no overlap with tracked keys, and one for no tracked keys.
        List<String> keyList = AppManager.getCachedTags();
        if (null == keyList || keyList.size() <= 0) {
            RemoteStore.putValue(StringConstants.decodedString103(), "" + revenue);
            return;
        }

        List<String> trackedList = getTrackedKeys();
        if (null != trackedList && trackedList.size() > 0) {
            // Intersection that keeps the order of keyList. For example, cached [a, b, c] and
            // tracked [c, b] give [b, c], so "b" becomes the source.
            List<String> common = new ArrayList<>();
            common.addAll(keyList);
            common.retainAll(trackedList);
            if (common.size() <= 0) {
                RemoteStore.putValue(StringConstants.decodedString79(), "" + revenue);
                return;
            }
            String source = common.get(0);
            // Calls within 1000 ms of the last accepted call are dropped silently, with no
            // RemoteStore entry, unlike the other exits.
            if (RateLimiter.getInstance().isIntervalElapsed(logTag, 1000)) {
                initAdjust(source, revenue);
            }
        } else {
            RemoteStore.putValue(StringConstants.decodedString64(), "" + revenue);
        }
    }
    // Disable attribution tracking and clean up.
    public static void disableTracking() {
        if (Adjust.isEnabled()) {
            Adjust.setEnabled(false);
        }
        // onAttributionChanged runs the same reset for networks that do not match its constant.
        StartupRunner.INSTANCE.initDefaults();

    }
    // Track a custom event.
    public static void trackEvent(String event) {

        // equals is called on event, so event must not be null. This one event value first replays
        // any saved Adjust session.
        if (event.equals(StringConstants.decodedString105())) {
            restoreSession();
        }

        boolean isInvalidated = isTrackingPaused();
        List<String> trackedList = getTrackedKeys();
        // A key is added only while tracking is not paused and only if it is absent, so the stored
        // list holds no duplicates. The whole list is rewritten as JSON under "cre", the key
        // getTrackedKeys reads back.
        if (!isInvalidated && !trackedList.contains(event)) {
            trackedList.add(event);
            MmkvStore.putString("tursio", "cre", GsonHelper.getInstance().toJson(trackedList));
        }

        // The event name itself serves as the RemoteStore key being cleared.
        RemoteStore.clearValue(event);
        AdController.INSTANCE.canShowAd();
    }

    // Build attribution data model from Adjust's attribution object.

    public static DetailRecord buildAttributionData(AdjustAttribution attr, String tracker) {
        // Field-by-field copy of the Adjust attribution, with tracker stored as source.
        DetailRecord data = new DetailRecord();
        data.source = tracker;
        data.trackerToken = attr.trackerToken;
        data.trackerName = attr.trackerName;
        data.network = attr.network;
        data.campaign = attr.campaign;
        data.adgroup = attr.adgroup;
        data.creative = attr.creative;
        data.clickLabel = attr.clickLabel;
        data.adid = attr.adid;
        data.costType = attr.costType;
        // When the text form of costAmount equals the constant, cost becomes 0.00. Otherwise the
        // value is unboxed with doubleValue.
        data.costAmount = StringConstants.decodedString74().equalsIgnoreCase(String.valueOf(attr.costAmount)) ? 0.00 : attr.costAmount.doubleValue();
        data.costCurrency = attr.costCurrency;
        data.fbInstallReferrer = attr.fbInstallReferrer;

        // Building the record also saves the adid as a side effect, as the session callbacks do.
        AppPrefs.saveRaiyat(attr.adid);
        return data;
    }

    // Check if attribution tracking is currently invalidated.
    public static boolean isTrackingPaused() {
        // Reads false when the flag has never been written, so tracking starts unpaused.
        return MmkvStore.getBooleanOr("tursio", "slipped", false);
    }

    // Get the list of tracked keys from storage.
    public static List<String> getTrackedKeys() {
        List<String> keys = trackedKeys;
        // Storage is read only while the in-memory list is empty. After that the cached list wins,
        // even if "cre" changes on disk.
        if (null == keys || keys.size() <= 0) {
            String stored = MmkvStore.getString("tursio", "cre");
            if (!TextUtils.isEmpty(stored)) {
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                List<String> fromJson = GsonHelper.getInstance().fromJsonType(stored, listType);
                if (null != fromJson) {
                    // Cleared before filling so a reload cannot leave stale entries. An empty
                    // string or unparseable JSON leaves the list empty.
                    trackedKeys.clear();
                    trackedKeys.addAll(fromJson);
                }
            }
        }
        // Returns the shared static list itself, not a copy, so callers such as trackEvent change
        // the cache directly.
        return trackedKeys;
    }

    // Load saved state from local storage.

    public static void loadSavedState() {
        // "eucolite" is set true by initAdjust and set false by onAttributionChanged for other
        // networks. Only while it is true are the saved source and revenue replayed.
        if (MmkvStore.getBooleanOr("tursio", "eucolite", false)) {
            String source = MmkvStore.getString("tursio", "fomenter");
            double revenue = MmkvStore.getDouble("tursio", "alveola");
            initAdjust(source, revenue);
        }
    }


    // Initialize Adjust SDK for attribution tracking.
    public static void initAdjust(String source, double revenue) {
        try {

            // Guards run in a fixed order: remote settings enabled, the 5000 ms limiter, not
            // paused, non-empty source, non-empty SDK token. Each failure records its own
            // RemoteStore key and returns.
            ConfigManager instance = ConfigManager.getInstance();
            PayloadMeta payload = instance.getSettings();
            if (null == payload || !payload.isEnabled()) {
                RemoteStore.clearValue(StringConstants.decodedString106());
                return;
            }
            // A limiter key separate from reportDelay's, so two starts within five seconds are
            // refused even if they come by different paths.
            if (!RateLimiter.getInstance().isIntervalElapsed("niggra", 5000)) {
                RemoteStore.clearValue(StringConstants.decodedString57());
                return;
            }

            if (isTrackingPaused()) {
                RemoteStore.clearValue(StringConstants.decodedString11());
                return;
            }
            if (TextUtils.isEmpty(source)) {
                RemoteStore.clearValue(StringConstants.decodedString51());
                return;
            }

            AppBootstrap bootstrapper = AppBootstrap.INSTANCE;
            String sdkToken = bootstrapper.getExtraTag();
            if (TextUtils.isEmpty(sdkToken)) {
                // Unlike the other guards, this one stores "source_revenue" rather than clearing a
                // key, so the attempted values stay visible. For example, "b" and 1.5 give
                // "b_1.5".
                RemoteStore.putValue(StringConstants.decodedString31(), source + "_" + revenue);
                return;
            }
            Application application = bootstrapper.getApplication();
            // Always configured for the production environment, with SDK logging suppressed.
            AdjustConfig config = new AdjustConfig(application, sdkToken, "production");
            config.setLogLevel(LogLevel.SUPRESS);
            // Source and revenue are saved before Adjust.onCreate, so loadSavedState can replay
            // this start on a later launch even if a later step throws.
            RemoteStore.putValue(StringConstants.adjustInitKey(), source + "_" + revenue);
            // Remember the source so the session can be restored later
            MmkvStore.putBoolean("tursio", "eucolite", true);
            MmkvStore.putString("tursio", "fomenter", source);
            MmkvStore.putDouble("tursio", "alveola", revenue);
            // The lambda captures this call's source and revenue, so the attribution callback
            // reports the values that started the SDK.
            config.setOnAttributionChangedListener(adjustAttribution -> onAttributionChanged(source, revenue, adjustAttribution));
            config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
                @Override
                public void onFinishedEventTrackingSucceeded(AdjustEventSuccess adjustEventSuccess) {
                }
            });
            config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
                @Override
                public void onFinishedEventTrackingFailed(AdjustEventFailure adjustEventFailure) {
                }
            });
            config.setOnSessionTrackingSucceededListener(adjustSessionSuccess -> onSessionSuccess(adjustSessionSuccess));
            config.setOnSessionTrackingFailedListener(adjustSessionFailure -> onSessionFailure(adjustSessionFailure));
            config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
                @Override
                public boolean launchReceivedDeeplink(Uri uri) {
                    return true;
                }
            });
            // Asks Adjust to include cost data, which buildAttributionData copies into costType,
            // costAmount and costCurrency.
            config.setNeedsCost(true);
            config.setSendInBackground(true);

            // The app secret is set only when at least five ids are present, and only the first
            // five are used.
            long[] keys = bootstrapper.getIds();
            if (keys.length >= 5) {
                // Without this, Adjust runs with no app secret configured.
                config.setAppSecret(keys[0], keys[1], keys[2], keys[3], keys[4]);
            }

            Adjust.onCreate(config);
            // Register activity lifecycle callbacks once per process
            if (!lifecycleRegistered) {
                // Registered against the Application, so it sees every activity for the rest of
                // the process.
                application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
                lifecycleRegistered = true;
            }
            // Runs after Adjust.onCreate, so startup work sees the SDK already created.
            StartupRunner.INSTANCE.runStartup();

            // Always true at this point, because an empty source returned earlier.
            if (!TextUtils.isEmpty(source)) {
                RemoteStore.clearValue(StringConstants.decodedString25());
            }

            if (null == initialSource) {
                initialSource = source;
            }

        } catch (Exception e) {

            // Any exception is only printed. Values already written to MMKV stay, so a later
            // replay may retry.
            e.printStackTrace();
        }
    }

    /**
     * Incremented by every sendAttribution call that passes its limiter, including the first send.
     * It is never reset here.
     */
    public static int retryCount = 0;

    @SuppressLint("HandlerLeak")
    public final static Handler retryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:

                    // Worked trace: the first send makes the count 1. Each failure schedules a
                    // message, and each message resends and increments. After the fourth send the
                    // count is 4, and the next message sees 4 > 3 and stops. That is four sends in
                    // total, three of them retries.
                    if (getRetryCount() > 3) {
                        removeMessages(0);
                        return;
                    }
                    // The payload comes from storage, not from the message, so a retry always
                    // sends the most recently stored attribution.
                    String payload = MmkvStore.getString("tursio", "cerebra");
                    if (!TextUtils.isEmpty(payload)) {
                        DetailRecord attributionData = GsonHelper.getInstance().fromJsonString(payload, DetailRecord.class);
                        if (null != attributionData) {
                            String network = attributionData.network;
                            AttributionHelper.resendAttribution(payload, network);
                        }
                    }
                    break;
            }
        }
    };

    // Send attribution data to the backend.
    public static void sendAttribution(String payload, final String network) {
        // Stored before any check, so later retries find the newest payload even when this call
        // returns early.
        MmkvStore.putString("tursio", "cerebra", payload);

        boolean isInvalidated = isTrackingPaused();
        if (isInvalidated) {
            // removeCallbacksAndMessages(null) drops every pending message and runnable on the
            // handler, so no retry fires while tracking is paused.
            retryHandler.removeMessages(0);
            retryHandler.removeCallbacksAndMessages(null);

            return;
        }

        // A second call within 1000 ms returns here without scheduling a retry. Its payload is
        // still saved, though, for the next retry message to pick up.
        boolean isCacheValid = RateLimiter.getInstance().isIntervalElapsed("yoc", 1000);
        if (!isCacheValid) {
            return;
        }

        retryCount++;

        String encrypted = AesUtil.encrypt(payload);

        // The payload goes out encrypted to the endpoint tag from buildProcessTag. The callback
        // decides between stopping and retrying.
        NetworkClient.getInstance().postRequest(AppBootstrap.INSTANCE.buildProcessTag(), encrypted, new ResponseHandler<PayloadResponse>() {
            @Override
            public void onResult(PayloadResponse response) {
                // Clear tracked keys on success
                AttributionHelper.getTrackedList().clear();
                // Both the memory list and its stored JSON are emptied, so getTrackedKeys returns
                // an empty list until trackEvent adds keys again.
                MmkvStore.putString("tursio", "cre", "");

                if (!StringConstants.decodedString34().equals(network)) {
                    // Pauses tracking only when the network differs from the constant. After that,
                    // trackEvent stops recording keys and initAdjust and sendAttribution return
                    // early.
                    MmkvStore.putBoolean("tursio", "slipped", true);
                }
                retryHandler.removeMessages(0);
                retryHandler.removeCallbacksAndMessages(null);

                // After a successful send, the remote config is reloaded with the flag false.
                ConfigManager.getInstance().loadConfig(false);


            }

            @Override
            public void onFailure2(String error) {
                // Schedules the next retry in five seconds. The handler stops once retryCount
                // passes 3.
                retryHandler.sendEmptyMessageDelayed(0, 5000);
                // Unpausing here lets the scheduled retry get past the paused check in
                // sendAttribution.
                MmkvStore.putBoolean("tursio", "slipped", false);
            }
        });
    }

    // Handle attribution change events from Adjust.
    public static void onAttributionChanged(String source, double revenue, AdjustAttribution data) {
        // A second constant is appended to the cleared key only when Adjust delivers null, so both
        // outcomes are logged before the null return.
        RemoteStore.clearValue(StringConstants.decodedString46() + (data == null ? StringConstants.decodedString39() : ""));
        if (null == data) return;

        DetailRecord model = buildAttributionData(data, source);
        String stringJson = GsonHelper.getInstance().toJson(model);
        // The record's network decides, in the success callback, whether tracking gets paused.
        sendAttribution(stringJson, data.network);
        RemoteStore.putValue(StringConstants.decodedString108(), "" + revenue);
        // Uses the same constant as the success callback. For other networks it resets startup
        // defaults and clears "eucolite", so loadSavedState no longer replays this session.
        if (!StringConstants.decodedString34().equals(data.network)) {
            StartupRunner.INSTANCE.initDefaults();
            MmkvStore.putBoolean("tursio", "eucolite", false);
        }
    }

    // Handle successful session tracking.
    public static void onSessionSuccess(AdjustSessionSuccess successObj) {
        // Both session outcomes save the adid and record the result's toString text under separate
        // keys.
        AppPrefs.saveRaiyat(successObj.adid);
        RemoteStore.putValue(StringConstants.decodedString24(), "" + successObj.toString());
    }

    // Handle failed session tracking.
    public static void onSessionFailure(AdjustSessionFailure failureObj) {
        AppPrefs.saveRaiyat(failureObj.adid);
        RemoteStore.putValue(StringConstants.decodedString60(), "" + failureObj.toString());

    }

    /**
     * Returns the argument plus 24343. For example, 100 gives 24443. Long addition wraps past
     * Long.MAX_VALUE.
     */
    public static long plusSpan(long $value) {
        return $value + 24343;
    }

    /**
     * Appends the literal "brandish". For example, "x" gives "xbrandish", and a null argument
     * gives "nullbrandish" through string concatenation.
     */
    public static String appendBrandish(String $str) {
        return $str + "brandish";
    }

    /**
     * Passes straight through to sendAttribution, so a retry goes through the same paused check,
     * limiter and counter as the first send.
     */
    public static void resendAttribution(String payload, String network) {
        AttributionHelper.sendAttribution(payload, network);
    }

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Raw-typed access to the same static list that getTrackedKeys returns, used by the success
     * callback to clear it.
     */
    public static List getTrackedList() {
        return trackedKeys;
    }

    public static Handler getRetryHandler() {
        return retryHandler;
    }

    public static long plusRange(long $value) {
        return $value + 75144;
    }

    /**
     * Int addition of 91384. For example, 10 gives 91394, and values near Integer.MAX_VALUE wrap
     * to negative numbers.
     */
    public static int shiftIntBeam(int $value) {
        return $value + 91384;
    }

    public static int shiftIntCask(int $value) {
        return $value + 18988;
    }

    public static long plusBase(long $value) {
        return $value + 67828;
    }

    public static long plusStep(long $value) {
        return $value + 4712;
    }

    public static long plusGap(long $value) {
        return $value + 65250;
    }

    public static int shiftIntDune(int $value) {
        return $value + 93946;
    }

    public static String appendSasan(String $str) {
        return $str + "sasan";
    }

    public static int shiftIntEel(int $value) {
        return $value + 56336;
    }

    public static long plusDelta(long $value) {
        return $value + 46872;
    }

    public static String appendAccusers(String $str) {
        return $str + "accusers";
    }

    public static long plusShift(long $value) {
        return $value + 13343;
    }

    public static int shiftIntFern(int $value) {
        return $value + 86950;
    }

    public static long plusWidth(long $value) {
        return $value + 98397;
    }

    public static int shiftIntGrove(int $value) {
        return $value + 60111;
    }

    public static long plusLimit(long $value) {
        return $value + 90467;
    }

    public static long plusCount(long $value) {
        return $value + 71651;
    }

    public static String appendCion(String $str) {
        return $str + "cion";
    }

    public static long plusTotal(long $value) {
        return $value + 38907;
    }

    /**
     * Adds 99557. For example, 0 gives 99557 and 443 gives 100000.
     */
    public static int shiftIntHaven(int $value) {
        return $value + 99557;
    }

    public static String appendGoriest(String $str) {
        return $str + "goriest";
    }

    public static String appendCrablike(String $str) {
        return $str + "crablike";
    }

    /**
     * Adds 622, the smallest long offset among these helpers. For example, 378 gives 1000.
     */
    public static long plusPort(long $value) {
        return $value + 622;
    }

    public static String appendHuic(String $str) {
        return $str + "huic";
    }

    public static long plusLine(long $value) {
        return $value + 80558;
    }

    public static int shiftIntIris(int $value) {
        return $value + 29398;
    }

    public static int shiftIntJade(int $value) {
        return $value + 78303;
    }

    public static int shiftIntKelp(int $value) {
        return $value + 87514;
    }

    public static String appendChore(String $str) {
        return $str + "chore";
    }

    public static long plusAmount(long $value) {
        return $value + 35771;
    }

    public static int shiftIntLoom(int $value) {
        return $value + 87228;
    }

    public static long plusSum(long $value) {
        return $value + 81174;
    }

    public static int shiftIntMoss(int $value) {
        return $value + 34855;
    }

    public static String appendEyeballs(String $str) {
        return $str + "eyeballs";
    }

    public static int shiftIntNook(int $value) {
        return $value + 6281;
    }

    public static int shiftIntOpal(int $value) {
        return $value + 28425;
    }

    public static String appendDensher(String $str) {
        return $str + "densher";
    }

    public static String appendBoatie(String $str) {
        return $str + "boatie";
    }

    public static int shiftIntPlank(int $value) {
        return $value + 61035;
    }

    public static long plusUnit(long $value) {
        return $value + 10328;
    }

    public static long plusLevel(long $value) {
        return $value + 42004;
    }

    public static int shiftIntReef(int $value) {
        return $value + 22104;
    }

    public static long plusSize(long $value) {
        return $value + 85439;
    }

    public static long plusMark(long $value) {
        return $value + 31187;
    }

    public static long plusPoint(long $value) {
        return $value + 70183;
    }

    public static int shiftIntSage(int $value) {
        return $value + 16827;
    }

    public static int shiftIntTide(int $value) {
        return $value + 40273;
    }

    public static String appendBarrator(String $str) {
        return $str + "barrator";
    }

    public static int shiftIntVine(int $value) {
        return $value + 61980;
    }

    public static int shiftIntWren(int $value) {
        return $value + 75469;
    }

    public static long plusIndex(long $value) {
        return $value + 68420;
    }

    public static String appendFiftieth(String $str) {
        return $str + "fiftieth";
    }

    public static long plusOrigin(long $value) {
        return $value + 51699;
    }

    public static String appendRenone(String $str) {
        return $str + "renone";
    }

    public static String appendKyries(String $str) {
        return $str + "kyries";
    }

    public static long plusHold(long $value) {
        return $value + 28290;
    }

    public static String appendOverdeep(String $str) {
        return $str + "overdeep";
    }

    public static long plusFloor(long $value) {
        return $value + 11023;
    }

    public static String appendOutguard(String $str) {
        return $str + "outguard";
    }

    public static String appendMinable(String $str) {
        return $str + "minable";
    }

    public static String appendHowlet(String $str) {
        return $str + "howlet";
    }

    public static String appendDueling(String $str) {
        return $str + "dueling";
    }

    public static String appendBulbs(String $str) {
        return $str + "bulbs";
    }

    public static long plusRound(long $value) {
        return $value + 28146;
    }

    public static long plusEdge(long $value) {
        return $value + 60446;
    }

    public static int shiftIntYoke(int $value) {
        return $value + 47191;
    }

    public static String appendTuis(String $str) {
        return $str + "tuis";
    }

    public static int shiftIntZest(int $value) {
        return $value + 96855;
    }

    public static long plusMode(long $value) {
        return $value + 58675;
    }

    public static String appendTyroid(String $str) {
        return $str + "tyroid";
    }

    public static int shiftIntBolt(int $value) {
        return $value + 83682;
    }

    public static int shiftIntClasp(int $value) {
        return $value + 4329;
    }

    public static int shiftIntDome(int $value) {
        return $value + 7087;
    }

    public static int shiftIntFlux(int $value) {
        return $value + 79983;
    }

    public static long plusTerm(long $value) {
        return $value + 45188;
    }

    public static int shiftIntGust(int $value) {
        return $value + 65393;
    }

    public static int shiftIntHook(int $value) {
        return $value + 63844;
    }

    public static long plusBias(long $value) {
        return $value + 60395;
    }

    /**
     * Appends "futhorks", which is spelled differently from the method name. For example, "a"
     * gives "afuthorks".
     */
    public static String appendFutkorks(String $str) {
        return $str + "futhorks";
    }

    public static long plusCap(long $value) {
        return $value + 17820;
    }

    public static int shiftIntJolt(int $value) {
        return $value + 11496;
    }

    public static int shiftIntKnot(int $value) {
        return $value + 7670;
    }

    public static int shiftIntLens(int $value) {
        return $value + 30278;
    }

    public static long plusGrip(long $value) {
        return $value + 51088;
    }

    public static int shiftIntMesh(int $value) {
        // Adds 237, the smallest int offset here. For example, 763 gives 1000.
        return $value + 237;
    }

    public static String appendMuckworm(String $str) {
        return $str + "muckworm";
    }

    public static int shiftIntNib(int $value) {
        return $value + 45594;
    }

    public static int shiftIntOath(int $value) {
        return $value + 28989;
    }

    public static String appendLung(String $str) {
        return $str + "lung";
    }

    public static String appendHeregild(String $str) {
        return $str + "heregild";
    }

    public static String appendViewly(String $str) {
        return $str + "viewly";
    }

    public static long plusNode(long $value) {
        return $value + 20386;
    }

    public static int shiftIntPod(int $value) {
        return $value + 75451;
    }

    public static int shiftIntQuill(int $value) {
        return $value + 6341;
    }

    public static int shiftIntRung(int $value) {
        return $value + 7070;
    }

    public static int shiftIntSled(int $value) {
        return $value + 15503;
    }

    public static String appendAbatis(String $str) {
        return $str + "abatis";
    }

    public static int shiftIntTuck(int $value) {
        return $value + 37593;
    }

    public static String appendUnquert(String $str) {
        return $str + "unquert";
    }

    public static int shiftIntUrn(int $value) {
        return $value + 50691;
    }

    public static String appendStorge(String $str) {
        return $str + "storge";
    }

    public static String appendEmpestic(String $str) {
        return $str + "empestic";
    }

    public static long plusTick(long $value) {
        return $value + 49986;
    }

    /**
     * Adds 6894. For example, 3106 gives 10000, and the int result wraps on overflow like the
     * other shiftInt helpers.
     */
    public static int shiftIntWisp(int $value) {
        return $value + 6894;
    }
}
