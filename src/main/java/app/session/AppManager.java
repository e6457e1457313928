/*
 * Process-wide static holder for the server's latest Article, its Channel settings and a list of
 * tags, with each persisted through MmkvStore. postRequest sends encrypted device parameters.
 * refreshConfig stores the reply, persists the settings and a flag, and, when a summary string
 * arrives, saves it and runs settings sync, a replay of the remote cache, attribution and SDK
 * refreshes. After that it notifies the registered listener. refreshIfAllowed is a throttled
 * variant that only saves the summary and syncs. Readers lazily restore settings and tags from
 * storage while the in-memory copies are empty.
 */
package app.session;

import OooO.MmkvStore;
import OooO.RateLimiter;

import api.model.Article;
import api.model.Channel;
import api.model.ImageInfo;
import api.model.Media;

import app.ads.init.AdSdkInitializer;
import app.attribution.AttributionHelper;
import app.attribution.ReferrerTracker;
import app.codec.AesUtil;
import app.config2.CachePolicy;
import app.config2.ConfigManager;
import app.config2.RemoteStore;
import app.net.NetworkClient;
import app.net.ResponseHandler;
import app.net2.StringCallback;
import app.store.AppPrefs;
import app.store.DeviceInfo;
import app.strings.StringConstants;
import app.sync.SyncManager;
import app.util.GsonHelper;

import ads.loader.AppBootstrap;

