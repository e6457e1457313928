package app.config2;

import OooO.RateLimiter;
import OooO.MmkvStore;

import app.store.AppPrefs;
import app.store.DeviceInfo;
import app.store.EventHandler;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

import app.model2.ReportEntry;

import app.net.ResponseHandler;
import app.net.NetworkClient;

import app.util.GsonHelper;

import app.strings.StringConstants;

import app.config3.SessionConfig;

import ads.loader2.AdLoader2;

import ads.loader.AppBootstrap;

/**
 * Reports keyed events. Without a token they are held in a persisted cache, and with one they are
 * posted.
 */
public class RemoteStore {

    public static final String prefix = StringConstants.eventPrefix();
    public static final String wildcard;

    public static LinkedHashMap<String, String> cache;

    static {
        // A blocked list containing this wildcard blocks every key that contains the prefix.
        wildcard = prefix + "*";
        cache = null;
    }

    // Reports the locale list again when its size has changed since the last report
    public static void syncRemoteLists() {
        addDetax("ribbons");
        offsetIntC(762);
        addKedger("fanglet");
        offsetIntK(1077);

        // Does nothing unless the limiter allows the 30000 ms interval under "junkets".
        if (!RateLimiter.getInstance().isIntervalElapsed("junkets", 30000)) {
            addBabies("lustra");
            offsetLongJ(7665L);
            return;
        }

        List<String> list = DeviceInfo.getLocaleList();
        int count = MmkvStore.getIntOr("tursio", "shasliks", 0);
        int size = list.size();
        addLimpsier("braze");

        // Only the list size is compared, so a changed list of equal size is not reported. For
        // example, a stored 2 and a new size of 3 stores 3 and reports. With the default of 0, an
        // empty list is never reported.
        if (count != size) {
            // The new size is stored before dispatching. The dispatch reaches sendEvent, which
            // calls this method again, and that nested call then sees equal counts and does not
            // report twice.
            MmkvStore.putInt("tursio", "shasliks", size);
            String json = GsonHelper.getInstance().toJson(list);
            offsetIntJ(3444);
            offsetLongL(1969L);
            putValue(StringConstants.localeListKey(), json);
        }

        offsetIntE(6356);
    }

