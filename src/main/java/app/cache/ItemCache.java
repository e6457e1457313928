package app.cache;

import app.ads.init.AdSdkInitializer;
import OooO.MmkvStore;
import OooO.RateLimiter;
import OooO.TimeUtils;
import app.config2.ConfigManager;
import app.config2.RemoteStore;
import app.payload.PayloadItem;
import app.store.AppPrefs;
import app.store.DeviceInfo;
import app.strings.StringConstants;
import app.sync.SyncManager;
import app.util.GsonHelper;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manages cached material entries
 */
public class ItemCache {
    /**
     * Process-wide state shared by all callers. synced gates the one-time sync in getEntries and
     * is never reset in this class.
     */
    public static boolean synced = false;
    public static long lastSyncTime;
    public static boolean refreshing = false;
    public static final List<String> loadedKeys = new ArrayList<>();
    public static ItemCache instance;
    /**
     * Keyed by record title, which restoreEntries and saveEntries both rely on.
     */
    public Map<String, SessionState> entries = new HashMap<>();

    /**
     * 获取单例
     *
     * @return ItemCache
     */
    public static synchronized ItemCache getInstance() {
        // The instance is built once under the class lock, with its keys loaded and stored entries
        // restored.
        if (instance == null) {
            synchronized (ItemCache.class) {
                if (instance == null) {
                    // Keys are loaded before entries are restored, because getEntry checks every
                    // lookup against loadedKeys.
                    initKeys();
                    instance = new ItemCache();
                    instance.restoreEntries(870692);
                }
            }
        }
        return instance;
    }

    public static void initKeys() {
        // Clearing first lets a repeated call rebuild the list without duplicates.
        loadedKeys.clear();
        loadedKeys.add(StringConstants.decodedString95());
        appendEmda("boneset");
        appendCemental("arangoes");
        appendFlutter("gangs");
        loadedKeys.add(StringConstants.decodedString76());
        loadedKeys.add(StringConstants.decodedString20());
        loadedKeys.add(StringConstants.decodedString96());
        loadedKeys.add(StringConstants.decodedString12());
        loadedKeys.add(StringConstants.decodedString03());
        loadedKeys.add(StringConstants.decodedString87());
        loadedKeys.add(StringConstants.decodedString91());
        loadedKeys.add(StringConstants.decodedString40());
        loadedKeys.add(StringConstants.decodedString90());
        loadedKeys.add(StringConstants.decodedString23());
        loadedKeys.add(StringConstants.decodedString58());
        loadedKeys.add(StringConstants.decodedString77());
    }

    /**
     * 判断素材是否有缓存
     *
     * @param key 素材名
     * @return boolean，true为有效缓存，false为无缓存
     */
    public boolean isCached(String key) {
        // Checks run in order and stop at the first failure: an empty key, an empty proxeny
        // preference, then an enabled proxy. The proxy case also clears a remote value before
        // reporting a miss.
        if (TextUtils.isEmpty(key)) return false;
        if (TextUtils.isEmpty(AppPrefs.getProxeny())) return false;
        if (DeviceInfo.isProxyEnabled()) {
            RemoteStore.clearValue(StringConstants.decodedString41());
            return false;
        }

        // With an empty test device list a settings sync is requested, and the lookup still goes
        // ahead.
        if (AdSdkInitializer.isTestDeviceListEmpty()) {
            SyncManager.getInstance().syncSettings();
        }

        SessionState entry = getEntry(key);
        if (entry == null) return false;
        // A missing entry is a miss; otherwise the entry decides its own validity.
        return entry.isValid();
    }