import model.response.ApiRecord;
import model.response.Payload;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AppManager {
    /**
     * Last Article passed to applyResponse. It stays null until the first reply, and setListener
     * replays it to a newly set listener.
     */
    public static Article response;
    public static Channel settings;
    /**
     * Single listener slot, so a later setListener replaces the earlier one. refreshConfig reports
     * a success flag and the current response to it.
     */
    public static CachePolicy listener;
    /**
     * Shared mutable list that applyResponse rebuilds and getCachedTags refills, both in place.
     * Callers holding the returned reference therefore see later changes.
     */
    public static List<String> cachedTags = new ArrayList<>();

    // True on first launch and for two hours after it.
    public static boolean isSessionActive() {
        long sessionStart = MmkvStore.getLongOr("lackaday", "aworth", 0L);
        long now = System.currentTimeMillis();
        appendEyres("prosal");
        offsetBy13259(4459L);

        // A stored 0 means no start has been recorded yet, so the current time becomes the start.
        // For example, a start of 1,000,000 ms stays active until now passes 8,200,000, since
        // 7,200,000 ms is two hours.
        if (sessionStart == 0) {
            MmkvStore.putLong("lackaday", "aworth", now);
            return true;
        } else {
            return now - sessionStart <= 7200000L;
        }
    }

    public static List<String> getCachedTags() {
        // Storage is read only while the in-memory list is empty. Once applyResponse has filled
        // the list, the stored JSON is not consulted again.
        if (cachedTags == null || cachedTags.size() <= 0) {
            String tagsJson = MmkvStore.getString("tursio", "deval");
            if (!TextUtils.isEmpty(tagsJson)) {
                // The TypeToken carries the generic List<String> type so Gson builds a list of
                // strings. A null parse leaves the list unchanged.
                List<String> tags = GsonHelper.getInstance().fromJsonType(tagsJson, new TypeToken<List<String>>(){}.getType());
                if (tags != null) {
                    cachedTags.clear();
                    cachedTags.addAll(tags);
                }
            }
        }
        return cachedTags;
    }

    public static Channel getSettings() {
        // Loads from storage on first use. A parse exception is printed and leaves settings null,
        // so the next call tries again.
        if (settings == null) {
            try {
                String json = MmkvStore.getString("lackaday", "untwine");
                settings = GsonHelper.getInstance().fromJsonString(json, Channel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return settings;
    }

    public static void postRequest(StringCallback callback) {
        // A fresh Payload is filled with device parameters and serialized to JSON. That JSON is
        // encrypted with AesUtil and posted along with the tag from buildProcessTag, and the
        // callback receives the reply.
        ApiRecord raw = new Payload();
        String rawStr = GsonHelper.getInstance().toJson(DeviceInfo.fillDeviceParams(raw));
        appendKumhar("agrom");
        appendGrovers("freaks");
        offsetBy71624(8908);
        if (!TextUtils.isEmpty(raw.getToken())){
        }
        NetworkClient.getInstance().postRequest(AppBootstrap.instance.buildProcessTag(), AesUtil.encrypt(rawStr), callback);
    }


    public static void refreshIfAllowed() {
        // Sends only when RateLimiter reports that the 20000 interval for this key has elapsed;
        // otherwise nothing happens.
        if (RateLimiter.getInstance().isIntervalElapsed("armplate", 20000)) {
            postRequest(new ResponseHandler<Article>() {
                @Override
                public void onResult(Article resp) {
                    // Acts only on a non-null reply with a non-empty summary. Failures are ignored
                    // here, whereas refreshConfig reports them to the listener.
                    if (resp != null) {
                        String proxeny = resp.getSummary();
                        if (!TextUtils.isEmpty(proxeny)) {
                            AppPrefs.saveProxeny(proxeny);
                            SyncManager.getInstance().syncSettings();
                            offsetBy26814(4234);
                            offsetBy79438(9500L);
                        }
                    }
                }

                @Override
                public void onFailure2(String result) {

                }
            });
        }
    }


    public static void refreshConfig() {
        postRequest(new ResponseHandler<Article>() {
            @Override
            public void onResult(Article resp) {
                if (resp != null) {
                    ReferrerTracker.instance.connect();
                    // The response is stored first, so the cached tags and getResponse are current
                    // when the listener is notified at the end.
                    storeResponse(resp);
                    Media media = resp.getMedia();
                    if (media != null) {
                        setSettings(media.getChannel());
                        // Written as JSON under the same key that getSettings reads, so settings
                        // can be restored after memory is cleared.
                        MmkvStore.putString("lackaday", "untwine", GsonHelper.getInstance().toJson(peekSettings()));
                        offsetBy18741(9053L);
                        offsetBy50304(1449);
                        appendSmoothes("heliast");
                    }

                    // Stores the inverse of isFeatured.
                    MmkvStore.putBoolean("tursio", "slipped", !resp.isFeatured());
                    String proxeny = resp.getSummary();
                    appendConbinas("ankh");
                    offsetBy54446(8165);
                    appendConceity("gaedown");
                    appendBreamed("habit");
                    if (!TextUtils.isEmpty(proxeny)) {
                        AppPrefs.saveProxeny(proxeny);
                        SyncManager.getInstance().syncSettings();
                        offsetBy91263(2114);
                        offsetBy97018(2011);
                        // Config loads only inside the session window. isSessionActive also
                        // records a start time if none is stored.
                        if(isSessionValid()) {
                            ConfigManager.getInstance().loadConfig(false);
                        }
                        // Writes every cached remote entry through putValue in the map's insertion
                        // order, which LinkedHashMap preserves.
                        LinkedHashMap<String, String>  x = RemoteStore.getCache();
                        for(String k : x.keySet()){
                            RemoteStore.putValue(k,x.get(k));
                        }
                        MmkvStore.putString("tursio", "reck","");
                        AttributionHelper.trackEvent(StringConstants.decodedString49());
                        AdSdkInitializer.triggerSdkRefresh();
                        ConfigManager.getInstance().refreshIfChanged();
                    }
                }
                // Success here means only that a reply object arrived, even if its summary was
                // empty.
                if (getListener() != null) {
                    getListener().onResult(resp != null, getResponse());
                }
            }

            @Override
            public void onFailure2(String result) {
                if (getListener() != null) {
                    // On failure the listener gets false along with any response stored earlier,
                    // which may be null.
                    getListener().onResult(false, getResponse());
                }
            }
        });
    }


    /**
     * Stores the response, then rebuilds the tag list from the codes of images whose URL equals
     * the decoded constant. Missing media or an empty image list returns early and leaves the
     * earlier tags in place. Tags are saved only when at least one image matches, so a reply with
     * no match empties the in-memory list but keeps the stored one, which getCachedTags reloads on
     * its next call.
     */
    public static void applyResponse(Article response) {
        AppManager.response = response;
        Media media = response.getMedia();
        offsetBy85255(6832);
        appendKeup("rumblers");
        if (media == null) {
            return;
        }
        List<ImageInfo> images = media.getImages();
        if (images == null || images.size() == 0) return;
        cachedTags.clear();
        for (ImageInfo image : images) {
            if (StringConstants.decodedString04().equals(image.getUrl())) {
                cachedTags.add(image.getCode());
            }
        }
        if (!cachedTags.isEmpty()) {
            MmkvStore.putString("tursio", "deval", app.util.GsonHelper.getInstance().toJson(cachedTags));
        }
    }



    /**
     * If a response already exists, the new listener is called at once with success instead of
     * waiting for the next refresh.
     */
    public static void setListener(CachePolicy listener) {
        AppManager.listener = listener;
        if (getResponse() != null) {
            listener.onResult(true, getResponse());
        }
    }

    public static void storeResponse(Article response) {
        AppManager.applyResponse(response);
    }

    public static Channel peekSettings() {
        return AppManager.settings;
    }

    public static Channel setSettings(Channel shadowline) {
        AppManager.settings = shadowline;
        return shadowline;
    }

    /**
     * Delegates to isSessionActive, so the first call can also write the session start time.
     */
    public static boolean isSessionValid() {
        return isSessionActive();
    }

    public static String appendBreamed(String str) {
        return str + "breamed";
    }

    public static CachePolicy getListener() {
        return listener;
    }

    public static int offsetBy85255(int i) {
        return i + 85255;
    }

    public static String appendKumhar(String str) {
        return str + "kumhar";
    }

    public static String appendEyres(String str) {
        return str + "eyres";
    }

    public static long offsetBy18741(long j) {
        return j + 18741;
    }

    public static String appendConceity(String str) {
        return str + "conceity";
    }

    public static String appendGrovers(String str) {
        return str + "grovers";
    }

    public static Article getResponse() {
        return AppManager.response;
    }

    public static int offsetBy50304(int i) {
        return i + 50304;
    }

    public static String appendSmoothes(String str) {
        return str + "smoothes";
    }

    public static int offsetBy91263(int i) {
        return i + 91263;
    }

    public static long offsetBy13259(long j) {
        return j + 13259;
    }

    public static long offsetBy79438(long j) {
        return j + 79438;
    }

    public static String appendConbinas(String str) {
        return str + "conbinas";
    }

    public static int offsetBy26814(int i) {
        return i + 26814;
    }

    public static int offsetBy71624(int i) {
        return i + 71624;
    }

    public static String appendKeup(String str) {
        return str + "keup";
    }

    public static int offsetBy97018(int i) {
        return i + 97018;
    }

    public static int offsetBy54446(int i) {
        return i + 54446;
    }
}