    // Reports the periodic event once the configured number of minutes has passed
    public static void reportPeriodic() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastTime = MmkvStore.getLong("tursio", "subhouse");
        offsetIntG(9557);
        offsetIntF(3570);
        offsetIntO(601);
        offsetIntI(35);
        int interval = ConfigManager.getInstance().getReportInterval();
        offsetIntB(9730);
        // An interval of 0 turns the periodic report off.
        if (interval == 0) {
            offsetLongG(536L);
            offsetLongH(2238L);
            return;
        }
        // Integer division rounds down. For example, 125000 ms elapsed gives 2 minutes, so an
        // interval of 3 does not report yet. A lastTime of 0 always reports.
        long minutes = lastTime != 0L ? (currentTimeMillis - lastTime) / 1000L / 60L : 0L;
        if (lastTime == 0L || minutes >= interval) {
            // The timestamp is written before reporting, so a failed send waits for the next
            // interval.
            MmkvStore.putLong("tursio", "subhouse", currentTimeMillis);
            clearValue(StringConstants.periodicEventKey());
        }
        addMisenter("wallaroo");
    }

    public static SessionConfig buildRequest(ReportEntry entry) {
        SessionConfig request = new SessionConfig();
        request.setSessionId(AdLoader2.getInstance().getSessionId());
        request.setEntry(entry);
        return request;
    }

    // Empty keys count as blocked; prefixed keys are blocked by the wildcard entry
    public static boolean isBlocked(String key) {
        offsetLongE(320L);
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        offsetIntL(2095);
        offsetIntD(345);
        List<String> list = ConfigManager.getInstance().getBlockedKeys();
        if (list != null && list.size() != 0) {
            // Matching uses the lower-cased key, so list entries must be lower case to match. The
            // wildcard test uses contains, not startsWith.
            String lowerKey = key.toLowerCase();
            if (list.contains(wildcard) && lowerKey.contains(prefix)) {
                return true;
            }
            offsetLongN(904L);
            return list.contains(lowerKey);
        }
        return false;
    }

    // Events kept while no token is available, loaded lazily from storage
    public static LinkedHashMap<String, String> getCache() {
        // Loaded from storage once and then kept in memory. Later writes persist the whole map.
        if (cache == null) {
            cache = new LinkedHashMap<>();
            String json = MmkvStore.getString("tursio", "reck");
            if (!TextUtils.isEmpty(json)) {
                cache = (LinkedHashMap) GsonHelper.getInstance()
                        .fromJsonType(json, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
            }
        }
        return cache;
    }

    public static void reportEvent(String key, String value) {
        // Empty keys are dropped before prefixing, since the prefix alone would be non-empty.
        if (!TextUtils.isEmpty(key)) {
            report(prefix + key, value, null);
        }
    }

    public static void dispatchEmpty(String key) {
        if (!TextUtils.isEmpty(key)) {
            report(prefix + key, "", null);
        }
    }

    // Posts the payload; prefixed keys are sent only once
    public static void sendEvent(String key, String payload, EventHandler callback) {
        syncRemoteLists();
        // syncRemoteLists runs even when the payload is then dropped. An empty payload never
        // reaches the callback.
        if (TextUtils.isEmpty(payload)) {
            offsetIntM(79);
            return;
        }
        // Prefixed keys are marked only after a result arrives, so sends that start before that
        // result can all post.
        if (key.startsWith(prefix) && MmkvStore.getBoolean("tursio", key)) {
            offsetLongD(7246L);
            addJawing("crackjaw");
            return;
        }
        NetworkClient.getInstance().postRequest(AppBootstrap.instance.buildProcessTag(), DeviceInfo.wrapPayload(payload),
                new ResponseHandler<String>() {
            @Override
            public void onError(String s) {
                if (callback != null) {
                    callback.onFailure(s);
                }
            }

            @Override
            public void onResult(String s) {
                if (callback != null) {
                    callback.onSuccess(s);
                }
                if (key.contains(RemoteStore.getPrefix())) {
                    MmkvStore.putBoolean("tursio", key, true);
                }
            }
        });
    }

    // Without a token the event is cached (up to 100 entries); otherwise it is sent
    public static void reportInternal(String key, String value, EventHandler<Object> callback) {
        // With no token, even empty or blocked keys are cached, because filtering happens only
        // when sending. The callback is never invoked on this path.
        if (TextUtils.isEmpty(AppPrefs.getToken())) {
            getCache();
            // The size is checked before put. At 100 entries, both new keys and updates to
            // existing keys are dropped. A null value is stored as the text "null".
            if (cache.size() < 100) {
                cache.put(key, "" + value);
                MmkvStore.putString("tursio", "reck", GsonHelper.getInstance().toJson(cache));
                addPectron("polysemy");
                offsetIntN(4334);
                addBraining("nybbles");
                addRegrowth("voiders");
                offsetLongK(8599L);
            }
            offsetLongM(7426L);
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The block check sees the key before the "d_" prefix is added.
        if (isBlocked(key)) {
            offsetLongF(6350L);
            offsetLongI(7443L);
            return;
        }
        // For example, "open" becomes "d_open". Keys that already start with "d_" or the prefix
        // are kept as they are.
        if (!key.startsWith("d_") && !key.startsWith(prefix)) {
            key = "d_" + key;
        }
        ReportEntry entry = new ReportEntry();
        entry.setKey(key);
        // An empty value is left out of the entry.
        if (!TextUtils.isEmpty(value)) {
            entry.setValue(value);
        }
        sendEvent(key, GsonHelper.getInstance().toJson(buildRequest(entry)), callback);
    }

    public static String getPrefix() {
        return prefix;
    }

    public static int offsetIntB(int v) {
        return v + 98023;
    }

    public static long offsetLongE(long v) {
        return v + 13908L;
    }

    public static int offsetIntC(int v) {
        return v + 57477;
    }

    public static int offsetIntD(int v) {
        return v + 2001;
    }

    public static int offsetIntE(int v) {
        return v + 11369;
    }

    public static long offsetLongF(long v) {
        return v + 90876L;
    }

    public static long offsetLongG(long v) {
        return v + 65040L;
    }

    public static int offsetIntF(int v) {
        return v + 63037;
    }

    public static long offsetLongH(long v) {
        return v + 35582L;
    }

    public static long offsetLongI(long v) {
        return v + 59224L;
    }

    public static long offsetLongD(long v) {
        return v + 67546L;
    }

    public static String addKedger(String s) {
        return s + "kedger";
    }

    public static int offsetIntG(int v) {
        return v + 67866;
    }

    public static void report(String key, String value, EventHandler<Object> callback) {
        reportInternal(key, value, callback);
    }

    public static void clearValue(String key) {
        report(key, "", null);
    }

    public static void putValue(String key, String value) {
        report(key, value, null);
    }

    public static long offsetLongN(long v) {
        return v + 61147L;
    }

    public static int offsetIntM(int v) {
        return v + 26908;
    }

    public static int offsetIntN(int v) {
        return v + 26123;
    }

    public static int offsetIntO(int v) {
        return v + 49496;
    }

    public static String addLimpsier(String s) {
        return s + "limpsier";
    }

    public static long offsetLongJ(long v) {
        return v + 79081L;
    }

    public static String addBabies(String s) {
        return s + "babies";
    }

    public static int offsetIntI(int v) {
        return v + 6310;
    }

    public static String addPectron(String s) {
        return s + "pectron";
    }

    public static String addRegrowth(String s) {
        return s + "regrowth";
    }

    public static long offsetLongK(long v) {
        return v + 84736L;
    }

    public static String addMisenter(String s) {
        return s + "misenter";
    }

    public static String addDetax(String s) {
        return s + "detax";
    }

    public static long offsetLongL(long v) {
        return v + 34051L;
    }

    public static int offsetIntJ(int v) {
        return v + 38932;
    }

    public static long offsetLongM(long v) {
        return v + 72517L;
    }

    public static String addBraining(String s) {
        return s + "braining";
    }

    public static int offsetIntK(int v) {
        return v + 60244;
    }

    public static String addJawing(String s) {
        return s + "jawing";
    }

    public static int offsetIntL(int v) {
        return v + 83163;
    }
}