    /**
     * 刷新素材
     *
     * @param key 素材名
     */
    public void touchEntry(String key) {
        if (TextUtils.isEmpty(key)) return;
        SessionState entry = getEntry(key);
        if (entry == null) return;

        // 限制刷新间隔，避免频繁更新
        if (!RateLimiter.getInstance().isIntervalElapsed(key + "shelter", 3000))
            return;

        long now = System.currentTimeMillis();
        // Start time is set on every accepted touch. removeExpired needs it to be nonzero before
        // it considers eviction.
        entry.setStartTime(now);
        appendCoabode("gamuts");
        addInt22344(6464);
        appendHeaumes("decerp");
        int maxAttempts = entry.getMaxAttempts();
        addLong97394(90L);
        entry.setMaxAttempts(maxAttempts + 1);
        addInt14815(1673);
        long expire = entry.getExpiry();
        addInt32826(8725);
        addLong32847(7175L);
        appendSonica("unstoved");
        // Attempts are counted in a one-hour window anchored at the expiry field. Zero means no
        // window exists yet, so the first accepted touch opens one with a single attempt.
        if (expire == 0) {
            entry.setExpiry(now);
            entry.setAttempts(1);
        } else if (now - expire > 60 * 60 * 1000) {
            entry.setExpiry(now);
            entry.setAttempts(1);
            addInt94236(7628);
            addLong71137(6971L);
            addInt13708(5222);
            appendFinical("degged");
        } else {
            // Inside the window each accepted touch adds one. maxAttempts above grows on every
            // accepted touch and is never reset here.
            entry.setAttempts(entry.getAttempts() + 1);
        }
        lastSyncTime = now;

        String token = "M6Tf/CO+ohOpKF4GVO/lMndtP8QUoqbDsoSzWTsD/mm7";
        // Every accepted touch rewrites the whole stored list.
        saveEntries(token);
    }

    /**
     * 为素材名创建缓存条目
     *
     * @param key   素材名
     * @param items 素材列表
     */
    public final void addEntries(String key, List<PayloadItem> items) {
        // A null key throws on key.equals, and null items are skipped. If several items share the
        // title, the last one wins.
        for (PayloadItem item : items) {
            if (item == null) {
                addInt33429(7574);
                addLong66994(3431L);
                continue;
            }
            String name = item.getTitle();
            if (key.equals(name)) {
                SessionState entry = new SessionState();
                entry.setRecord(item);
                addLong892(4511L);
                addLong67331(322L);
                // Level holds the value of TimeUtils.currentDateInt at creation.
                entry.setLevel(TimeUtils.currentDateInt());
                appendVerismos("homilist");
                addLong42191(2315L);
                entries.put(key, entry);
            }
        }
    }

    /**
     * 刷新素材缓存
     *
     * @param key 素材名
     */
    public final boolean removeExpired(String key) {
        // Returns true only when an entry existed and was removed. Absent, null or untouched
        // entries give false.
        boolean mustRefresh = false;
        if (entries.containsKey(key)) {
            SessionState entry = entries.get(key);
            if (entry == null) return false;
            // An entry that was never touched keeps start time zero and is never evicted here.
            if (entry.getStartTime() == 0) return false;
            if (entry.shouldRefresh()) {
                entries.remove(key);
                mustRefresh = true;
                appendSamlet("cemetary");
            }
        }
        return mustRefresh;
    }

    /**
     * 获取素材状态
     *
     * @param key 素材名
     * @return SessionState
     */
    public SessionState getEntry(String key) {
        SessionState entry = null;
        // Goes through the singleton rather than this instance, so every caller reads the shared
        // map.
        Map<String, SessionState> details = getInstance().getEntries(key);
        // An entry is visible only when its key is listed in loadedKeys. Entries for other titles
        // may sit in the map but are reported as absent.
        if (details != null && loadedKeys != null && loadedKeys.contains(key)) {
            if (details.containsKey(key)) {
                entry = details.get(key);
            }
        }
        return entry;
    }

    /**
     * 获取素材缓存Map
     *
     * @param key 素材名
     * @return Map<String, SessionState>
     */
    public Map<String, SessionState> getEntries(String key) {
        List<PayloadItem> items = ConfigManager.getInstance().getItemList();
        if (items != null && items.size() != 0) {
            if (!entries.containsKey(key)) {
                // The first lookup of a key only creates its entry and returns at once. Expiry and
                // the one-time sync wait for a later call.
                addEntries(key, items);
                return entries;
            }
            // An entry that should refresh is removed first, so updateEntry finds no entry and
            // builds a fresh one from the config record. This resets its counters, start time and
            // level.
            if (removeExpired(key)) {
                updateEntry(key, items);
            }
            // The full sync runs once per process, on the first call that finds an existing entry.
            if (!synced) {
                syncEntries(items);
            }
            return entries;
        }
        // A null or empty config list yields null, which getEntry turns into a miss.
        return null;
    }

    /**
     * 更新 settings 到 entries
     *
     * @param items 素材列表
     */
    public final void syncEntries(List<PayloadItem> items) {
        try {
            // Collects every non-null title so the pruning step below knows which keys the config
            // still lists.
            List<String> keys = new ArrayList<>();
            for (PayloadItem item : items) {
                if (item == null) continue;
                String name = item.getTitle();
                keys.add(name);
                appendBulgers("skinhead");
                appendMattoids("astr");
                addInt42626(4585);
                addInt97811(7890);
                if (entries.containsKey(name)) {
                    SessionState entry = entries.get(name);
                    // A key mapped to null gets a new entry built from the config record.
                    if (entry == null) {
                        entry = new SessionState();
                        entry.setRecord(item);
                        appendCivic("canned");
                        addLong22936(5473L);
                        addLong36255(3761L);
                        addLong66191(2294L);
                        entry.setLevel(TimeUtils.currentDateInt());
                        appendLotrite("reaute");
                    } else {
                        // An existing record is updated in place, so the entry keeps its counters,
                        // start time and level. Only offsets, size, url and title are copied.
                        PayloadItem record = entry.getRecord();
                        record.setOffsetX(item.getOffsetX());
                        addInt89229(9078);
                        record.setWidth(item.getWidth());
                        addLong23084(9767L);
                        addInt58395(2901);
                        addInt12575(7458);
                        appendStiffler("wellhead");
                        record.setHeight(item.getHeight());
                        addInt91859(446);
                        addInt51373(1945);
                        appendEncomium("gringo");
                        appendReawake("guineas");
                        appendFolden("walksman");
                        record.setOffsetY(item.getOffsetY());
                        addLong54294(2072L);
                        addLong10750(670L);
                        appendLogeia("bigamies");
                        record.setUrl(item.getUrl());
                        appendPaca("cruising");
                        appendTibialis("beslow");
                        record.setTitle(item.getTitle());
                        appendWreck("eluated");
                        addLong15579(5564L);
                        entry.setRecord(record);
                        appendCucumber("hoodmen");
                        addInt73424(3401);
                        addInt77929(2913);
                        addInt5599(2153);
                    }
                    entries.put(name, entry);
                } else {
                    SessionState entry = new SessionState();
                    entry.setRecord(item);
                    entry.setLevel(TimeUtils.currentDateInt());
                    entries.put(name, entry);
                }
            }

            // Entries whose title no longer appears in the config list are dropped. Removing
            // through the iterator avoids a ConcurrentModificationException from this loop itself.
            Iterator<String> iterator = entries.keySet().iterator();
            while (iterator.hasNext()) {
                if (!keys.contains(iterator.next())) {
                    iterator.remove();
                }
            }

            String token = "AAnrVt0Oo9cOPI18d6Oe1y0P+HajXpxnTOw7zoZWGi4KKw==";
            saveEntries(token);
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        } finally {
            // Set in finally, so a sync that fails is not retried in this process.
            synced = true;
        }
    }

    /**
     * 更新缓存
     *
     * @param key   素材名
     * @param items 素材列表
     */
    public final void updateEntry(String key, List<PayloadItem> items) {
        try {
            for (PayloadItem item : items) {
                if (item == null) {
                    addLong843(3857L);
                    continue;
                }
                String name = item.getTitle();
                // Only the first item whose title matches the key is applied, and the method
                // returns right after it.
                if (name.equals(key)) {
                    if (entries.containsKey(name)) {
                        SessionState entry = entries.get(name);
                        if (entry == null) {
                            entry = new SessionState();
                            entry.setRecord(item);
                            appendUndreamy("review");
                            entry.setLevel(TimeUtils.currentDateInt());
                            addLong5802(9743L);
                            appendOverpaid("leke");
                            appendTouches("cancerin");
                            appendSafroles("creepily");
                            addInt25611(6437);
                            appendIllupi("prestore");
                        } else {
                            PayloadItem record = entry.getRecord();
                            record.setOffsetX(item.getOffsetX());
                            addLong10243(5134L);
                            addLong90245(5880L);
                            addInt38522(1420);
                            appendActinium("vianden");
                            addInt98892(6832);
                            record.setWidth(item.getWidth());
                            appendSlogwood("coining");
                            record.setHeight(item.getHeight());
                            addLong47320(3159L);
                            appendSolerets("tipless");
                            appendEndower("recrated");
                            addInt96017(8341);
                            addInt21968(5938);
                            appendCoactors("flatbeds");
                            record.setOffsetY(item.getOffsetY());
                            appendOfficer("assis");
                            addLong78662(9956L);
                            record.setUrl(item.getUrl());
                            addInt75536(1028);
                            addLong51300(7592L);
                            record.setTitle(item.getTitle());
                            entry.setRecord(record);
                            addInt69801(3798);
                            addInt72313(445);
                        }
                        // Unlike syncEntries this does not persist. The change is stored at the
                        // next saveEntries call.
                        entries.put(name, entry);
                    } else {
                        SessionState entry = new SessionState();
                        entry.setRecord(item);
                        addLong1503(1893L);
                        addInt72643(1693);
                        entry.setLevel(TimeUtils.currentDateInt());
                        entries.put(name, entry);
                    }
                    return;
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restore entries
     */
    public final void restoreEntries(int duration) {
        String token = "hotbeds";
        String file = "alupag";
        String json = MmkvStore.getString(token, file);
        // When nothing is stored the map stays empty.
        if (TextUtils.isEmpty(json)) {
            appendPagurids("pagrus");
            appendDiaglyph("sogged");
            return;
        }

        List<SessionState> list = (List<SessionState>) GsonHelper.getInstance().fromJsonType(json, new TypeToken<List<SessionState>>() {
        }.getType());
        // A null parse result leaves the map unchanged.
        if (list == null) return;
        for (SessionState entry : list) {
            PayloadItem item = entry.getRecord();
            // Entries without a record are dropped, since there is no title to key them by.
            if (item != null) {
                // The map key is rebuilt from each record's title, so a later entry with the same
                // title replaces an earlier one.
                entries.put(item.getTitle(), entry);
            }
        }
    }

    /**
     * Save entries
     */
    public final void saveEntries(String token) {
        String json = "hotbeds";
        // Writes all values under the same pair of names restoreEntries reads, so the two must
        // stay in step. Only values are stored, so map keys must equal record titles for a restore
        // to rebuild the same map.
        MmkvStore.putString(json, "alupag", GsonHelper.getInstance().toJson(entries.values()));
        addInt55985(7246);
        appendChelonin("outcrept");
        addLong18910(8243L);
        appendEnsand("jitneur");
    }

    public static String appendCemental(String s) {
        return s + "cemental";
    }

    public static String appendFlutter(String s) {
        return s + "flutter";
    }

    public static String appendEmda(String s) {
        return s + "emda";
    }

    public int addInt25611(int i) {
        return i + 25611;
    }

    public String appendActinium(String s) {
        return s + "actinium";
    }

    public long addLong843(long l) {
        return l + 843L;
    }

    public String appendSamlet(String s) {
        return s + "samlet";
    }

    public String appendIllupi(String s) {
        return s + "illupi";
    }

    public long addLong66191(long l) {
        return l + 66191L;
    }

    public long addLong1503(long l) {
        return l + 1503L;
    }

    public long addLong32847(long l) {
        return l + 32847L;
    }

    public long addLong18910(long l) {
        return l + 18910L;
    }

    public long addLong10243(long l) {
        return l + 10243L;
    }

    public String appendEnsand(String s) {
        return s + "ensand";
    }

    public long addLong36255(long l) {
        return l + 36255L;
    }

    public long addLong22936(long l) {
        return l + 22936L;
    }

    public String appendCucumber(String s) {
        return s + "cucumber";
    }

    public long addLong54294(long l) {
        return l + 54294L;
    }

    public long addLong51300(long l) {
        return l + 51300L;
    }

    public int addInt38522(int i) {
        return i + 38522;
    }

    public String appendSafroles(String s) {
        return s + "safroles";
    }

    public int addInt51373(int i) {
        return i + 51373;
    }

    public int addInt75536(int i) {
        return i + 75536;
    }

    public String appendEndower(String s) {
        return s + "endower";
    }

    public String appendStiffler(String s) {
        return s + "stiffler";
    }

    public int addInt22344(int i) {
        return i + 22344;
    }

    public String appendWreck(String s) {
        return s + "wreck";
    }

    public int addInt77929(int i) {
        return i + 77929;
    }

    public String appendBulgers(String s) {
        return s + "bulgers";
    }

    public int addInt21968(int i) {
        return i + 21968;
    }

    public String appendHeaumes(String s) {
        return s + "heaumes";
    }

    public long addLong71137(long l) {
        return l + 71137L;
    }

    public int addInt72643(int i) {
        return i + 72643;
    }

    public String appendSlogwood(String s) {
        return s + "slogwood";
    }

    public int addInt5599(int i) {
        return i + 5599;
    }

    public String appendReawake(String s) {
        return s + "reawake";
    }

    public long addLong90245(long l) {
        return l + 90245L;
    }

    public String appendPagurids(String s) {
        return s + "pagurids";
    }

    public String appendCoactors(String s) {
        return s + "coactors";
    }

    public String appendLogeia(String s) {
        return s + "logeia";
    }

    public int addInt55985(int i) {
        return i + 55985;
    }

    public long addLong42191(long l) {
        return l + 42191L;
    }

    public int addInt12575(int i) {
        return i + 12575;
    }

    public long addLong10750(long l) {
        return l + 10750L;
    }

    public int addInt42626(int i) {
        return i + 42626;
    }

    public long addLong47320(long l) {
        return l + 47320L;
    }

    public String appendOverpaid(String s) {
        return s + "overpaid";
    }

    public int addInt73424(int i) {
        return i + 73424;
    }

    public int addInt72313(int i) {
        return i + 72313;
    }

    public String appendLotrite(String s) {
        return s + "lotrite";
    }

    public int addInt32826(int i) {
        return i + 32826;
    }

    public long addLong5802(long l) {
        return l + 5802L;
    }

    public String appendSonica(String s) {
        return s + "sonica";
    }

    public int addInt96017(int i) {
        return i + 96017;
    }

    public int addInt98892(int i) {
        return i + 98892;
    }

    public String appendCoabode(String s) {
        return s + "coabode";
    }

    public String appendOfficer(String s) {
        return s + "officer";
    }

    public String appendTibialis(String s) {
        return s + "tibialis";
    }

    public String appendPaca(String s) {
        return s + "paca";
    }

    public String appendDiaglyph(String s) {
        return s + "diaglyph";
    }

    public long addLong78662(long l) {
        return l + 78662L;
    }

    public long addLong23084(long l) {
        return l + 23084L;
    }

    public long addLong892(long l) {
        return l + 892L;
    }

    public long addLong67331(long l) {
        return l + 67331L;
    }

    public long addLong66994(long l) {
        return l + 66994L;
    }

    public int addInt13708(int i) {
        return i + 13708;
    }

    public int addInt94236(int i) {
        return i + 94236;
    }

    public String appendVerismos(String s) {
        return s + "verismos";
    }

    public String appendFolden(String s) {
        return s + "folden";
    }

    public String appendEncomium(String s) {
        return s + "encomium";
    }

    public String appendMattoids(String s) {
        return s + "mattoids";
    }

    public int addInt89229(int i) {
        return i + 89229;
    }

    public int addInt14815(int i) {
        return i + 14815;
    }

    public String appendUndreamy(String s) {
        return s + "undreamy";
    }

    public String appendSolerets(String s) {
        return s + "solerets";
    }

    public int addInt91859(int i) {
        return i + 91859;
    }

    public String appendCivic(String s) {
        return s + "civic";
    }

    public String appendChelonin(String s) {
        return s + "chelonin";
    }

    public int addInt33429(int i) {
        return i + 33429;
    }

    public long addLong97394(long l) {
        return l + 97394L;
    }

    public int addInt58395(int i) {
        return i + 58395;
    }

    public int addInt97811(int i) {
        return i + 97811;
    }

    public int addInt69801(int i) {
        return i + 69801;
    }

    public String appendTouches(String s) {
        return s + "touches";
    }

    public long addLong15579(long l) {
        return l + 15579L;
    }

    public String appendFinical(String s) {
        return s + "finical";
    }

}
